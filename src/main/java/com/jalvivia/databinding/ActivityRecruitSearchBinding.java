/*
 * Binds the recruit search layout's RelativeLayout root to a nested CommonNavBinding for in_nav
 * and thirteen descendant views. Among them are two AppCompatEditText fields, six AppCompatSpinner
 * views, a GridLayout, a LinearLayoutCompat, and TextViews with ids cancel_tv and ok_tv. Both
 * inflate overloads build the tree from R.layout.activity_recruit_search and pass it to bind. bind
 * resolves each id in the listed order and either builds the binding or throws naming the first
 * missing id. Only bind calls the private constructor, so all fields are non-null and never
 * reassigned.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class ActivityRecruitSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Declared as AppCompatEditText, so the et_comp view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etComp;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final GridLayout gl;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final TextView okTv;

  /**
   * All six spinner fields are typed AppCompatSpinner, and each matching view must be that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatSpinner spinnerCity;

  @NonNull
  public final AppCompatSpinner spinnerEara;

  @NonNull
  public final AppCompatSpinner spinnerMoney;

  @NonNull
  public final AppCompatSpinner spinnerPro;

  @NonNull
  public final AppCompatSpinner spinnerWorkTime;

  @NonNull
  public final AppCompatSpinner spinnerXl;

  /**
   * Reached only from bind after every lookup succeeded; parameters follow the alphabetical order
   * of the ids, with the nested binding in the in_nav position.
   */
  private ActivityRecruitSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull AppCompatEditText etComp,
      @NonNull AppCompatEditText etInput, @NonNull GridLayout gl, @NonNull CommonNavBinding inNav,
      @NonNull LinearLayoutCompat llSearch, @NonNull TextView okTv,
      @NonNull AppCompatSpinner spinnerCity, @NonNull AppCompatSpinner spinnerEara,
      @NonNull AppCompatSpinner spinnerMoney, @NonNull AppCompatSpinner spinnerPro,
      @NonNull AppCompatSpinner spinnerWorkTime, @NonNull AppCompatSpinner spinnerXl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.etComp = etComp;
    this.etInput = etInput;
    this.gl = gl;
    this.inNav = inNav;
    this.llSearch = llSearch;
    this.okTv = okTv;
    this.spinnerCity = spinnerCity;
    this.spinnerEara = spinnerEara;
    this.spinnerMoney = spinnerMoney;
    this.spinnerPro = spinnerPro;
    this.spinnerWorkTime = spinnerWorkTime;
    this.spinnerXl = spinnerXl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout parameters; the explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recruit_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: if et_input is absent, id stays R.id.et_input when the block
    // is left, so gl and every later id go unchecked.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.et_comp;
      AppCompatEditText etComp = ViewBindings.findChildViewById(rootView, id);
      if (etComp == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.gl;
      GridLayout gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // The in_nav view is wrapped in CommonNavBinding before ll_search is looked up, so whatever
      // that call does happens mid-sequence.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      AppCompatSpinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_eara;
      AppCompatSpinner spinnerEara = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEara == null) {
        break missingId;
      }

      id = R.id.spinner_money;
      AppCompatSpinner spinnerMoney = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMoney == null) {
        break missingId;
      }

      id = R.id.spinner_pro;
      AppCompatSpinner spinnerPro = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPro == null) {
        break missingId;
      }

      id = R.id.spinner_work_time;
      AppCompatSpinner spinnerWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWorkTime == null) {
        break missingId;
      }

      id = R.id.spinner_xl;
      AppCompatSpinner spinnerXl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerXl == null) {
        break missingId;
      }

      // Many neighbouring parameters are AppCompatSpinner, so a swap here would compile yet bind
      // the wrong views; the order must follow the constructor.
      return new ActivityRecruitSearchBinding((RelativeLayout) rootView, cancelTv, etComp, etInput,
          gl, binding_inNav, llSearch, okTv, spinnerCity, spinnerEara, spinnerMoney, spinnerPro,
          spinnerWorkTime, spinnerXl);
    }
    // getResourceName makes the numeric id readable, giving a package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
