/*
 * Exposes the fragment_banner layout through a binding whose only view is its root, a Banner.
 * inflate creates the tree and bind casts the root, storing it both as the root and as vpBanner.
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

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner vpBanner;

  /**
   * Both parameters receive the same instance from bind.
   */
  private FragmentBannerBinding(@NonNull Banner rootView, @NonNull Banner vpBanner) {
    this.rootView = rootView;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params from parent.
    // attachToParent then decides whether addView is called, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException instead of a failure inside the cast or the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Banner vpBanner = (Banner) rootView;

    return new FragmentBannerBinding((Banner) rootView, vpBanner);
  }
}
