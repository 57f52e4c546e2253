/*
 * Inflates or attaches to the activity_about layout and keeps typed references to its title bar
 * include and three text views. Both inflate overloads end in bind, which looks up each id in a
 * fixed order, wraps in_nav through CommonNavBinding.bind, and builds the binding only after every
 * view is found. The fields are final, so a binding keeps the same views for its whole life.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

/**
 * Binding for activity_about: version and the two agreement links.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final TextView tvLoginPro;

  @NonNull
  public final TextView tvLoginProtectPro;

  @NonNull
  public final TextView versionTv;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull CommonNavBinding inNav,
      @NonNull TextView tvLoginPro, @NonNull TextView tvLoginProtectPro,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.inNav = inNav;
    this.tvLoginPro = tvLoginPro;
    this.tvLoginProtectPro = tvLoginProtectPro;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are not turned into layout params until a
    // caller adds the root to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it; attaching is left to addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the view that failed. If
      // both in_nav and version_tv are absent, only in_nav is reported.
      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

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

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type fails here
      // with ClassCastException instead of the missing-view message.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_inNav, tvLoginPro,
          tvLoginProtectPro, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
