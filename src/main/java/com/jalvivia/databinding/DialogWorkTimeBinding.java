/*
 * Binds dialog_work_time: a LinearLayout root with the TextViews cancelTv, okTv and tvWheelTitle
 * and the AppCompatEditText etInput. inflate creates the views from the layout and delegates to
 * bind. bind looks up cancel_tv, et_input, ok_tv and tv_wheel_title in that order. A returned
 * binding has all four fields set; otherwise a NullPointerException names the first missing id.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class DialogWorkTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView tvWheelTitle;

  /**
   * Called only from bind, after all four lookups have succeeded.
   */
  private DialogWorkTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull AppCompatEditText etInput, @NonNull TextView okTv, @NonNull TextView tvWheelTitle) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.etInput = etInput;
    this.okTv = okTv;
    this.tvWheelTitle = tvWheelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own LinearLayout root because attachToRoot is false; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_work_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.et_input;
      // The view under et_input must be an AppCompatEditText or a subclass; a plain EditText there
      // would throw ClassCastException at this assignment.
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.tv_wheel_title;
      TextView tvWheelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelTitle == null) {
        break missingId;
      }

      return new DialogWorkTimeBinding((LinearLayout) rootView, cancelTv, etInput, okTv,
          tvWheelTitle);
    }
    // For example, a missing tv_wheel_title yields a message ending in id/tv_wheel_title, since it
    // is the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
