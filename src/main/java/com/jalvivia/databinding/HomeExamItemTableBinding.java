/*
 * Binds the home_exam_item_table layout, a RelativeLayout root holding a BannerFrameLayout and a
 * GridLayout. inflate loads the root and optionally attaches it, then calls bind. bind finds
 * bfl_banner and then gl by id. It returns the binding only when both exist, and otherwise throws
 * with the missing id's name.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;
import com.jalvivia.ui.common.BannerFrameLayout;

public final class HomeExamItemTableBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A project view class. The lookup is typed to it, so the view under bfl_banner must be of
     * that class, or the assignment throws a ClassCastException.
     */
    @NonNull
    public final BannerFrameLayout bflBanner;

    @NonNull
    public final GridLayout gl;

    private HomeExamItemTableBinding(@NonNull RelativeLayout rootView,
            @NonNull BannerFrameLayout bflBanner, @NonNull GridLayout gl) {
        this.rootView = rootView;
        this.bflBanner = bflBanner;
        this.gl = gl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeExamItemTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeExamItemTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_exam_item_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeExamItemTableBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.bfl_banner;
            BannerFrameLayout bflBanner = ViewBindings.findChildViewById(rootView, id);
            if (bflBanner == null) {
                break missingId;
            }

            // A missing gl is reported only after bfl_banner was found.
            id = R.id.gl;
            GridLayout gl = ViewBindings.findChildViewById(rootView, id);
            if (gl == null) {
                break missingId;
            }

            // Both children were found; the root is cast to RelativeLayout.
            return new HomeExamItemTableBinding((RelativeLayout) rootView, bflBanner, gl);
        }
        // Reached only on the failure path, when id holds bfl_banner or gl, whichever lookup broke
        // out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
