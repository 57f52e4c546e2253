/*
 * Keeps typed references into activity_class_detail: four class text fields, the pay text view,
 * the title bar include and two image views, under a LinearLayout root. Both inflate overloads
 * pass the inflated root to bind. bind checks eight ids in a fixed order and wraps in_nav through
 * CommonNavBinding.bind partway through. It hands everything to the private constructor only when
 * all eight are present. The fields are final, so a built binding never points at different views.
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

/**
 * Binding for activity_class_detail: two pictures, the class facts and the booking button.
 */
public final class ActivityClassDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classEndTv;

  @NonNull
  public final TextView classNameTv;

  @NonNull
  public final TextView classPriceValueTv;

  @NonNull
  public final TextView classStartTv;

  @NonNull
  public final TextView gotoPayTv;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final ImageView introIconIv1;

  @NonNull
  public final ImageView introIconIv2;

  private ActivityClassDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView classEndTv,
      @NonNull TextView classNameTv, @NonNull TextView classPriceValueTv,
      @NonNull TextView classStartTv, @NonNull TextView gotoPayTv, @NonNull CommonNavBinding inNav,
      @NonNull ImageView introIconIv1, @NonNull ImageView introIconIv2) {
    this.rootView = rootView;
    this.classEndTv = classEndTv;
    this.classNameTv = classNameTv;
    this.classPriceValueTv = classPriceValueTv;
    this.classStartTv = classStartTv;
    this.gotoPayTv = gotoPayTv;
    this.inNav = inNav;
    this.introIconIv1 = introIconIv1;
    this.introIconIv2 = introIconIv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root takes parent's layout params and stays
    // detached until addView below; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its id.
    int id;
    missingId: {
      // The checks run from class_end_tv through intro_icon_iv2, and id is reassigned before each
      // one. If both class_end_tv and intro_icon_iv2 are absent, the exception names class_end_tv.
      id = R.id.class_end_tv;
      TextView classEndTv = ViewBindings.findChildViewById(rootView, id);
      if (classEndTv == null) {
        break missingId;
      }

      id = R.id.class_name_tv;
      TextView classNameTv = ViewBindings.findChildViewById(rootView, id);
      if (classNameTv == null) {
        break missingId;
      }

      id = R.id.class_price_value_tv;
      TextView classPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (classPriceValueTv == null) {
        break missingId;
      }

      id = R.id.class_start_tv;
      TextView classStartTv = ViewBindings.findChildViewById(rootView, id);
      if (classStartTv == null) {
        break missingId;
      }

      id = R.id.goto_pay_tv;
      TextView gotoPayTv = ViewBindings.findChildViewById(rootView, id);
      if (gotoPayTv == null) {
        break missingId;
      }

      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // The include is bound only after the five text views are found and before either image is
      // checked, so a missing image is reported only once this call has already run.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.intro_icon_iv1;
      ImageView introIconIv1 = ViewBindings.findChildViewById(rootView, id);
      if (introIconIv1 == null) {
        break missingId;
      }

      id = R.id.intro_icon_iv2;
      ImageView introIconIv2 = ViewBindings.findChildViewById(rootView, id);
      if (introIconIv2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs activity_class_detail to
      // have a LinearLayout root, or it throws ClassCastException.
      return new ActivityClassDetailBinding((LinearLayout) rootView, classEndTv, classNameTv,
          classPriceValueTv, classStartTv, gotoPayTv, binding_inNav, introIconIv1, introIconIv2);
    }
    // Reached only through a break, with id still holding the first missing view's id; its full
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
