/*
 * Wraps the dialog_edit_mu layout with the same four fields and types as DialogEditBinding
 * (cancelTv, etInput, okTv and tvWheelTitle), but inflates a different layout resource. Instances
 * come only from bind, reached directly or through inflate, after every child lookup has
 * succeeded.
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

public final class DialogEditMuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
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

  private DialogEditMuBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull AppCompatEditText etInput, @NonNull TextView okTv,
      @NonNull TextView tvWheelTitle) {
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
  public static DialogEditMuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_mu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A labeled block replaces nested ifs: any null lookup breaks out to the throw below, while
    // full success returns from inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.et_input;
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

      return new DialogEditMuBinding((LinearLayout) rootView, cancelTv, etInput, okTv,
          tvWheelTitle);
    }
    // The message carries the resource name rather than the raw int id, so the missing view can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
