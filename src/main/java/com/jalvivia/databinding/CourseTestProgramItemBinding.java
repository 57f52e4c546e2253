/*
 * Binds the course_test_program_item layout: a LinearLayout root holding one ImageView and one
 * TextView. inflate creates the tree and bind resolves the image first, then the title. It throws
 * NullPointerException with the resource name of whichever is missing first.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class CourseTestProgramItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivCourseTestProgramImage;

@NonNull
public final TextView tvCourseTestProgramTitle;

private CourseTestProgramItemBinding(@NonNull LinearLayout rootView,
@NonNull ImageView ivCourseTestProgramImage, @NonNull TextView tvCourseTestProgramTitle) {
this.rootView = rootView;
this.ivCourseTestProgramImage = ivCourseTestProgramImage;
this.tvCourseTestProgramTitle = tvCourseTestProgramTitle;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static CourseTestProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * When attachToParent is true the root is added to parent after inflation, so parent must be
 * non-null in that case; the inflater itself never attaches.
 */
public static CourseTestProgramItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.course_test_program_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static CourseTestProgramItemBinding bind(@NonNull View rootView) {
// Each missing child breaks out with its id so the error can name it.
int id;
missingId: {
// If both children are missing, the image is checked first, so its id is the one reported.
id = R.id.iv_course_test_program_image;
ImageView ivCourseTestProgramImage = ViewBindings.findChildViewById(rootView, id);
if (ivCourseTestProgramImage == null) {
break missingId;
}

id = R.id.tv_course_test_program_title;
TextView tvCourseTestProgramTitle = ViewBindings.findChildViewById(rootView, id);
if (tvCourseTestProgramTitle == null) {
break missingId;
}

// Throws ClassCastException if the root is not a LinearLayout.
return new CourseTestProgramItemBinding((LinearLayout) rootView, ivCourseTestProgramImage,
tvCourseTestProgramTitle);
}
// Only reached through a break, with id holding the lookup that returned null.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
