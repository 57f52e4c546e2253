/*
 * Binds the school_item layout, a RelativeLayout root with one ImageView and one TextView, each
 * exposed as a public final field. The inflate overloads create the view and delegate to bind,
 * which resolves both children and fails on the first one it cannot find.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class SchoolItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView schoolIv;

    @NonNull
    public final TextView schoolTv;

    private SchoolItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView schoolIv,
            @NonNull TextView schoolTv) {
        this.rootView = rootView;
        this.schoolIv = schoolIv;
        this.schoolTv = schoolTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller must add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. With attachToParent true it
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.school_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchoolItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each of the two lookups, so a break leaves it on whichever view was
        // missing. If school_iv is absent, school_tv is never searched.
        missingId: {
            id = R.id.school_iv;
            ImageView schoolIv = ViewBindings.findChildViewById(rootView, id);
            if (schoolIv == null) {
                break missingId;
            }

            id = R.id.school_tv;
            TextView schoolTv = ViewBindings.findChildViewById(rootView, id);
            if (schoolTv == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout, or the cast throws
            // ClassCastException.
            return new SchoolItemBinding((RelativeLayout) rootView, schoolIv, schoolTv);
        }
        // The id becomes a resource name so the exception states which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
