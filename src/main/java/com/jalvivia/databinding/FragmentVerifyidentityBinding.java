/*
 * Binds the views of the fragment_verifyidentity layout to typed fields. The inflate methods load
 * the layout, add it to a parent only when asked, and hand the root to bind. bind looks up twelve
 * required children by id in a fixed order. The constructor is private, so every instance comes
 * from bind, and every field refers to a view that was actually found. The nav bar entry is stored
 * as a CommonNavBinding built from the found view, not as the view itself. If any id is missing,
 * binding stops with an exception that names that id.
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
import com.jalvivia.ui.my.view.RoundedImageView;

public final class FragmentVerifyidentityBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts the given root to RelativeLayout, so
     * a layout with a different top view fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Title and value text views come in pairs for end time, start time, time and examZhicheng.
     * Each one is a separate required lookup in bind, so removing any of these ids from the layout
     * makes binding throw rather than leave a field null.
     */
    @NonNull
    public final TextView examEndtimeTitle;

    @NonNull
    public final TextView examEndtimeTv;

    @NonNull
    public final TextView examStarttimeTitle;

    @NonNull
    public final TextView examStarttimeTv;

    @NonNull
    public final TextView examTimeTitle;

    @NonNull
    public final TextView examTimeTv;

    @NonNull
    public final TextView examZhichengTitle;

    @NonNull
    public final TextView examZhichengTv;

    @NonNull
    public final TextView gotoExamTv;

    /**
     * Binding for the included nav bar, built by CommonNavBinding.bind from the view with id
     * in_nav. The nav bar's own views are reached through this object.
     */
    @NonNull
    public final CommonNavBinding inNav;

    @NonNull
    public final TextView nicknameTv;

    @NonNull
    public final RoundedImageView profileIv;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null
     * here.
     */
    private FragmentVerifyidentityBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView examEndtimeTitle, @NonNull TextView examEndtimeTv,
            @NonNull TextView examStarttimeTitle, @NonNull TextView examStarttimeTv,
            @NonNull TextView examTimeTitle, @NonNull TextView examTimeTv,
            @NonNull TextView examZhichengTitle, @NonNull TextView examZhichengTv,
            @NonNull TextView gotoExamTv, @NonNull CommonNavBinding inNav,
            @NonNull TextView nicknameTv, @NonNull RoundedImageView profileIv) {
        this.rootView = rootView;
        this.examEndtimeTitle = examEndtimeTitle;
        this.examEndtimeTv = examEndtimeTv;
        this.examStarttimeTitle = examStarttimeTitle;
        this.examStarttimeTv = examStarttimeTv;
        this.examTimeTitle = examTimeTitle;
        this.examTimeTv = examTimeTv;
        this.examZhichengTitle = examZhichengTitle;
        this.examZhichengTv = examZhichengTv;
        this.gotoExamTv = gotoExamTv;
        this.inNav = inNav;
        this.nicknameTv = nicknameTv;
        this.profileIv = profileIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): nothing is attached, and no container is given for
     * building the root's layout parameters.
     */
    @NonNull
    public static FragmentVerifyidentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyidentityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater only uses parent to build layout parameters. Attaching, if
        // asked for, is done by addView next; attachToParent set to true with a null parent fails
        // there with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_verifyidentity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so the returned object refers to the same views that are
        // now inside the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyidentityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each failed check breaks out of this block with id still holding that lookup's id; only
        // a full pass reaches the return inside it. Lookups run in the order listed, so only the
        // first missing view is reported. For example, with exam_starttime_tv and nickname_tv both
        // missing, the message names exam_starttime_tv.
        missingId: {
            id = R.id.exam_endtime_title;
            TextView examEndtimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (examEndtimeTitle == null) {
                break missingId;
            }

            id = R.id.exam_endtime_tv;
            TextView examEndtimeTv = ViewBindings.findChildViewById(rootView, id);
            if (examEndtimeTv == null) {
                break missingId;
            }

            id = R.id.exam_starttime_title;
            TextView examStarttimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (examStarttimeTitle == null) {
                break missingId;
            }

            id = R.id.exam_starttime_tv;
            TextView examStarttimeTv = ViewBindings.findChildViewById(rootView, id);
            if (examStarttimeTv == null) {
                break missingId;
            }

            id = R.id.exam_time_title;
            TextView examTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (examTimeTitle == null) {
                break missingId;
            }

            id = R.id.exam_time_tv;
            TextView examTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (examTimeTv == null) {
                break missingId;
            }

            id = R.id.exam_zhicheng_title;
            TextView examZhichengTitle = ViewBindings.findChildViewById(rootView, id);
            if (examZhichengTitle == null) {
                break missingId;
            }

            id = R.id.exam_zhicheng_tv;
            TextView examZhichengTv = ViewBindings.findChildViewById(rootView, id);
            if (examZhichengTv == null) {
                break missingId;
            }

            id = R.id.goto_exam_tv;
            TextView gotoExamTv = ViewBindings.findChildViewById(rootView, id);
            if (gotoExamTv == null) {
                break missingId;
            }

            id = R.id.in_nav;
            View inNav = ViewBindings.findChildViewById(rootView, id);
            if (inNav == null) {
                break missingId;
            }
            // The nav bar is bound as soon as it is found, before nickname_tv and profile_iv are
            // looked up.
            CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

            id = R.id.nickname_tv;
            TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTv == null) {
                break missingId;
            }

            id = R.id.profile_iv;
            RoundedImageView profileIv = ViewBindings.findChildViewById(rootView, id);
            if (profileIv == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new FragmentVerifyidentityBinding((RelativeLayout) rootView, examEndtimeTitle,
                    examEndtimeTv, examStarttimeTitle, examStarttimeTv, examTimeTitle, examTimeTv,
                    examZhichengTitle, examZhichengTv, gotoExamTv, binding_inNav, nicknameTv,
                    profileIv);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name, of the form package:id/name, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers get either a complete binding or
        // none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
