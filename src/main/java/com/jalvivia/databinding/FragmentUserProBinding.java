/*
 * Binds the fragment_user_pro layout to a WebView and an included navigation bar, which is wrapped
 * in a nested CommonNavBinding. bind finds in_nav, builds the nested binding from it, then finds
 * webview, and it throws naming the first id that is absent. inflate creates the views and passes
 * the root to bind, and getRoot returns that same RelativeLayout.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class FragmentUserProBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonNavBinding inNav;

    @NonNull
    public final WebView webview;

    private FragmentUserProBinding(@NonNull RelativeLayout rootView, @NonNull CommonNavBinding inNav,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.inNav = inNav;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated layout root as the return value, which bind casts to
        // RelativeLayout. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserProBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.in_nav;
            View inNav = ViewBindings.findChildViewById(rootView, id);
            if (inNav == null) {
                break missingId;
            }
            // Created only after the null check, so CommonNavBinding.bind never gets null. If it
            // throws, webview is never looked up.
            CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast requires the outermost element of fragment_user_pro to be a RelativeLayout.
            return new FragmentUserProBinding((RelativeLayout) rootView, binding_inNav, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
