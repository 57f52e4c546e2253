/*
 * Binds the settings layout's LinearLayout root to a nested CommonNavBinding for in_nav and four
 * views: a TextView, two RelativeLayouts and an android.widget.Switch. Both inflate overloads
 * build the tree from R.layout.activity_setting and pass it to bind. bind checks cache_tv,
 * clear_layout, in_nav, nickname_layout and start_sw in that order and either returns the binding
 * or throws naming the first id it cannot find.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout clearLayout;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final RelativeLayout nicknameLayout;

  /**
   * Framework Switch type; the view with id start_sw must be this class or a subclass, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final Switch startSw;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheTv,
      @NonNull RelativeLayout clearLayout, @NonNull CommonNavBinding inNav,
      @NonNull RelativeLayout nicknameLayout, @NonNull Switch startSw) {
    this.rootView = rootView;
    this.cacheTv = cacheTv;
    this.clearLayout = clearLayout;
    this.inNav = inNav;
    this.nicknameLayout = nicknameLayout;
    this.startSw = startSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters; attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A layout without clear_layout leaves id at R.id.clear_layout when the block is left, and
    // in_nav and the later ids are not checked.
    missingId: {
      id = R.id.cache_tv;
      TextView cacheTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.clear_layout;
      RelativeLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.nickname_layout;
      RelativeLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.start_sw;
      Switch startSw = ViewBindings.findChildViewById(rootView, id);
      if (startSw == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; this point is reached only when
      // all five lookups succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, cacheTv, clearLayout, binding_inNav,
          nicknameLayout, startSw);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
