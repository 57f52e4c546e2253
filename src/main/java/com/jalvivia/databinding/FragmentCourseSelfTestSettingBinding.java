/*
 * Wraps the fragment_course_self_test_setting layout in a holder of eight required children: a
 * button, an input field, a nested navigation binding, three radio buttons and two radio groups.
 * The inflate overloads create the view tree and pass it to bind. bind looks up each child by id
 * in a fixed order and either builds the holder or throws for the first id that is absent.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

/**
 * Instances come only from bind, through the private constructor, so all eight fields are set when
 * a holder exists.
 */
public final class FragmentCourseSelfTestSettingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCourseTestStart;

  @NonNull
  public final EditText etTestInputNum;

  /**
   * The included navigation view is exposed as its own binding, not as a View.
   */
  @NonNull
  public final CommonNavBinding inNav;

  /**
   * The three radio buttons and the two radio groups are each looked up separately by their own
   * ids, so each one must exist for bind to succeed.
   */
  @NonNull
  public final RadioButton rbNum1;

  @NonNull
  public final RadioButton rbNum2;

  @NonNull
  public final RadioButton rbNum3;

  @NonNull
  public final RadioGroup rgNum;

  @NonNull
  public final RadioGroup rgType;

  private FragmentCourseSelfTestSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCourseTestStart, @NonNull EditText etTestInputNum,
      @NonNull CommonNavBinding inNav, @NonNull RadioButton rbNum1, @NonNull RadioButton rbNum2,
      @NonNull RadioButton rbNum3, @NonNull RadioGroup rgNum, @NonNull RadioGroup rgType) {
    this.rootView = rootView;
    this.btnCourseTestStart = btnCourseTestStart;
    this.etTestInputNum = etTestInputNum;
    this.inNav = inNav;
    this.rbNum1 = rbNum1;
    this.rbNum2 = rbNum2;
    this.rbNum3 = rbNum3;
    this.rgNum = rgNum;
    this.rgType = rgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSelfTestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSelfTestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind
    // searches under.
    View root = inflater.inflate(R.layout.fragment_course_self_test_setting, parent, false);
    // A null parent together with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSelfTestSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // The order here is btn_course_test_start, et_test_input_num, in_nav, rb_num_1, rb_num_2,
    // rb_num_3, rg_num, rg_type; a missing button stops bind before any other id is checked.
    missingId: {
      id = R.id.btn_course_test_start;
      Button btnCourseTestStart = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseTestStart == null) {
        break missingId;
      }

      id = R.id.et_test_input_num;
      EditText etTestInputNum = ViewBindings.findChildViewById(rootView, id);
      if (etTestInputNum == null) {
        break missingId;
      }

      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // The nested binding is made as soon as the include is found, ahead of the radio lookups.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.rb_num_1;
      RadioButton rbNum1 = ViewBindings.findChildViewById(rootView, id);
      if (rbNum1 == null) {
        break missingId;
      }

      id = R.id.rb_num_2;
      RadioButton rbNum2 = ViewBindings.findChildViewById(rootView, id);
      if (rbNum2 == null) {
        break missingId;
      }

      id = R.id.rb_num_3;
      RadioButton rbNum3 = ViewBindings.findChildViewById(rootView, id);
      if (rbNum3 == null) {
        break missingId;
      }

      id = R.id.rg_num;
      RadioGroup rgNum = ViewBindings.findChildViewById(rootView, id);
      if (rgNum == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the arguments follow the
      // constructor's parameter order.
      return new FragmentCourseSelfTestSettingBinding((LinearLayout) rootView, btnCourseTestStart,
          etTestInputNum, binding_inNav, rbNum1, rbNum2, rbNum3, rgNum, rgType);
    }
    // id still holds the last id tried, which is the absent one; with rb_num_2 missing, the
    // message ends in id/rb_num_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
