/*
 * Wraps the my_recharge_item layout, a RelativeLayout root holding a nested RelativeLayout and
 * three TextViews, and exposes those children as public final fields. Inflating goes through the
 * three-argument inflate, which hands the new view to bind. bind resolves the four children in a
 * fixed order and builds the binding only when all four exist. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class MyRechargeItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; kept private so the root is read only through the ViewBinding
     * interface.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dateTv;

    /**
     * Found beneath the root by id, so it is a container nested inside the item, separate from
     * rootView.
     */
    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView usewayTv;

    private MyRechargeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTv,
            @NonNull RelativeLayout infoLayout, @NonNull TextView numTv,
            @NonNull TextView usewayTv) {
        this.rootView = rootView;
        this.dateTv = dateTv;
        this.infoLayout = infoLayout;
        this.numTv = numTv;
        this.usewayTv = usewayTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not resolved against any container
        // at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params. Attachment happens on the next lines,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.my_recharge_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyRechargeItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order date_tv, info_layout, num_tv, useway_tv. Each one updates id
        // first, so breaking out leaves id on the first view that is absent.
        missingId: {
            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.info_layout;
            RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.num_tv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.useway_tv;
            TextView usewayTv = ViewBindings.findChildViewById(rootView, id);
            if (usewayTv == null) {
                break missingId;
            }

            // Casting requires the inflated root to be a RelativeLayout; a layout with another
            // root type fails here with ClassCastException.
            return new MyRechargeItemBinding((RelativeLayout) rootView, dateTv, infoLayout, numTv,
                    usewayTv);
        }
        // Converts the id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
