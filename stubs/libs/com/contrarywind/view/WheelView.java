// Stand-in for the contrarywind WheelView (not served by any registry): a vertical wheel that
// draws the adapter's items, itemsVisibleCount rows with the current item in the middle row
// between two lines. Dragging turns it; on release it settles on the nearest item and, when that
// item differs from the one before the drag, calls the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int visibleCount = 5;
    private int currentItem;
    /** Distance dragged since the touch began, in pixels; positive shows earlier items. */
    private float dragOffset;
    private float lastY;
    private int itemBeforeDrag;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        itemHeight = paint.getTextSize() * 2.2f;
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        dragOffset = 0;
        invalidate();
    }

    /** The item in the middle row: the index set, kept within the items (0 when there are none). */
    public int getCurrentItem() {
        return Math.max(0, Math.min(currentItem, count() - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The (fractional) index of the item in the middle row. */
    private float position() {
        return getCurrentItem() - dragOffset / itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(Math.round(paint.getTextSize() * 6), widthMeasureSpec);
        int height = resolveSize(Math.round(itemHeight * visibleCount), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float half = itemHeight / 2;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, paint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, paint);
        float pos = position();
        int selected = Math.round(pos);
        int rows = visibleCount / 2 + 1;
        float textShift = (paint.ascent() + paint.descent()) / 2;
        for (int i = selected - rows; i <= selected + rows; i++) {
            if (i < 0 || i >= count()) {
                continue;
            }
            paint.setColor(i == selected ? Color.DKGRAY : Color.GRAY);
            float y = centerY + (i - pos) * itemHeight;
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, y - textShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                itemBeforeDrag = getCurrentItem();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Keeps the middle row within the items, with half a row to spare at each end.
                float pos = Math.max(-0.5f, Math.min(count() - 0.5f, position()));
                dragOffset = (getCurrentItem() - pos) * itemHeight;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    private void settle() {
        int n = count();
        int index = Math.max(0, Math.min(n - 1, Math.round(position())));
        dragOffset = 0;
        if (n == 0) {
            invalidate();
            return;
        }
        currentItem = index;
        invalidate();
        if (index != itemBeforeDrag && listener != null) {
            listener.onItemSelected(index);
        }
    }
}
