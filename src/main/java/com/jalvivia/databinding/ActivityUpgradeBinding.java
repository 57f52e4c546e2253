/*
 * Holds references to the eight required child views of the activity_upgrade layout, under its
 * RelativeLayout root. inflate inflates the layout, optionally attaches it, and passes the root to
 * bind. bind looks up each child by id in a fixed order and builds the holder only when all eight
 * are found. A missing child ends the lookup with a NullPointerException naming that id, so
 * callers never get a holder with a null field.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final TextView com;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final RelativeLayout rlUpgradeProgess;

  @NonNull
  public final TextView tvLoginPro;

  @NonNull
  public final TextView tvLoginProtectPro;

  @NonNull
  public final TextView tvUpgradeProgress;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so the only way to get an instance is through bind, either directly or through
   * inflate.
   */
  private ActivityUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpgrade,
      @NonNull TextView com, @NonNull ImageView logoIv, @NonNull RelativeLayout rlUpgradeProgess,
      @NonNull TextView tvLoginPro, @NonNull TextView tvLoginProtectPro,
      @NonNull TextView tvUpgradeProgress, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.com = com;
    this.logoIv = logoIv;
    this.rlUpgradeProgess = rlUpgradeProgess;
    this.tvLoginPro = tvLoginPro;
    this.tvLoginProtectPro = tvLoginProtectPro;
    this.tvUpgradeProgress = tvUpgradeProgress;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays unattached.
   */
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params here and the
    // addView below does the attaching. Calling with attachToParent true and a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so the order decides which id is
      // reported: if both com and version_tv are absent, the message names com only.
      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.com;
      TextView com = ViewBindings.findChildViewById(rootView, id);
      if (com == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_progess;
      RelativeLayout rlUpgradeProgess = ViewBindings.findChildViewById(rootView, id);
      if (rlUpgradeProgess == null) {
        break missingId;
      }

      id = R.id.tv_login_pro;
      TextView tvLoginPro = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPro == null) {
        break missingId;
      }

      id = R.id.tv_login_protect_pro;
      TextView tvLoginProtectPro = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtectPro == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_progress;
      TextView tvUpgradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeProgress == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityUpgradeBinding((RelativeLayout) rootView, btnUpgrade, com, logoIv,
          rlUpgradeProgess, tvLoginPro, tvLoginProtectPro, tvUpgradeProgress, versionTv);
    }
    // getResourceName yields a package:type/entry string, ending in id/btn_upgrade when the button
    // is absent, and that string becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
