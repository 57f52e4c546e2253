/*
 * Wraps the fragment_course_self_test layout in a holder with a nested navigation binding and one
 * text view. The inflate overloads create the tree and pass it to bind. bind checks in_nav, then
 * tv_course_test_submit, and throws for the first one absent.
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

public final class FragmentCourseSelfTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final TextView tvCourseTestSubmit;

  /**
   * The private constructor is called only from bind, after both children have been found.
   */
  private FragmentCourseSelfTestBinding(@NonNull LinearLayout rootView,
      @NonNull CommonNavBinding inNav, @NonNull TextView tvCourseTestSubmit) {
    this.rootView = rootView;
    this.inNav = inNav;
    this.tvCourseTestSubmit = tvCourseTestSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSelfTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSelfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching to the parent happens afterwards and only when
    // asked, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_course_self_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSelfTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // A null from either lookup leaves this block with id set to the failing lookup's id.
    missingId: {
      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.tv_course_test_submit;
      TextView tvCourseTestSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTestSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCourseSelfTestBinding((LinearLayout) rootView, binding_inNav,
          tvCourseTestSubmit);
    }
    // If in_nav is missing, the message names in_nav, and tv_course_test_submit is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
