/*
 * Holds references to the children of the activity_userinfo layout, whose root is a LinearLayout,
 * including a nested CommonNavBinding over the in_nav subtree. inflate builds the views and passes
 * the root to bind, which finds each required id in a fixed order and returns a holder only when
 * every lookup succeeds. The in_nav view is handed to CommonNavBinding.bind before the remaining
 * ids are looked up, so a fault inside that subtree surfaces first, with its own message.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;
import com.jalvivia.ui.my.view.RoundedImageView;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding rather than a view: its getRoot returns the in_nav view itself, which
   * CommonNavBinding requires to be a RelativeLayout.
   */
  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final LinearLayout llInfoCondition;

  @NonNull
  public final RelativeLayout nicknameLayout;

  @NonNull
  public final TextView nicknameTitleTv;

  @NonNull
  public final TextView nicknameValueTv;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView phoneTitleTv;

  @NonNull
  public final TextView phoneValueTv;

  /**
   * The generic lookup result is cast to this type, so a view of a different class at profile_iv
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView profileIv;

  @NonNull
  public final RelativeLayout profileLayout;

  private ActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull CommonNavBinding inNav,
      @NonNull LinearLayout llInfoCondition, @NonNull RelativeLayout nicknameLayout,
      @NonNull TextView nicknameTitleTv, @NonNull TextView nicknameValueTv,
      @NonNull RelativeLayout phoneLayout, @NonNull TextView phoneTitleTv,
      @NonNull TextView phoneValueTv, @NonNull RoundedImageView profileIv,
      @NonNull RelativeLayout profileLayout) {
    this.rootView = rootView;
    this.inNav = inNav;
    this.llInfoCondition = llInfoCondition;
    this.nicknameLayout = nicknameLayout;
    this.nicknameTitleTv = nicknameTitleTv;
    this.nicknameValueTv = nicknameValueTv;
    this.phoneLayout = phoneLayout;
    this.phoneTitleTv = phoneTitleTv;
    this.phoneValueTv = phoneValueTv;
    this.profileIv = profileIv;
    this.profileLayout = profileLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.in_nav;
      // Kept as a plain View because the included layout gets wrapped in its own binding on the
      // next step.
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // Can throw before the remaining lookups run: if tv_common_middle is missing inside in_nav,
      // the message names that id even when ll_info_condition is missing too.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      // Each step assigns id before its lookup, so on a break the message names the view that was
      // being sought.
      id = R.id.ll_info_condition;
      LinearLayout llInfoCondition = ViewBindings.findChildViewById(rootView, id);
      if (llInfoCondition == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      RelativeLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.nickname_title_tv;
      TextView nicknameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTitleTv == null) {
        break missingId;
      }

      id = R.id.nickname_value_tv;
      TextView nicknameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameValueTv == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_title_tv;
      TextView phoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTv == null) {
        break missingId;
      }

      id = R.id.phone_value_tv;
      TextView phoneValueTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneValueTv == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      RoundedImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // The root cast requires activity_userinfo to have a LinearLayout root; every field is
      // non-null here, since any miss breaks out earlier.
      return new ActivityUserinfoBinding((LinearLayout) rootView, binding_inNav, llInfoCondition,
          nicknameLayout, nicknameTitleTv, nicknameValueTv, phoneLayout, phoneTitleTv,
          phoneValueTv, profileIv, profileLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
