/*
 * Binds the course_detail_info_item layout, which has a RelativeLayout root and one required
 * ImageView. inflate inflates the layout, optionally attaches it, and calls bind. bind looks up
 * that single ImageView and throws a NullPointerException naming its id when it is absent.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class CourseDetailInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvCourseDetailInfoIcon;

  private CourseDetailInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvCourseDetailInfoIcon) {
    this.rootView = rootView;
    this.tvCourseDetailInfoIcon = tvCourseDetailInfoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; addView below does the attaching and requires a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.course_detail_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailInfoItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // This is the only lookup, so a failure always names tv_course_detail_info_icon.
      id = R.id.tv_course_detail_info_icon;
      ImageView tvCourseDetailInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailInfoIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CourseDetailInfoItemBinding((RelativeLayout) rootView, tvCourseDetailInfoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
