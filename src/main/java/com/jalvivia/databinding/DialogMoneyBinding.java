/*
 * Holds typed references to the views of the dialog_money layout: a LinearLayout root, the
 * TextViews cancelTv and okTv, the RadioButtons rbEdu0 to rbEdu6 plus rbEduZ, and the RadioGroup
 * rgMoney. A caller gets an instance either through inflate, which builds the view tree from the
 * layout and passes it to bind, or by calling bind on a tree it already has. bind looks each id up
 * in a fixed order and either returns a binding with every field filled or throws, so a caller
 * never sees a partly filled one.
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

public final class DialogMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okTv;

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

  @NonNull
  public final RadioButton rbEdu6;

  @NonNull
  public final RadioButton rbEduZ;

  @NonNull
  public final RadioGroup rgMoney;

  private DialogMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView okTv, @NonNull RadioButton rbEdu0, @NonNull RadioButton rbEdu1,
      @NonNull RadioButton rbEdu2, @NonNull RadioButton rbEdu3, @NonNull RadioButton rbEdu4,
      @NonNull RadioButton rbEdu5, @NonNull RadioButton rbEdu6, @NonNull RadioButton rbEduZ,
      @NonNull RadioGroup rgMoney) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.okTv = okTv;
    this.rbEdu0 = rbEdu0;
    this.rbEdu1 = rbEdu1;
    this.rbEdu2 = rbEdu2;
    this.rbEdu3 = rbEdu3;
    this.rbEdu4 = rbEdu4;
    this.rbEdu5 = rbEdu5;
    this.rbEdu6 = rbEdu6;
    this.rbEduZ = rbEduZ;
    this.rgMoney = rgMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static DialogMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static DialogMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment is done by hand below, so inflate
    // returns the layout's own root and bind receives that root rather than the parent, which
    // would fail the LinearLayout cast.
    View root = inflater.inflate(R.layout.dialog_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id, in the order below, that rootView's children lack; ids after it are
   * never looked up, so only one missing view is reported even if several are absent.
   */
  @NonNull
  public static DialogMoneyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id of the view that
      // was not found.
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

      id = R.id.rb_edu_6;
      RadioButton rbEdu6 = ViewBindings.findChildViewById(rootView, id);
      if (rbEdu6 == null) {
        break missingId;
      }

      id = R.id.rb_edu_z;
      RadioButton rbEduZ = ViewBindings.findChildViewById(rootView, id);
      if (rbEduZ == null) {
        break missingId;
      }

      id = R.id.rg_money;
      RadioGroup rgMoney = ViewBindings.findChildViewById(rootView, id);
      if (rgMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // handed the root of some other layout.
      return new DialogMoneyBinding((LinearLayout) rootView, cancelTv, okTv, rbEdu0, rbEdu1, rbEdu2,
          rbEdu3, rbEdu4, rbEdu5, rbEdu6, rbEduZ, rgMoney);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing ok_tv gives
    // a message ending in id/ok_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
