/*
 * Binds the home_exam_item1 layout, a RelativeLayout root with one ImageView and six TextViews
 * whose ids share the home_offline prefix: click, end, location, money, start and title. inflate
 * loads the layout and optionally adds it to a parent before calling bind, so the same views are
 * referenced whether or not they were attached. bind looks up the seven children one by one,
 * keeping the current id so a failure can name it. It builds the binding through the private
 * constructor only after all seven are found.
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

public final class HomeExamItem1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHomeOfflineLogo;

    /**
     * The text views for the item. Each is a separate required lookup, so removing any of these
     * ids from the layout makes bind throw rather than leave a field null.
     */
    @NonNull
    public final TextView tvHomeOfflineClick;

    @NonNull
    public final TextView tvHomeOfflineEnd;

    @NonNull
    public final TextView tvHomeOfflineLocation;

    @NonNull
    public final TextView tvHomeOfflineMoney;

    @NonNull
    public final TextView tvHomeOfflineStart;

    @NonNull
    public final TextView tvHomeOfflineTitle;

    /**
     * Private, and every field is final, so these values are set once here and never reassigned.
     */
    private HomeExamItem1Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivHomeOfflineLogo, @NonNull TextView tvHomeOfflineClick,
            @NonNull TextView tvHomeOfflineEnd, @NonNull TextView tvHomeOfflineLocation,
            @NonNull TextView tvHomeOfflineMoney, @NonNull TextView tvHomeOfflineStart,
            @NonNull TextView tvHomeOfflineTitle) {
        this.rootView = rootView;
        this.ivHomeOfflineLogo = ivHomeOfflineLogo;
        this.tvHomeOfflineClick = tvHomeOfflineClick;
        this.tvHomeOfflineEnd = tvHomeOfflineEnd;
        this.tvHomeOfflineLocation = tvHomeOfflineLocation;
        this.tvHomeOfflineMoney = tvHomeOfflineMoney;
        this.tvHomeOfflineStart = tvHomeOfflineStart;
        this.tvHomeOfflineTitle = tvHomeOfflineTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeExamItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): nothing is attached, and no parent shapes
        // the root's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeExamItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_exam_item1, parent, false);
        // attachToParent set to true with a null parent throws a NullPointerException from addView
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeExamItem1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookups run in this order: logo, click, end, location, money, start, title. For a layout
        // missing only tv_home_offline_money, the first four checks pass, id is left at
        // tv_home_offline_money, and the thrown message names it.
        missingId: {
            id = R.id.iv_home_offline_logo;
            ImageView ivHomeOfflineLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeOfflineLogo == null) {
                break missingId;
            }

            id = R.id.tv_home_offline_click;
            TextView tvHomeOfflineClick = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeOfflineClick == null) {
                break missingId;
            }

            id = R.id.tv_home_offline_end;
            TextView tvHomeOfflineEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeOfflineEnd == null) {
                break missingId;
            }

            id = R.id.tv_home_offline_location;
            TextView tvHomeOfflineLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeOfflineLocation == null) {
                break missingId;
            }

            id = R.id.tv_home_offline_money;
            TextView tvHomeOfflineMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeOfflineMoney == null) {
                break missingId;
            }

            id = R.id.tv_home_offline_start;
            TextView tvHomeOfflineStart = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeOfflineStart == null) {
                break missingId;
            }

            id = R.id.tv_home_offline_title;
            TextView tvHomeOfflineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeOfflineTitle == null) {
                break missingId;
            }

            // The seven children and the root go to the constructor in field order.
            return new HomeExamItem1Binding((RelativeLayout) rootView, ivHomeOfflineLogo,
                    tvHomeOfflineClick, tvHomeOfflineEnd, tvHomeOfflineLocation, tvHomeOfflineMoney,
                    tvHomeOfflineStart, tvHomeOfflineTitle);
        }
        // Runs only after a break, when id holds whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
