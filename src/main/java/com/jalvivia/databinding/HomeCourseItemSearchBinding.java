/*
 * Binds the home_course_item_search layout, a RelativeLayout root with one required TextView,
 * tv_search_title. inflate loads the root, optionally adds it to a parent, and passes it to bind.
 * bind returns the binding if the text view is found, and otherwise throws a NullPointerException
 * naming tv_search_title.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class HomeCourseItemSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child field. With a single lookup, the error message can only ever name
     * tv_search_title.
     */
    @NonNull
    public final TextView tvSearchTitle;

    private HomeCourseItemSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvSearchTitle) {
        this.rootView = rootView;
        this.tvSearchTitle = tvSearchTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCourseItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCourseItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent when one is given, but attaching waits for the
        // attachToParent check below.
        View root = inflater.inflate(R.layout.home_course_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCourseItemSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_search_title;
            TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTitle == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the root is not a RelativeLayout.
            return new HomeCourseItemSearchBinding((RelativeLayout) rootView, tvSearchTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
