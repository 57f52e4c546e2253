/*
 * Binds the fragment_sign layout to a WebView and an included navigation bar. The navigation bar
 * is wrapped in its own CommonNavBinding instead of being stored as a raw view. bind finds the
 * include's view, builds the nested binding from it, then finds the WebView, and it throws on the
 * first id it cannot find. The root is a RelativeLayout, held privately and returned by getRoot.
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

public final class FragmentSignBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonNavBinding inNavTop;

    @NonNull
    public final WebView webview;

    private FragmentSignBinding(@NonNull RelativeLayout rootView, @NonNull CommonNavBinding inNavTop,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.inNavTop = inNavTop;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated layout root as the return value, which bind later casts. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.in_nav_top;
            View inNavTop = ViewBindings.findChildViewById(rootView, id);
            if (inNavTop == null) {
                break missingId;
            }
            // Built only after the null check, so CommonNavBinding.bind never receives null.
            // Anything it throws propagates out of this bind before webview is looked up.
            CommonNavBinding binding_inNavTop = CommonNavBinding.bind(inNavTop);

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast requires the outermost element of fragment_sign to be a RelativeLayout.
            return new FragmentSignBinding((RelativeLayout) rootView, binding_inNavTop, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
