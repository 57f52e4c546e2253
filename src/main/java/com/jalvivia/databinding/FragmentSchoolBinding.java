/*
 * Binds the fragment_school layout to four typed view fields: two image views, a no-data container
 * and a SmartRefreshLayout from the scwang refresh library. inflate turns the layout into views
 * and passes its root to bind. bind finds each id in turn and throws at the first one that is
 * absent, so a returned instance never has an empty field. The root is held privately and is
 * exposed through getRoot.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSchoolBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView introIv;

    @NonNull
    public final ImageView nodataIcon;

    @NonNull
    public final RelativeLayout nodataLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentSchoolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView introIv,
            @NonNull ImageView nodataIcon, @NonNull RelativeLayout nodataLayout,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.introIv = introIv;
        this.nodataIcon = nodataIcon;
        this.nodataLayout = nodataLayout;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root rather than parent.
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_school, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSchoolBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in field order, so if both intro_iv and refreshLayout are absent, the
            // error names intro_iv.
            id = R.id.intro_iv;
            ImageView introIv = ViewBindings.findChildViewById(rootView, id);
            if (introIv == null) {
                break missingId;
            }

            id = R.id.nodata_icon;
            ImageView nodataIcon = ViewBindings.findChildViewById(rootView, id);
            if (nodataIcon == null) {
                break missingId;
            }

            id = R.id.nodata_layout;
            RelativeLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
            if (nodataLayout == null) {
                break missingId;
            }

            // The view found under refreshLayout must be a SmartRefreshLayout or a subclass,
            // otherwise the assignment fails with a ClassCastException.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires the outermost element of fragment_school to be a RelativeLayout.
            return new FragmentSchoolBinding((RelativeLayout) rootView, introIv, nodataIcon,
                    nodataLayout, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
