/*
 * Binds the common_nav layout: a RelativeLayout root with three AppCompatTextViews and one
 * AppCompatImageView. It is used on its own through inflate, and also nested, since
 * ActivityUserinfoBinding passes its in_nav view to bind. bind looks up the four children in order
 * and throws a NullPointerException naming the first missing id, so a nesting caller stops before
 * its own later lookups.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class CommonNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvCommonLeft;

  @NonNull
  public final AppCompatTextView tvCommonMiddle;

  @NonNull
  public final AppCompatTextView tvCommonRight;

  /**
   * Typed as AppCompatImageView, so the view at tv_common_right_img must be one, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvCommonRightImg;

  private CommonNavBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvCommonLeft, @NonNull AppCompatTextView tvCommonMiddle,
      @NonNull AppCompatTextView tvCommonRight, @NonNull AppCompatImageView tvCommonRightImg) {
    this.rootView = rootView;
    this.tvCommonLeft = tvCommonLeft;
    this.tvCommonMiddle = tvCommonMiddle;
    this.tvCommonRight = tvCommonRight;
    this.tvCommonRightImg = tvCommonRightImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone instance with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNavBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // When this is bound as ActivityUserinfoBinding's in_nav, rootView is that included view, so
      // these ids are searched only inside it.
      id = R.id.tv_common_left;
      AppCompatTextView tvCommonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLeft == null) {
        break missingId;
      }

      id = R.id.tv_common_middle;
      AppCompatTextView tvCommonMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonMiddle == null) {
        break missingId;
      }

      id = R.id.tv_common_right;
      AppCompatTextView tvCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRight == null) {
        break missingId;
      }

      id = R.id.tv_common_right_img;
      AppCompatImageView tvCommonRightImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRightImg == null) {
        break missingId;
      }

      // The cast means the view passed to bind, including an included in_nav, must be a
      // RelativeLayout.
      return new CommonNavBinding((RelativeLayout) rootView, tvCommonLeft, tvCommonMiddle,
          tvCommonRight, tvCommonRightImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
