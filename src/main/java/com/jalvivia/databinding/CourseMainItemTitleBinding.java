/*
 * Binds the course_main_item_title layout: inflate builds its RelativeLayout tree and bind finds
 * the one TextView under iv_home_title, returning a binding that holds both or throwing
 * NullPointerException when that view is absent.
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

public final class CourseMainItemTitleBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView ivHomeTitle;

private CourseMainItemTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivHomeTitle) {
this.rootView = rootView;
this.ivHomeTitle = ivHomeTitle;
}

@NonNull
@Override
public RelativeLayout getRoot() {
return rootView;
}

public static CourseMainItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * With attachToParent true the root is added to parent after inflation, so parent must then be
 * non-null.
 */
public static CourseMainItemTitleBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.course_main_item_title, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static CourseMainItemTitleBinding bind(@NonNull View rootView) {
// Each missing child breaks out with its id so the error can name it.
int id;
missingId: {
id = R.id.iv_home_title;
TextView ivHomeTitle = ViewBindings.findChildViewById(rootView, id);
if (ivHomeTitle == null) {
break missingId;
}

// A root that is not a RelativeLayout fails here with ClassCastException, not the missing-id
// message.
return new CourseMainItemTitleBinding((RelativeLayout) rootView, ivHomeTitle);
}
// Reached only through the break, so id still holds R.id.iv_home_title.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
