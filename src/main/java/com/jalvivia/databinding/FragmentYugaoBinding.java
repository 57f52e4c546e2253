/*
 * Binds the fragment_yugao layout. Its RelativeLayout root holds a SmartRefreshLayout, a
 * RecyclerView, and a RelativeLayout and an ImageView under the nodata ids. inflate loads the
 * layout and, when asked, adds it to the parent, then calls bind. bind finds the four required
 * views by id in this order: nodata_icon, nodata_layout, recycler_exam, refreshLayout. It returns
 * the binding only when all four are present, and otherwise throws naming the first missing id.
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

public final class FragmentYugaoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Required like every other field. Binding neither shows nor hides the no-data views; that is
     * left to callers.
     */
    @NonNull
    public final ImageView nodataIcon;

    @NonNull
    public final RelativeLayout nodataLayout;

    @NonNull
    public final RecyclerView recyclerExam;

    /**
     * Typed as the library's SmartRefreshLayout. Its id, refreshLayout, is camel case, unlike the
     * other ids in this layout, so an error message about it ends in refreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentYugaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nodataIcon,
            @NonNull RelativeLayout nodataLayout, @NonNull RecyclerView recyclerExam,
            @NonNull SmartRefreshLayout refreshLayout) {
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
    public static FragmentYugaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYugaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_yugao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYugaoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Checks stop at the first null. For example, with recycler_exam missing, the two nodata
        // lookups pass, the refreshLayout lookup never runs, and the message names recycler_exam.
        missingId: {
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

            // Reached only after all four lookups succeed; the root must be a RelativeLayout for
            // this cast.
            return new FragmentYugaoBinding((RelativeLayout) rootView, nodataIcon, nodataLayout,
                    recyclerExam, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
