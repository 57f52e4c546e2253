/*
 * Binds the fragment_web_container layout: a LinearLayout root holding a FrameLayout with id
 * container and an included nav bar. inflate loads the layout without attaching it, adds it to the
 * parent only when asked, then calls bind. bind checks container first and in_nav second, and
 * throws with the name of the first id it cannot find.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class FragmentWebContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The FrameLayout found under id container. bind only checks that it exists and places nothing
     * inside it.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Kept as the binding returned by CommonNavBinding.bind rather than as a raw view.
     */
    @NonNull
    public final CommonNavBinding inNav;

    private FragmentWebContainerBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container, @NonNull CommonNavBinding inNav) {
        this.rootView = rootView;
        this.container = container;
        this.inNav = inNav;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web_container, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebContainerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.in_nav;
            View inNav = ViewBindings.findChildViewById(rootView, id);
            if (inNav == null) {
                break missingId;
            }
            CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

            // The root is cast to LinearLayout, matching the type getRoot returns.
            return new FragmentWebContainerBinding((LinearLayout) rootView, container,
                    binding_inNav);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
