/*
 * Binds the fragment_teachers layout to a RecyclerView, a SmartRefreshLayout, and a no-data icon
 * and container. Its nodata ids and refreshLayout id match those in the school binding, but this
 * layout has a RecyclerView where that one has intro_iv. inflate creates the views and hands the
 * root to bind. bind looks up the four ids in order and throws at the first absent one.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTeachersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView nodataIcon;

    @NonNull
    public final RelativeLayout nodataLayout;

    /**
     * bind only accepts a RecyclerView or a subclass under recycler_exam. A different widget there
     * causes a ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final RecyclerView recyclerExam;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentTeachersBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView nodataIcon, @NonNull RelativeLayout nodataLayout,
            @NonNull RecyclerView recyclerExam, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.nodataIcon = nodataIcon;
        this.nodataLayout = nodataLayout;
        this.recyclerExam = recyclerExam;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeachersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeachersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root stays the layout's own root because attachToRoot is false. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_teachers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeachersBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in field order, so if both nodata_icon and recycler_exam are absent, the
            // error names nodata_icon.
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

            id = R.id.recycler_exam;
            RecyclerView recyclerExam = ViewBindings.findChildViewById(rootView, id);
            if (recyclerExam == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires the outermost element of fragment_teachers to be a RelativeLayout.
            return new FragmentTeachersBinding((RelativeLayout) rootView, nodataIcon, nodataLayout,
                    recyclerExam, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
