/*
 * Wraps the fragment_course_self_test_result layout in a holder with a nested navigation binding
 * and five text views. The inflate overloads create the tree and pass it to bind. bind checks the
 * six children by id in a fixed order and either returns a holder over all of them or throws,
 * naming the first absent id.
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

/**
 * The private constructor is called only from bind, so every non-null field is guaranteed once a
 * holder exists.
 */
public final class FragmentCourseSelfTestResultBinding implements ViewBinding {
  /**
   * Declared as LinearLayout so getRoot returns that type; bind enforces it with a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included navigation view, built by bind from that view.
   */
  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final TextView tvCourseTestFinish;

  @NonNull
  public final TextView tvTestResultNum;

  @NonNull
  public final TextView tvTestResultRight;

  @NonNull
  public final TextView tvTestResultTime;

  @NonNull
  public final TextView tvTestResultWrong;

  /**
   * Parameter order matches the call in bind; the five text views arrive in the same order they
   * are looked up.
   */
  private FragmentCourseSelfTestResultBinding(@NonNull LinearLayout rootView,
      @NonNull CommonNavBinding inNav, @NonNull TextView tvCourseTestFinish,
      @NonNull TextView tvTestResultNum, @NonNull TextView tvTestResultRight,
      @NonNull TextView tvTestResultTime, @NonNull TextView tvTestResultWrong) {
    this.rootView = rootView;
    this.inNav = inNav;
    this.tvCourseTestFinish = tvCourseTestFinish;
    this.tvTestResultNum = tvTestResultNum;
    this.tvTestResultRight = tvTestResultRight;
    this.tvTestResultTime = tvTestResultTime;
    this.tvTestResultWrong = tvTestResultWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSelfTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSelfTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the layout's own root, which bind
    // needs as its search root.
    View root = inflater.inflate(R.layout.fragment_course_self_test_result, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSelfTestResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Checks run in_nav, tv_course_test_finish, tv_test_result_num, tv_test_result_right,
    // tv_test_result_time, tv_test_result_wrong; each null breaks out at once, so the later
    // lookups are skipped.
    missingId: {
      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // Built before the text views are looked up, so any exception from the nested bind ends this
      // method first.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.tv_course_test_finish;
      TextView tvCourseTestFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTestFinish == null) {
        break missingId;
      }

      id = R.id.tv_test_result_num;
      TextView tvTestResultNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultNum == null) {
        break missingId;
      }

      id = R.id.tv_test_result_right;
      TextView tvTestResultRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultRight == null) {
        break missingId;
      }

      id = R.id.tv_test_result_time;
      TextView tvTestResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultTime == null) {
        break missingId;
      }

      id = R.id.tv_test_result_wrong;
      TextView tvTestResultWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultWrong == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root is cast to LinearLayout here.
      return new FragmentCourseSelfTestResultBinding((LinearLayout) rootView, binding_inNav,
          tvCourseTestFinish, tvTestResultNum, tvTestResultRight, tvTestResultTime,
          tvTestResultWrong);
    }
    // With tv_test_result_time absent, for example, the message ends in id/tv_test_result_time,
    // whatever else may also be missing after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
