/*
 * Exposes the views of the recruit_item layout, a RelativeLayout root holding an
 * AppCompatImageView, four AppCompatTextViews and one plain View, as public final fields. Callers
 * obtain an instance through inflate, which creates the view and passes it to bind, or by calling
 * bind directly on a view inflated from this layout. bind resolves all six children in sequence. A
 * single missing id aborts it with an exception naming that id.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class RecruitItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; every field below is a descendant of this view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as AppCompatImageView, so the layout element with this id must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatImageView ivRecruitIcon;

    @NonNull
    public final AppCompatTextView tvRecruitMoney;

    @NonNull
    public final AppCompatTextView tvRecruitSubtitle;

    @NonNull
    public final AppCompatTextView tvRecruitTime;

    @NonNull
    public final AppCompatTextView tvRecruitTitle;

    /**
     * Typed only as View, so any widget with the id view satisfies the lookup. Callers get none of
     * the text or image methods that the other fields offer.
     */
    @NonNull
    public final View view;

    private RecruitItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivRecruitIcon, @NonNull AppCompatTextView tvRecruitMoney,
            @NonNull AppCompatTextView tvRecruitSubtitle,
            @NonNull AppCompatTextView tvRecruitTime, @NonNull AppCompatTextView tvRecruitTitle,
            @NonNull View view) {
        this.rootView = rootView;
        this.ivRecruitIcon = ivRecruitIcon;
        this.tvRecruitMoney = tvRecruitMoney;
        this.tvRecruitSubtitle = tvRecruitSubtitle;
        this.tvRecruitTime = tvRecruitTime;
        this.tvRecruitTitle = tvRecruitTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecruitItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent. The root's layout_ attributes are therefore not applied until
        // the caller places it in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecruitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. The explicit addView
        // below then attaches the root only when asked, which means a parent must be given in that
        // case.
        View root = inflater.inflate(R.layout.recruit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecruitItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Six lookups run in declaration order, each updating id first. For example, if the icon,
        // money and subtitle views are present but tv_recruit_time is absent, id ends as
        // tv_recruit_time, and the title and view lookups are skipped.
        missingId: {
            id = R.id.iv_recruit_icon;
            AppCompatImageView ivRecruitIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRecruitIcon == null) {
                break missingId;
            }

            id = R.id.tv_recruit_money;
            AppCompatTextView tvRecruitMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitMoney == null) {
                break missingId;
            }

            id = R.id.tv_recruit_subtitle;
            AppCompatTextView tvRecruitSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_recruit_time;
            AppCompatTextView tvRecruitTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitTime == null) {
                break missingId;
            }

            id = R.id.tv_recruit_title;
            AppCompatTextView tvRecruitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitTitle == null) {
                break missingId;
            }

            // The last lookup uses the plain id view. Its absence is still fatal, even though the
            // field is an untyped View.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // All six children were found. The root must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new RecruitItemBinding((RelativeLayout) rootView, ivRecruitIcon, tvRecruitMoney,
                    tvRecruitSubtitle, tvRecruitTime, tvRecruitTitle, view);
        }
        // Resolves the failing id to its resource name so the thrown message points at the exact
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
