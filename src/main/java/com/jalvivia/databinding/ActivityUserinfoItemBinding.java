/*
 * Binds the activity_userinfo_item layout: a LinearLayout root holding an ImageView and three
 * TextViews. inflate builds the views, optionally attaches them and calls bind. bind fetches the
 * four children by id in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class ActivityUserinfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView tvUserinfoCommonDes;

  @NonNull
  public final TextView tvUserinfoCommonStar;

  @NonNull
  public final TextView tvUserinfoCommonTitle;

  /**
   * Reached only from bind, after all four lookups succeed.
   */
  private ActivityUserinfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView right,
      @NonNull TextView tvUserinfoCommonDes, @NonNull TextView tvUserinfoCommonStar,
      @NonNull TextView tvUserinfoCommonTitle) {
    this.rootView = rootView;
    this.right = right;
    this.tvUserinfoCommonDes = tvUserinfoCommonDes;
    this.tvUserinfoCommonStar = tvUserinfoCommonStar;
    this.tvUserinfoCommonTitle = tvUserinfoCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; addView below attaches instead, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_userinfo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The order fixes the reported id: if right and tv_userinfo_common_title are both missing,
      // only right is named, because the block is left at the first miss.
      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_common_des;
      TextView tvUserinfoCommonDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoCommonDes == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_common_star;
      TextView tvUserinfoCommonStar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoCommonStar == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_common_title;
      TextView tvUserinfoCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoCommonTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child has
      // already been found.
      return new ActivityUserinfoItemBinding((LinearLayout) rootView, right, tvUserinfoCommonDes,
          tvUserinfoCommonStar, tvUserinfoCommonTitle);
    }
    // Turns the numeric id into its resource name, such as one ending in
    // id/tv_userinfo_common_star, so the error names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
