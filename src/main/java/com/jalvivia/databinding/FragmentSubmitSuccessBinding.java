/*
 * Binds the fragment_submit_success layout, whose root is a ConstraintLayout. It binds three text
 * views, an image view and a nested CommonNavBinding for an included navigation bar. inflate
 * creates the views and calls bind. bind checks five ids in field order, builds the nested binding
 * as soon as in_nav is found, and throws naming the first id that is absent. Instances come only
 * from bind, so every public field is non-null.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class FragmentSubmitSuccessBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout, so getRoot can override ViewBinding.getRoot with that narrower
     * return type. Code holding this class then gets the layout class without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView gotoExamTv;

    @NonNull
    public final CommonNavBinding inNav;

    @NonNull
    public final TextView scoreTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final ImageView topIconIv;

    private FragmentSubmitSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView gotoExamTv, @NonNull CommonNavBinding inNav, @NonNull TextView scoreTv,
            @NonNull TextView timeTv, @NonNull ImageView topIconIv) {
        this.rootView = rootView;
        this.gotoExamTv = gotoExamTv;
        this.inNav = inNav;
        this.scoreTv = scoreTv;
        this.timeTv = timeTv;
        this.topIconIv = topIconIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own ConstraintLayout root instead of parent.
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_submit_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubmitSuccessBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.goto_exam_tv;
            TextView gotoExamTv = ViewBindings.findChildViewById(rootView, id);
            if (gotoExamTv == null) {
                break missingId;
            }

            // The include's view is fetched as plain View, because the typed access to its
            // children comes from the nested binding built next.
            id = R.id.in_nav;
            View inNav = ViewBindings.findChildViewById(rootView, id);
            if (inNav == null) {
                break missingId;
            }
            // Built before score_tv, time_tv and top_icon_iv are checked. If one of those is
            // missing, this nested binding is created and then discarded when the throw below
            // runs.
            CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

            id = R.id.score_tv;
            TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
            if (scoreTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.top_icon_iv;
            ImageView topIconIv = ViewBindings.findChildViewById(rootView, id);
            if (topIconIv == null) {
                break missingId;
            }

            // The cast requires the outermost element of fragment_submit_success to be a
            // ConstraintLayout. Any other root fails here with a ClassCastException.
            return new FragmentSubmitSuccessBinding((ConstraintLayout) rootView, gotoExamTv,
                    binding_inNav, scoreTv, timeTv, topIconIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
