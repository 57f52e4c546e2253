/*
 * Wraps the fragment_banner2 layout, whose root view is itself a Banner, so the binding holds that
 * single view. inflate builds the tree and hands it to bind, which checks the root for null and
 * casts it.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivia.R;
import com.youth.banner.Banner;

public final class FragmentBanner2Binding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner vpBanner;

  /**
   * bind passes the same Banner object for both arguments, so getRoot() and vpBanner refer to one
   * view.
   */
  private FragmentBanner2Binding(@NonNull Banner rootView, @NonNull Banner vpBanner) {
    this.rootView = rootView;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to parent below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBanner2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made because the banner is the root itself. A root of any other type
    // fails this cast.
    Banner vpBanner = (Banner) rootView;

    return new FragmentBanner2Binding((Banner) rootView, vpBanner);
  }
}
