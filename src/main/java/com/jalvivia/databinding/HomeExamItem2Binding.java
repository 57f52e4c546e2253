/*
 * Binds the home_exam_item2 layout, a RelativeLayout root with four TextViews under exam_item2
 * ids: end time, location, start time and title. inflate creates the view tree, optionally
 * attaches it, then delegates to bind. bind is the only creator of the class: it either returns a
 * binding with all four views or throws, naming the first id it could not find. Lookups run in
 * alphabetical order of their ids: endtime, location, starttime, title.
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

public final class HomeExamItem2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field order, constructor parameter order and lookup order are the same, so the constructor
     * call in bind lines up argument by argument.
     */
    @NonNull
    public final TextView examItem2EndtimeTv;

    @NonNull
    public final TextView examItem2LocationTv;

    @NonNull
    public final TextView examItem2StarttimeTv;

    @NonNull
    public final TextView examItem2TitleTv;

    private HomeExamItem2Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView examItem2EndtimeTv, @NonNull TextView examItem2LocationTv,
            @NonNull TextView examItem2StarttimeTv, @NonNull TextView examItem2TitleTv) {
        this.rootView = rootView;
        this.examItem2EndtimeTv = examItem2EndtimeTv;
        this.examItem2LocationTv = examItem2LocationTv;
        this.examItem2StarttimeTv = examItem2StarttimeTv;
        this.examItem2TitleTv = examItem2TitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeExamItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and no container sets the root's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeExamItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_exam_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeExamItem2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // If, say, exam_item2_location_tv is absent, the endtime check passes, the location check
        // breaks out, and the starttime and title lookups never run.
        missingId: {
            id = R.id.exam_item2_endtime_tv;
            TextView examItem2EndtimeTv = ViewBindings.findChildViewById(rootView, id);
            if (examItem2EndtimeTv == null) {
                break missingId;
            }

            id = R.id.exam_item2_location_tv;
            TextView examItem2LocationTv = ViewBindings.findChildViewById(rootView, id);
            if (examItem2LocationTv == null) {
                break missingId;
            }

            id = R.id.exam_item2_starttime_tv;
            TextView examItem2StarttimeTv = ViewBindings.findChildViewById(rootView, id);
            if (examItem2StarttimeTv == null) {
                break missingId;
            }

            id = R.id.exam_item2_title_tv;
            TextView examItem2TitleTv = ViewBindings.findChildViewById(rootView, id);
            if (examItem2TitleTv == null) {
                break missingId;
            }

            return new HomeExamItem2Binding((RelativeLayout) rootView, examItem2EndtimeTv,
                    examItem2LocationTv, examItem2StarttimeTv, examItem2TitleTv);
        }
        // getResourceName is called only on failure, so a successful bind does no name lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
