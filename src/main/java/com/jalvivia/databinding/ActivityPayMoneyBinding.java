/*
 * Keeps typed references into activity_pay_money under a LinearLayout root: the title bar include
 * and the pay-type RelativeLayout with its ImageView and TextView. Both inflate overloads end in
 * bind. bind resolves in_nav first, wraps it through CommonNavBinding.bind, then finds
 * pay_type_layout, paytype_iv and paytype_tv in that order. The binding is built only when all
 * four exist; otherwise the first missing id is reported by its resource name.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

/**
 * Binding for activity_pay_money: the pay-type row with its icon and label.
 */
public final class ActivityPayMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final RelativeLayout payTypeLayout;

  @NonNull
  public final ImageView paytypeIv;

  @NonNull
  public final TextView paytypeTv;

  private ActivityPayMoneyBinding(@NonNull LinearLayout rootView, @NonNull CommonNavBinding inNav,
      @NonNull RelativeLayout payTypeLayout, @NonNull ImageView paytypeIv,
      @NonNull TextView paytypeTv) {
    this.rootView = rootView;
    this.inNav = inNav;
    this.payTypeLayout = payTypeLayout;
    this.paytypeIv = paytypeIv;
    this.paytypeTv = paytypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but is not attached here; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_pay_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMoneyBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its id.
    int id;
    missingId: {
      // in_nav is fetched as a plain View and handed to CommonNavBinding.bind; only that call's
      // result is stored in inNav, not the include's root view.
      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.pay_type_layout;
      RelativeLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      // paytype_iv and paytype_tv are looked up from rootView, not from payTypeLayout, so finding
      // them does not depend on which container holds them.
      id = R.id.paytype_iv;
      ImageView paytypeIv = ViewBindings.findChildViewById(rootView, id);
      if (paytypeIv == null) {
        break missingId;
      }

      id = R.id.paytype_tv;
      TextView paytypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paytypeTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityPayMoneyBinding((LinearLayout) rootView, binding_inNav, payTypeLayout,
          paytypeIv, paytypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
