/*
 * Binds the dialog_birthday layout: a LinearLayout root with two WheelViews, cancel and ok
 * TextViews and a title TextView. inflate builds the tree and passes its root to bind. bind
 * resolves the five ids in order and either returns the binding or throws NullPointerException
 * naming the first id not found.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.jalvivia.R;

public final class DialogBirthdayBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView cancelTv;

@NonNull
public final TextView okTv;

@NonNull
public final WheelView options1;

@NonNull
public final WheelView options2;

@NonNull
public final TextView tvWheelTitle;

/**
 * Private: only bind calls it, after every lookup has returned non-null.
 */
private DialogBirthdayBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
@NonNull TextView okTv, @NonNull WheelView options1, @NonNull WheelView options2,
@NonNull TextView tvWheelTitle) {
this.rootView = rootView;
this.cancelTv = cancelTv;
this.okTv = okTv;
this.options1 = options1;
this.options2 = options2;
this.tvWheelTitle = tvWheelTitle;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * Inflation never attaches through the inflater, so root is the dialog's LinearLayout. It is added
 * to parent afterwards only if attachToParent is true, which then needs a non-null parent.
 */
public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.dialog_birthday, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static DialogBirthdayBinding bind(@NonNull View rootView) {
// Each missing child breaks out with its id so the error can name it.
int id;
missingId: {
id = R.id.cancel_tv;
TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
if (cancelTv == null) {
break missingId;
}

id = R.id.ok_tv;
TextView okTv = ViewBindings.findChildViewById(rootView, id);
if (okTv == null) {
break missingId;
}

id = R.id.options1;
// Typed WheelView: a view of any other class under options1 throws ClassCastException here.
WheelView options1 = ViewBindings.findChildViewById(rootView, id);
if (options1 == null) {
break missingId;
}

id = R.id.options2;
WheelView options2 = ViewBindings.findChildViewById(rootView, id);
if (options2 == null) {
break missingId;
}

id = R.id.tv_wheel_title;
TextView tvWheelTitle = ViewBindings.findChildViewById(rootView, id);
if (tvWheelTitle == null) {
break missingId;
}

// Casting to LinearLayout throws ClassCastException for any other root type.
return new DialogBirthdayBinding((LinearLayout) rootView, cancelTv, okTv, options1, options2,
tvWheelTitle);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
