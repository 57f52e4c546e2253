/*
 * Binds the fragment_banner_detail layout, a RelativeLayout holding two image views. The inflate
 * overloads create the tree and delegate to bind, which looks up both images by id in order. bind
 * returns a binding only when both are present, and otherwise throws with the resource name of the
 * missing one.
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

public final class FragmentBannerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerDetail;

  @NonNull
  public final ImageView ivBannerDetailBack;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private FragmentBannerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBannerDetail, @NonNull ImageView ivBannerDetailBack) {
    this.rootView = rootView;
    this.ivBannerDetail = ivBannerDetail;
    this.ivBannerDetailBack = ivBannerDetailBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so addView below is the only place the root joins parent,
    // and only when asked.
    View root = inflater.inflate(R.layout.fragment_banner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared failure path. Any null lookup breaks out with id still
    // set to the view being sought. If iv_banner_detail is missing, iv_banner_detail_back is never
    // searched.
    missingId: {
      id = R.id.iv_banner_detail;
      ImageView ivBannerDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerDetail == null) {
        break missingId;
      }

      id = R.id.iv_banner_detail_back;
      ImageView ivBannerDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerDetailBack == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout; any other root type throws here.
      return new FragmentBannerDetailBinding((RelativeLayout) rootView, ivBannerDetail,
          ivBannerDetailBack);
    }
    // Reached only by a break, so id is always the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
