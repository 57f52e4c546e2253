/*
 * Holds the views of the my_kefu_item layout: a RelativeLayout root with one ImageView and three
 * TextViews, each exposed as a public final field. Both inflate overloads end in bind, and bind
 * can also be called on a view that was already inflated from this layout. bind looks up every
 * child once, so callers read the fields without further lookups. It stops at the first id it
 * cannot find.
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

public final class MyKefuItemBinding implements ViewBinding {
    /**
     * Private because the ViewBinding contract exposes the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView telIv;

    @NonNull
    public final TextView telTitle;

    @NonNull
    public final TextView telphoneTv;

    @NonNull
    public final TextView workTimeTv;

    private MyKefuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView telIv,
            @NonNull TextView telTitle, @NonNull TextView telphoneTv,
            @NonNull TextView workTimeTv) {
        this.rootView = rootView;
        this.telIv = telIv;
        this.telTitle = telTitle;
        this.telphoneTv = telphoneTv;
        this.workTimeTv = workTimeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyKefuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params, so its layout_ attributes take
        // effect only once some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyKefuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the real parent with attachToRoot false lets the parent build layout params for
        // the root, while attaching stays under this method's control. attachToParent true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.my_kefu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyKefuItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so when a lookup returns null and the block is left,
        // id still names that view. For example, if tel_iv and tel_title are found but telphone_tv
        // is not, the message names telphone_tv.
        missingId: {
            id = R.id.tel_iv;
            ImageView telIv = ViewBindings.findChildViewById(rootView, id);
            if (telIv == null) {
                break missingId;
            }

            id = R.id.tel_title;
            TextView telTitle = ViewBindings.findChildViewById(rootView, id);
            if (telTitle == null) {
                break missingId;
            }

            id = R.id.telphone_tv;
            TextView telphoneTv = ViewBindings.findChildViewById(rootView, id);
            if (telphoneTv == null) {
                break missingId;
            }

            id = R.id.work_time_tv;
            TextView workTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (workTimeTv == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            return new MyKefuItemBinding((RelativeLayout) rootView, telIv, telTitle, telphoneTv,
                    workTimeTv);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
