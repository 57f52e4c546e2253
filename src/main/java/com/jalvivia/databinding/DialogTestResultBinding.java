/*
 * Binds dialog_test_result, whose root is a RelativeLayout rather than a LinearLayout, to the
 * fields contentTv, ivCourseIcon and okTv. inflate creates the tree and passes it to bind. bind
 * looks up content_tv, iv_course_icon and ok_tv in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class DialogTestResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView ivCourseIcon;

  @NonNull
  public final TextView okTv;

  /**
   * Private and used only by bind, which passes views it has already checked.
   */
  private DialogTestResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView ivCourseIcon, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.ivCourseIcon = ivCourseIcon;
    this.okTv = okTv;
  }

  /**
   * Returns RelativeLayout, the same root type that bind casts to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the RelativeLayout; attaching afterwards with
    // attachToParent true and a null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.dialog_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The result is assigned to an ImageView, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      id = R.id.iv_course_icon;
      ImageView ivCourseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseIcon == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new DialogTestResultBinding((RelativeLayout) rootView, contentTv, ivCourseIcon, okTv);
    }
    // id holds whichever of the three ids failed first; later ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
