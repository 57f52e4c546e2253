/*
 * Binds the course_test_his_item layout, a RelativeLayout root with five TextViews. inflate builds
 * the tree and passes its root to bind, which looks up the five ids in turn. The binding is
 * created only if every one is found; otherwise a NullPointerException names the first missing id.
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

public final class CourseTestHisItemBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView tvCourseTestRight;

@NonNull
public final TextView tvCourseTestTime;

@NonNull
public final TextView tvCourseTestTimeUsed;

@NonNull
public final TextView tvCourseTestTitle;

@NonNull
public final TextView tvCourseTestWrong;

/**
 * Private: the only caller is bind, which has already checked each TextView for null.
 */
private CourseTestHisItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCourseTestRight,
@NonNull TextView tvCourseTestTime, @NonNull TextView tvCourseTestTimeUsed,
@NonNull TextView tvCourseTestTitle, @NonNull TextView tvCourseTestWrong) {
this.rootView = rootView;
this.tvCourseTestRight = tvCourseTestRight;
this.tvCourseTestTime = tvCourseTestTime;
this.tvCourseTestTimeUsed = tvCourseTestTimeUsed;
this.tvCourseTestTitle = tvCourseTestTitle;
this.tvCourseTestWrong = tvCourseTestWrong;
}

@NonNull
@Override
public RelativeLayout getRoot() {
return rootView;
}

/**
 * Inflates detached, like inflate(inflater, null, false); the caller must add getRoot() to a
 * parent.
 */
public static CourseTestHisItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static CourseTestHisItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The parent, if given, is passed but never attached by the inflater, so the call returns the
// layout root that bind expects.
View root = inflater.inflate(R.layout.course_test_his_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static CourseTestHisItemBinding bind(@NonNull View rootView) {
// Each missing child breaks out with its id so the error can name it.
int id;
missingId: {
// With tv_course_test_right present and both tv_course_test_time and tv_course_test_wrong missing,
// the break happens at tv_course_test_time and that is the id reported.
id = R.id.tv_course_test_right;
TextView tvCourseTestRight = ViewBindings.findChildViewById(rootView, id);
if (tvCourseTestRight == null) {
break missingId;
}

id = R.id.tv_course_test_time;
TextView tvCourseTestTime = ViewBindings.findChildViewById(rootView, id);
if (tvCourseTestTime == null) {
break missingId;
}

id = R.id.tv_course_test_time_used;
TextView tvCourseTestTimeUsed = ViewBindings.findChildViewById(rootView, id);
if (tvCourseTestTimeUsed == null) {
break missingId;
}

id = R.id.tv_course_test_title;
TextView tvCourseTestTitle = ViewBindings.findChildViewById(rootView, id);
if (tvCourseTestTitle == null) {
break missingId;
}

id = R.id.tv_course_test_wrong;
TextView tvCourseTestWrong = ViewBindings.findChildViewById(rootView, id);
if (tvCourseTestWrong == null) {
break missingId;
}

// Requires the root to be a RelativeLayout; otherwise ClassCastException.
return new CourseTestHisItemBinding((RelativeLayout) rootView, tvCourseTestRight,
tvCourseTestTime, tvCourseTestTimeUsed, tvCourseTestTitle, tvCourseTestWrong);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
