// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a layout around one list
// (its first child). Pulling the list down from its top and releasing past 60dp calls the
// refresh listener; the list scrolling to its bottom, or being pulled up there, calls the
// load-more listener. finishRefresh/finishLoadMore end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private final int touchSlop;
    private final int triggerDistance;
    private View content;
    private TextView header;
    private TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = Math.round(60 * getResources().getDisplayMetrics().density);
    }

    public void setRefreshHeader(ClassicsHeader view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        attach(view, Gravity.TOP);
    }

    public void setRefreshFooter(ClassicsFooter view) {
        if (footer != null) {
            removeView(footer);
        }
        footer = view;
        attach(view, Gravity.BOTTOM);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state == REFRESHING) {
                reset();
            }
        }, Math.max(0, delayed));
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (state == LOADING) {
                reset();
            }
        }, Math.max(0, delayed));
    }

    private void attach(TextView view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    /** The first other child is the list; it reports reaching its bottom through its scrolls. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && child != header && child != footer) {
            content = child;
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY && !v.canScrollVertically(1)) {
                    startLoadMore();
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }

    /** Follows a vertical drag; true once it has become a pull of this layout. */
    private boolean drag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == IDLE) {
                    if (dy > touchSlop && refreshListener != null && !canScroll(-1)) {
                        state = PULL_DOWN;
                    } else if (dy < -touchSlop && loadMoreListener != null && !canScroll(1)) {
                        state = PULL_UP;
                    } else {
                        return false;
                    }
                }
                if (state == PULL_DOWN) {
                    show(header, Math.max(0, dy) / 2, "下拉刷新", "释放立即刷新");
                } else if (state == PULL_UP) {
                    show(footer, Math.min(0, dy) / 2, "上拉加载更多", "释放立即加载");
                } else {
                    return false;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean pulled = Math.abs(offset) >= triggerDistance;
                if (state == PULL_DOWN) {
                    if (pulled) {
                        startRefresh();
                    } else {
                        reset();
                    }
                    return true;
                } else if (state == PULL_UP) {
                    state = IDLE;
                    if (pulled) {
                        startLoadMore();
                    } else {
                        reset();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private boolean canScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private void show(TextView line, float newOffset, String pulling, String release) {
        offset = newOffset;
        if (line != null) {
            if (content != null) {
                content.setTranslationY(offset);
            }
            line.setVisibility(VISIBLE);
            line.setText(Math.abs(offset) >= triggerDistance ? release : pulling);
        }
    }

    private void startRefresh() {
        state = REFRESHING;
        show(header, triggerDistance, "正在刷新...", "正在刷新...");
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (state != IDLE || loadMoreListener == null) {
            return;
        }
        state = LOADING;
        show(footer, -triggerDistance, "正在加载...", "正在加载...");
        loadMoreListener.onLoadMore(this);
    }

    /**
     * Puts the list back and hides the header and footer at once, with no animation, unlike
     * SmartRefreshLayout, which animates the content back into place.
     */
    private void reset() {
        state = IDLE;
        offset = 0;
        if (content != null) {
            content.setTranslationY(0);
        }
        if (header != null) {
            header.setVisibility(GONE);
        }
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }
}
