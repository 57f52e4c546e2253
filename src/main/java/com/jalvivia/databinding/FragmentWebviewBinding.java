/*
 * Binds the fragment_webview layout, a LinearLayout root with an included nav bar and a WebView.
 * inflate produces the root view, and bind turns it into this object after checking in_nav and
 * then webview. bind returns only when both are present; otherwise it throws, naming the id that
 * failed. bind does no setup of the WebView itself.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class FragmentWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonNavBinding inNav;

    /**
     * The same WebView instance that sits in the inflated tree, typed so callers need no cast.
     */
    @NonNull
    public final WebView webview;

    private FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull CommonNavBinding inNav,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.inNav = inNav;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.in_nav;
            View inNav = ViewBindings.findChildViewById(rootView, id);
            if (inNav == null) {
                break missingId;
            }
            // in_nav is bound before webview is looked up. A missing webview is therefore reported
            // only after the nav bar's binding has already been built.
            CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root must be a LinearLayout for this
            // cast.
            return new FragmentWebviewBinding((LinearLayout) rootView, binding_inNav, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
