/*
 * Binds the course_all_page_item layout, exposing its RelativeLayout root, one ImageView and five
 * TextViews. inflate creates the views and hands the root to bind, which resolves the six children
 * by id in a fixed order. Only when all six are present does it build the holder. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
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

public final class CourseAllPageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseAllPage;

  @NonNull
  public final TextView tvCourseAllPageFreetarger;

  @NonNull
  public final TextView tvCourseAllPageName;

  @NonNull
  public final TextView tvCourseAllPagePay;

  @NonNull
  public final TextView tvCourseAllPageSee;

  @NonNull
  public final TextView tvCourseAllPageTitle;

  /**
   * Private, so every instance comes from bind with all six views non-null.
   */
  private CourseAllPageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourseAllPage, @NonNull TextView tvCourseAllPageFreetarger,
      @NonNull TextView tvCourseAllPageName, @NonNull TextView tvCourseAllPagePay,
      @NonNull TextView tvCourseAllPageSee, @NonNull TextView tvCourseAllPageTitle) {
    this.rootView = rootView;
    this.ivCourseAllPage = ivCourseAllPage;
    this.tvCourseAllPageFreetarger = tvCourseAllPageFreetarger;
    this.tvCourseAllPageName = tvCourseAllPageName;
    this.tvCourseAllPagePay = tvCourseAllPagePay;
    this.tvCourseAllPageSee = tvCourseAllPageSee;
    this.tvCourseAllPageTitle = tvCourseAllPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAllPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAllPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here; the attachToParent flag is applied by addView below, which throws if
    // parent is null at that point.
    View root = inflater.inflate(R.layout.course_all_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseAllPageItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The image is checked first and the title last, matching the order of the constructor
      // arguments; the first null decides the reported id.
      id = R.id.iv_course_all_page;
      ImageView ivCourseAllPage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseAllPage == null) {
        break missingId;
      }

      // If tv_course_all_page_freetarger and tv_course_all_page_see are both missing, the block
      // exits here and only the freetarger id is named, because the see lookup never runs.
      id = R.id.tv_course_all_page_freetarger;
      TextView tvCourseAllPageFreetarger = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAllPageFreetarger == null) {
        break missingId;
      }

      id = R.id.tv_course_all_page_name;
      TextView tvCourseAllPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAllPageName == null) {
        break missingId;
      }

      id = R.id.tv_course_all_page_pay;
      TextView tvCourseAllPagePay = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAllPagePay == null) {
        break missingId;
      }

      id = R.id.tv_course_all_page_see;
      TextView tvCourseAllPageSee = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAllPageSee == null) {
        break missingId;
      }

      id = R.id.tv_course_all_page_title;
      TextView tvCourseAllPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAllPageTitle == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a RelativeLayout, even when all children
      // were found.
      return new CourseAllPageItemBinding((RelativeLayout) rootView, ivCourseAllPage,
          tvCourseAllPageFreetarger, tvCourseAllPageName, tvCourseAllPagePay, tvCourseAllPageSee,
          tvCourseAllPageTitle);
    }
    // Resolves id, which still holds the failing lookup's value, to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
