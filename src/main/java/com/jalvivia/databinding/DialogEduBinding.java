/*
 * Wraps the dialog_edu layout: cancelTv and okTv, plus a RadioGroup rgEdu and six RadioButtons
 * rbEdu0 to rbEdu5, under a LinearLayout root. inflate inflates the layout and passes its root to
 * bind, which resolves all nine children in a fixed order before constructing the binding. The
 * binding holds only these view references and adds no behaviour of its own.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class DialogEduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okTv;

  /**
   * The six buttons are separate fields; bind requires each to exist under the root but does not
   * check that they sit inside rgEdu.
   */
  @NonNull
  public final RadioButton rbEdu0;

  @NonNull
  public final RadioButton rbEdu1;

  @NonNull
  public final RadioButton rbEdu2;

  @NonNull
  public final RadioButton rbEdu3;

  @NonNull
  public final RadioButton rbEdu4;

  @NonNull
  public final RadioButton rbEdu5;

  /**
   * Looked up last in bind, after all six buttons, so a layout missing both a button and the group
   * reports the button.
   */
  @NonNull
  public final RadioGroup rgEdu;

  private DialogEduBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView okTv, @NonNull RadioButton rbEdu0, @NonNull RadioButton rbEdu1,
      @NonNull RadioButton rbEdu2, @NonNull RadioButton rbEdu3, @NonNull RadioButton rbEdu4,
      @NonNull RadioButton rbEdu5, @NonNull RadioGroup rgEdu) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.okTv = okTv;
    this.rbEdu0 = rbEdu0;
    this.rbEdu1 = rbEdu1;
    this.rbEdu2 = rbEdu2;
    this.rbEdu3 = rbEdu3;
    this.rbEdu4 = rbEdu4;
    this.rbEdu5 = rbEdu5;
    this.rgEdu = rgEdu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given; the optional addView below attaches
    // the tree so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEduBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Order is cancel_tv, ok_tv, rb_edu_0 through rb_edu_5, then rg_edu. If rb_edu_3 is absent,
    // five lookups succeed, id is left at R.id.rb_edu_3 and the exception names it, while
    // rb_edu_4, rb_edu_5 and rg_edu are never checked.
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

      id = R.id.rb_edu_0;
      RadioButton rbEdu0 = ViewBindings.findChildViewById(rootView, id);
      if (rbEdu0 == null) {
        break missingId;
      }

      id = R.id.rb_edu_1;
      RadioButton rbEdu1 = ViewBindings.findChildViewById(rootView, id);
      if (rbEdu1 == null) {
        break missingId;
      }

      id = R.id.rb_edu_2;
      RadioButton rbEdu2 = ViewBindings.findChildViewById(rootView, id);
      if (rbEdu2 == null) {
        break missingId;
      }

      id = R.id.rb_edu_3;
      RadioButton rbEdu3 = ViewBindings.findChildViewById(rootView, id);
      if (rbEdu3 == null) {
        break missingId;
      }

      id = R.id.rb_edu_4;
      RadioButton rbEdu4 = ViewBindings.findChildViewById(rootView, id);
      if (rbEdu4 == null) {
        break missingId;
      }

      id = R.id.rb_edu_5;
      RadioButton rbEdu5 = ViewBindings.findChildViewById(rootView, id);
      if (rbEdu5 == null) {
        break missingId;
      }

      id = R.id.rg_edu;
      RadioGroup rgEdu = ViewBindings.findChildViewById(rootView, id);
      if (rgEdu == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast assumes the root itself is a LinearLayout and throws
      // ClassCastException otherwise.
      return new DialogEduBinding((LinearLayout) rootView, cancelTv, okTv, rbEdu0, rbEdu1, rbEdu2,
          rbEdu3, rbEdu4, rbEdu5, rgEdu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
