/*
 * Binds the home_exam_item3 layout, whose root is itself an ImageView with no children to look up.
 * bind therefore does no id search: it checks the root for null and casts it. The same view serves
 * as both the root and examItem3ProfileIv.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivia.R;

public final class HomeExamItem3Binding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * The same object as rootView; these are two names for one view.
     */
    @NonNull
    public final ImageView examItem3ProfileIv;

    private HomeExamItem3Binding(@NonNull ImageView rootView,
            @NonNull ImageView examItem3ProfileIv) {
        this.rootView = rootView;
        this.examItem3ProfileIv = examItem3ProfileIv;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeExamItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeExamItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_exam_item3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeExamItem3Binding bind(@NonNull View rootView) {
        // With no lookups there is no id to report, so a null root is named by its parameter
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView examItem3ProfileIv = (ImageView) rootView;

        // Throws a ClassCastException if the root is not an ImageView.
        return new HomeExamItem3Binding((ImageView) rootView, examItem3ProfileIv);
    }
}
