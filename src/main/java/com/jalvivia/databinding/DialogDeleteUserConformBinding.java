/*
 * Wraps the dialog_delete_user_conform layout in an object whose public final fields point
 * straight at its seven required child views. inflate builds the view tree and hands its root to
 * bind. bind can also be called on a tree inflated elsewhere. It looks up every child before
 * calling the private constructor, so a constructed instance never has a missing field. getRoot
 * returns the LinearLayout root for the caller to place on screen, and the fields never change
 * afterwards.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class DialogDeleteUserConformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView pro2Tv;

  @NonNull
  public final TextView tvLoginCode;

  private DialogDeleteUserConformBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView contentTv, @NonNull EditText etLoginCode, @NonNull EditText etLoginPhone,
      @NonNull TextView okTv, @NonNull TextView pro2Tv, @NonNull TextView tvLoginCode) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.okTv = okTv;
    this.pro2Tv = pro2Tv;
    this.tvLoginCode = tvLoginCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteUserConformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteUserConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, using parent only to derive layout params. Attaching
    // separately lets bind receive the layout's own root, whereas inflating with attach true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.dialog_delete_user_conform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteUserConformBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id whose view came
    // back null. For example, if et_login_code is absent, cancel_tv and content_tv are found, id
    // becomes R.id.et_login_code and the message names that entry.
    missingId: {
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

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.pro2_tv;
      TextView pro2Tv = ViewBindings.findChildViewById(rootView, id);
      if (pro2Tv == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires rootView itself to be a
      // LinearLayout, else a ClassCastException is thrown.
      return new DialogDeleteUserConformBinding((LinearLayout) rootView, cancelTv, contentTv,
          etLoginCode, etLoginPhone, okTv, pro2Tv, tvLoginCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
