/*
 * Wraps one inflated course_main_item_table view tree: a RelativeLayout root plus a
 * BannerFrameLayout, a GridLayout and four TextViews, each held in a final field. Both inflate
 * overloads build the tree and hand its root to bind. bind looks up the six ids in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. Any binding that
 * exists therefore has every field non-null and stays tied to the tree it was bound to.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;
import com.jalvivia.ui.common.BannerFrameLayout;

public final class CourseMainItemTableBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final BannerFrameLayout bflBanner;

@NonNull
public final GridLayout gl;

@NonNull
public final TextView tbnCourseAll;

@NonNull
public final TextView tbnCourseHis;

@NonNull
public final TextView tbnCourseMark;

@NonNull
public final TextView tbnCourseTest;

private CourseMainItemTableBinding(@NonNull RelativeLayout rootView, @NonNull BannerFrameLayout bflBanner,
@NonNull GridLayout gl, @NonNull TextView tbnCourseAll, @NonNull TextView tbnCourseHis,
@NonNull TextView tbnCourseMark, @NonNull TextView tbnCourseTest) {
this.rootView = rootView;
this.bflBanner = bflBanner;
this.gl = gl;
this.tbnCourseAll = tbnCourseAll;
this.tbnCourseHis = tbnCourseHis;
this.tbnCourseMark = tbnCourseMark;
this.tbnCourseTest = tbnCourseTest;
}

@NonNull
@Override
public RelativeLayout getRoot() {
return rootView;
}

/**
 * Same as inflate(inflater, null, false): the tree is built detached, and the caller places
 * getRoot() in a parent itself.
 */
public static CourseMainItemTableBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static CourseMainItemTableBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The inflater is never asked to attach, because with attach true it returns the parent rather
// than the layout root, and bind could not cast that to RelativeLayout.
View root = inflater.inflate(R.layout.course_main_item_table, parent, false);
if (attachToParent) {
// parent must be non-null whenever attachToParent is true; a null parent here throws
// NullPointerException.
parent.addView(root);
}
return bind(root);
}

public static CourseMainItemTableBinding bind(@NonNull View rootView) {
// Each missing child breaks out with its id so the error can name it.
int id;
missingId: {
id = R.id.bfl_banner;
BannerFrameLayout bflBanner = ViewBindings.findChildViewById(rootView, id);
if (bflBanner == null) {
break missingId;
}

id = R.id.gl;
GridLayout gl = ViewBindings.findChildViewById(rootView, id);
if (gl == null) {
break missingId;
}

id = R.id.tbn_course_all;
TextView tbnCourseAll = ViewBindings.findChildViewById(rootView, id);
if (tbnCourseAll == null) {
break missingId;
}

id = R.id.tbn_course_his;
TextView tbnCourseHis = ViewBindings.findChildViewById(rootView, id);
if (tbnCourseHis == null) {
break missingId;
}

id = R.id.tbn_course_mark;
TextView tbnCourseMark = ViewBindings.findChildViewById(rootView, id);
if (tbnCourseMark == null) {
break missingId;
}

id = R.id.tbn_course_test;
TextView tbnCourseTest = ViewBindings.findChildViewById(rootView, id);
if (tbnCourseTest == null) {
break missingId;
}

// Throws ClassCastException if the layout's root is not a RelativeLayout.
return new CourseMainItemTableBinding((RelativeLayout) rootView, bflBanner, gl,
tbnCourseAll, tbnCourseHis, tbnCourseMark, tbnCourseTest);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
