/*
 * Binds the my_test_result_item layout, a RelativeLayout whose five TextViews become public final
 * fields, so a list item can fill them without repeated lookups. The inflate overloads create the
 * view and then delegate to bind, which is also the entry point for views inflated elsewhere. bind
 * checks the five ids one after another and returns a binding only when every one resolves. The
 * first missing id ends the search with a NullPointerException.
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

public final class MyTestResultItemBinding implements ViewBinding {
    /**
     * Held privately and handed out by getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvMyTestResultPhone;

    @NonNull
    public final TextView tvMyTestResultTime;

    @NonNull
    public final TextView tvMyTestResultTitle;

    @NonNull
    public final TextView tvMyTestResultUser;

    @NonNull
    public final TextView tvTestResultScore;

    /**
     * Private, so instances come only from bind, which guarantees that no argument is null.
     */
    private MyTestResultItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvMyTestResultPhone, @NonNull TextView tvMyTestResultTime,
            @NonNull TextView tvMyTestResultTitle, @NonNull TextView tvMyTestResultUser,
            @NonNull TextView tvTestResultScore) {
        this.rootView = rootView;
        this.tvMyTestResultPhone = tvMyTestResultPhone;
        this.tvMyTestResultTime = tvMyTestResultTime;
        this.tvMyTestResultTitle = tvMyTestResultTitle;
        this.tvMyTestResultUser = tvMyTestResultUser;
        this.tvTestResultScore = tvTestResultScore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyTestResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. The caller must add the returned root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTestResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching it gives the root correct layout params.
        // When attachToParent is true, the parent must not be null, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.my_test_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyTestResultItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is overwritten just before each lookup, its value on leaving the block is the
        // id that failed. For example, if the phone, time and title views exist but
        // tv_my_test_result_user does not, that id is reported and tv_test_result_score is never
        // searched.
        missingId: {
            id = R.id.tv_my_test_result_phone;
            TextView tvMyTestResultPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTestResultPhone == null) {
                break missingId;
            }

            id = R.id.tv_my_test_result_time;
            TextView tvMyTestResultTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTestResultTime == null) {
                break missingId;
            }

            id = R.id.tv_my_test_result_title;
            TextView tvMyTestResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTestResultTitle == null) {
                break missingId;
            }

            id = R.id.tv_my_test_result_user;
            TextView tvMyTestResultUser = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTestResultUser == null) {
                break missingId;
            }

            // The score view's id prefix differs from the other four (tv_test_result_ rather than
            // tv_my_test_result_), so it must match that exact id in the layout.
            id = R.id.tv_test_result_score;
            TextView tvTestResultScore = ViewBindings.findChildViewById(rootView, id);
            if (tvTestResultScore == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast needs the layout root to be a
            // RelativeLayout.
            return new MyTestResultItemBinding((RelativeLayout) rootView, tvMyTestResultPhone,
                    tvMyTestResultTime, tvMyTestResultTitle, tvMyTestResultUser, tvTestResultScore);
        }
        // getResourceName gives the id's full resource name for the error message instead of a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
