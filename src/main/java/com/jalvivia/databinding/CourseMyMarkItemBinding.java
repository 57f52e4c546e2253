/*
 * Binds the course_my_mark_item layout, whose root is a FrameLayout, to eight children: an
 * ImageView, a RelativeLayout, a LinearLayout and five TextViews. Both inflate overloads finish in
 * bind, which resolves the ids in declaration order and stops at the first one not found. A
 * binding therefore only exists when all eight were present. The fields are final, so one binding
 * always refers to the tree it was bound to.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class CourseMyMarkItemBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final ImageView ivCourseAllPage;

@NonNull
public final RelativeLayout rlCourseMarkCondition;

/**
 * Typed LinearLayout: whatever sits under tv_course_all_page_cancel must be a LinearLayout or
 * subclass, or the assignment in bind throws ClassCastException.
 */
@NonNull
public final LinearLayout tvCourseAllPageCancel;

@NonNull
public final TextView tvCourseAllPageName;

@NonNull
public final TextView tvCourseAllPagePay;

@NonNull
public final TextView tvCourseAllPageSee;

@NonNull
public final TextView tvCourseAllPageTitle;

@NonNull
public final TextView tvCourseFreetarger;

/**
 * Private: instances come only from bind, after every argument has been found non-null.
 */
private CourseMyMarkItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCourseAllPage,
@NonNull RelativeLayout rlCourseMarkCondition, @NonNull LinearLayout tvCourseAllPageCancel,
@NonNull TextView tvCourseAllPageName, @NonNull TextView tvCourseAllPagePay,
@NonNull TextView tvCourseAllPageSee, @NonNull TextView tvCourseAllPageTitle,
@NonNull TextView tvCourseFreetarger) {
this.rootView = rootView;
this.ivCourseAllPage = ivCourseAllPage;
this.rlCourseMarkCondition = rlCourseMarkCondition;
this.tvCourseAllPageCancel = tvCourseAllPageCancel;
this.tvCourseAllPageName = tvCourseAllPageName;
this.tvCourseAllPagePay = tvCourseAllPagePay;
this.tvCourseAllPageSee = tvCourseAllPageSee;
this.tvCourseAllPageTitle = tvCourseAllPageTitle;
this.tvCourseFreetarger = tvCourseFreetarger;
}

@NonNull
@Override
public FrameLayout getRoot() {
return rootView;
}

public static CourseMyMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * Inflates the layout, optionally adds it to parent, then delegates to bind; a null parent with
 * attachToParent true throws NullPointerException at addView.
 */
public static CourseMyMarkItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Attach is always false here so the returned view is the layout's own FrameLayout; attaching
// through the inflater would return parent instead.
View root = inflater.inflate(R.layout.course_my_mark_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static CourseMyMarkItemBinding bind(@NonNull View rootView) {
// Each missing child breaks out with its id so the error can name it.
int id;
missingId: {
// Lookup order decides which id the error names: if both iv_course_all_page and
// tv_course_freetarger are absent, the message names iv_course_all_page.
id = R.id.iv_course_all_page;
ImageView ivCourseAllPage = ViewBindings.findChildViewById(rootView, id);
if (ivCourseAllPage == null) {
break missingId;
}

id = R.id.rl_course_mark_condition;
RelativeLayout rlCourseMarkCondition = ViewBindings.findChildViewById(rootView, id);
if (rlCourseMarkCondition == null) {
break missingId;
}

id = R.id.tv_course_all_page_cancel;
LinearLayout tvCourseAllPageCancel = ViewBindings.findChildViewById(rootView, id);
if (tvCourseAllPageCancel == null) {
break missingId;
}

id = R.id.tv_course_all_page_name;
TextView tvCourseAllPageName = ViewBindings.findChildViewById(rootView, id);
if (tvCourseAllPageName == null) {
break missingId;
}

id = R.id.tv_course_all_page_pay;
TextView tvCourseAllPagePay = ViewBindings.findChildViewById(rootView, id);
if (tvCourseAllPagePay == null) {
break missingId;
}

id = R.id.tv_course_all_page_see;
TextView tvCourseAllPageSee = ViewBindings.findChildViewById(rootView, id);
if (tvCourseAllPageSee == null) {
break missingId;
}

id = R.id.tv_course_all_page_title;
TextView tvCourseAllPageTitle = ViewBindings.findChildViewById(rootView, id);
if (tvCourseAllPageTitle == null) {
break missingId;
}

id = R.id.tv_course_freetarger;
TextView tvCourseFreetarger = ViewBindings.findChildViewById(rootView, id);
if (tvCourseFreetarger == null) {
break missingId;
}

// A root of any type other than FrameLayout throws ClassCastException here.
return new CourseMyMarkItemBinding((FrameLayout) rootView, ivCourseAllPage,
rlCourseMarkCondition, tvCourseAllPageCancel, tvCourseAllPageName, tvCourseAllPagePay,
tvCourseAllPageSee, tvCourseAllPageTitle, tvCourseFreetarger);
}
// Turns the numeric id into its full resource name, so the message shows the name rather than a
// number.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
