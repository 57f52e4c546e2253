/*
 * Wraps the home_main_item_title layout. inflate builds the RelativeLayout tree, and bind requires
 * two TextViews inside it, iv_home_title and tv_home_title_right, storing both with the root or
 * throwing when either is absent.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class HomeMainItemTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView despite its iv prefix.
   */
  @NonNull
  public final TextView ivHomeTitle;

  @NonNull
  public final TextView tvHomeTitleRight;

  private HomeMainItemTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivHomeTitle,
      @NonNull TextView tvHomeTitleRight) {
    this.rootView = rootView;
    this.ivHomeTitle = ivHomeTitle;
    this.tvHomeTitleRight = tvHomeTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the view is never attached during inflation; it is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_main_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainItemTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_home_title;
      TextView ivHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTitle == null) {
        break missingId;
      }

      // Checked only after iv_home_title is found, so with both missing the message names
      // iv_home_title.
      id = R.id.tv_home_title_right;
      TextView tvHomeTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitleRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new HomeMainItemTitleBinding((RelativeLayout) rootView, ivHomeTitle, tvHomeTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
