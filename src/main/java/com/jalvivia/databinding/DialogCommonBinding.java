/*
 * Binds the dialog_common layout, a LinearLayout root with cancel, content and ok TextViews.
 * inflate builds the tree and bind looks up the three ids in that order. It builds the binding
 * only when all are found and otherwise throws NullPointerException with the first missing id's
 * name.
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

import com.jalvivia.R;

public final class DialogCommonBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView cancelTv;

@NonNull
public final TextView contentTv;

@NonNull
public final TextView okTv;

private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
@NonNull TextView contentTv, @NonNull TextView okTv) {
this.rootView = rootView;
this.cancelTv = cancelTv;
this.contentTv = contentTv;
this.okTv = okTv;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.dialog_common, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static DialogCommonBinding bind(@NonNull View rootView) {
// Each missing child breaks out with its id so the error can name it.
int id;
missingId: {
// cancel_tv and ok_tv are the same R.id constants DialogBirthdayBinding looks up; each binding
// searches only beneath its own root, so the two layouts do not interfere.
id = R.id.cancel_tv;
TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
if (cancelTv == null) {
break missingId;
}

id = R.id.content_tv;
TextView contentTv = ViewBindings.findChildViewById(rootView, id);
if (contentTv == null) {
break missingId;
}

id = R.id.ok_tv;
TextView okTv = ViewBindings.findChildViewById(rootView, id);
if (okTv == null) {
break missingId;
}

// ClassCastException if the root is not a LinearLayout.
return new DialogCommonBinding((LinearLayout) rootView, cancelTv, contentTv, okTv);
}
// id holds the lookup that failed, since each break leaves before id is reassigned.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
