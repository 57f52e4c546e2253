/*
 * Exposes the home_my_item_pay layout through typed fields. inflate builds the RelativeLayout
 * tree, and bind takes the root itself as payitemLayout, then requires two TextViews below it,
 * payitem_money_tv and payitem_title_tv, throwing when either is missing.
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

public final class HomeMyItemPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, so getRoot() and this field return one object.
   */
  @NonNull
  public final RelativeLayout payitemLayout;

  @NonNull
  public final TextView payitemMoneyTv;

  @NonNull
  public final TextView payitemTitleTv;

  private HomeMyItemPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payitemLayout, @NonNull TextView payitemMoneyTv,
      @NonNull TextView payitemTitleTv) {
    this.rootView = rootView;
    this.payitemLayout = payitemLayout;
    this.payitemMoneyTv = payitemMoneyTv;
    this.payitemTitleTv = payitemTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMyItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMyItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is attached below only if
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.home_my_item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMyItemPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup, since findChildViewById searches only the
      // root's children. The cast throws ClassCastException before any id is checked if the root
      // is not a RelativeLayout.
      RelativeLayout payitemLayout = (RelativeLayout) rootView;

      id = R.id.payitem_money_tv;
      TextView payitemMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (payitemMoneyTv == null) {
        break missingId;
      }

      id = R.id.payitem_title_tv;
      TextView payitemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (payitemTitleTv == null) {
        break missingId;
      }

      return new HomeMyItemPayBinding((RelativeLayout) rootView, payitemLayout, payitemMoneyTv,
          payitemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
