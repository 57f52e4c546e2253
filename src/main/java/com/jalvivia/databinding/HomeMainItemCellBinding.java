/*
 * Exposes the home_main_item_cell layout, a LinearLayout root with one ImageView and six
 * TextViews, through final fields. Both inflate overloads create the tree and pass its root to
 * bind, which looks up the seven views in a fixed order and builds an instance only when every one
 * is found. A built binding therefore never holds a null view, and a layout that drops or renames
 * any of these ids makes bind throw instead of returning a partial binding.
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

public final class HomeMainItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeCellLogo;

  @NonNull
  public final TextView tvHomeCellFee;

  @NonNull
  public final TextView tvHomeCellFreetarger;

  @NonNull
  public final TextView tvHomeCellNum;

  @NonNull
  public final TextView tvHomeCellSee;

  @NonNull
  public final TextView tvHomeCellTitle;

  @NonNull
  public final TextView tvHomeCellType;

  private HomeMainItemCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeCellLogo,
      @NonNull TextView tvHomeCellFee, @NonNull TextView tvHomeCellFreetarger,
      @NonNull TextView tvHomeCellNum, @NonNull TextView tvHomeCellSee,
      @NonNull TextView tvHomeCellTitle, @NonNull TextView tvHomeCellType) {
    this.rootView = rootView;
    this.ivHomeCellLogo = ivHomeCellLogo;
    this.tvHomeCellFee = tvHomeCellFee;
    this.tvHomeCellFreetarger = tvHomeCellFreetarger;
    this.tvHomeCellNum = tvHomeCellNum;
    this.tvHomeCellSee = tvHomeCellSee;
    this.tvHomeCellTitle = tvHomeCellTitle;
    this.tvHomeCellType = tvHomeCellType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left detached;
    // the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the root is added with addView after
    // inflation; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_main_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainItemCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. With both tv_home_cell_fee and
      // tv_home_cell_title absent, id still holds the fee id when the break runs, so the message
      // names only that one.
      id = R.id.iv_home_cell_logo;
      ImageView ivHomeCellLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCellLogo == null) {
        break missingId;
      }

      id = R.id.tv_home_cell_fee;
      TextView tvHomeCellFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCellFee == null) {
        break missingId;
      }

      id = R.id.tv_home_cell_freetarger;
      TextView tvHomeCellFreetarger = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCellFreetarger == null) {
        break missingId;
      }

      id = R.id.tv_home_cell_num;
      TextView tvHomeCellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCellNum == null) {
        break missingId;
      }

      id = R.id.tv_home_cell_see;
      TextView tvHomeCellSee = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCellSee == null) {
        break missingId;
      }

      id = R.id.tv_home_cell_title;
      TextView tvHomeCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCellTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_cell_type;
      TextView tvHomeCellType = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCellType == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HomeMainItemCellBinding((LinearLayout) rootView, ivHomeCellLogo, tvHomeCellFee,
          tvHomeCellFreetarger, tvHomeCellNum, tvHomeCellSee, tvHomeCellTitle, tvHomeCellType);
    }
    // The resource name has the form "com.jalvivia:id/tv_home_cell_fee", so the message points at
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
