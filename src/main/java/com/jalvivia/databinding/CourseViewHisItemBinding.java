/*
 * Binds the course_view_his_item layout: a RelativeLayout root with a CheckBox, an ImageView, a
 * ProgressBar and three TextViews. Both inflate overloads lead to bind, which resolves each id in
 * the order the fields are declared and breaks out at the first that is absent. A binding is built
 * only when all six are found, so its fields are never null. getRoot returns the same
 * RelativeLayout the children were found under.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class CourseViewHisItemBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final CheckBox cbCourseCheck;

@NonNull
public final ImageView ivCourseAllPage;

@NonNull
public final ProgressBar pbCourseProgress;

@NonNull
public final TextView tvCourseAllPageName;

@NonNull
public final TextView tvCourseAllPageProgress;

@NonNull
public final TextView tvCourseAllPageTitle;

/**
 * Private: reached only from bind after all six lookups succeeded.
 */
private CourseViewHisItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCourseCheck,
@NonNull ImageView ivCourseAllPage, @NonNull ProgressBar pbCourseProgress,
@NonNull TextView tvCourseAllPageName, @NonNull TextView tvCourseAllPageProgress,
@NonNull TextView tvCourseAllPageTitle) {
this.rootView = rootView;
this.cbCourseCheck = cbCourseCheck;
this.ivCourseAllPage = ivCourseAllPage;
this.pbCourseProgress = pbCourseProgress;
this.tvCourseAllPageName = tvCourseAllPageName;
this.tvCourseAllPageProgress = tvCourseAllPageProgress;
this.tvCourseAllPageTitle = tvCourseAllPageTitle;
}

@NonNull
@Override
public RelativeLayout getRoot() {
return rootView;
}

public static CourseViewHisItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * Inflates course_view_his_item, adds it to parent only when asked, then binds; attachToParent
 * true with a null parent throws NullPointerException.
 */
public static CourseViewHisItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.course_view_his_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static CourseViewHisItemBinding bind(@NonNull View rootView) {
// Each missing child breaks out with its id so the error can name it.
int id;
missingId: {
// The CheckBox is looked up first, so a layout missing it reports cb_course_check even if later
// ids are also missing.
id = R.id.cb_course_check;
CheckBox cbCourseCheck = ViewBindings.findChildViewById(rootView, id);
if (cbCourseCheck == null) {
break missingId;
}

id = R.id.iv_course_all_page;
ImageView ivCourseAllPage = ViewBindings.findChildViewById(rootView, id);
if (ivCourseAllPage == null) {
break missingId;
}

id = R.id.pb_course_progress;
// Typed ProgressBar: a view of another type under pb_course_progress throws ClassCastException on
// this assignment rather than the missing-id error.
ProgressBar pbCourseProgress = ViewBindings.findChildViewById(rootView, id);
if (pbCourseProgress == null) {
break missingId;
}

id = R.id.tv_course_all_page_name;
TextView tvCourseAllPageName = ViewBindings.findChildViewById(rootView, id);
if (tvCourseAllPageName == null) {
break missingId;
}

id = R.id.tv_course_all_page_progress;
TextView tvCourseAllPageProgress = ViewBindings.findChildViewById(rootView, id);
if (tvCourseAllPageProgress == null) {
break missingId;
}

id = R.id.tv_course_all_page_title;
TextView tvCourseAllPageTitle = ViewBindings.findChildViewById(rootView, id);
if (tvCourseAllPageTitle == null) {
break missingId;
}

// ClassCastException if the root is not a RelativeLayout.
return new CourseViewHisItemBinding((RelativeLayout) rootView, cbCourseCheck, ivCourseAllPage,
pbCourseProgress, tvCourseAllPageName, tvCourseAllPageProgress, tvCourseAllPageTitle);
}
// Resolves id, which still holds the failed lookup, to its resource name for the message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
