/*
 * Holds typed references to the fragment_examonline views: two text views, a nested binding for
 * the view with id in_nav, and a ViewPager. The inflate overloads build the view tree and pass its
 * root to bind. bind checks each id in turn and records the current id first, so the
 * NullPointerException it throws can name the view that failed. Fields are final and set once by
 * the private constructor, so instances come only from inflate or bind.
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
import androidx.viewpager.widget.ViewPager;

import com.jalvivia.R;

public final class FragmentExamonlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotoLeftTv;

  @NonNull
  public final TextView gotoRightTv;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final ViewPager vpHomeFragment;

  private FragmentExamonlineBinding(@NonNull LinearLayout rootView, @NonNull TextView gotoLeftTv,
      @NonNull TextView gotoRightTv, @NonNull CommonNavBinding inNav,
      @NonNull ViewPager vpHomeFragment) {
    this.rootView = rootView;
    this.gotoLeftTv = gotoLeftTv;
    this.gotoRightTv = gotoRightTv;
    this.inNav = inNav;
    this.vpHomeFragment = vpHomeFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamonlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamonlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches the root; the addView call below does it,
    // and only when attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_examonline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamonlineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.goto_left_tv;
      TextView gotoLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (gotoLeftTv == null) {
        break missingId;
      }

      id = R.id.goto_right_tv;
      TextView gotoRightTv = ViewBindings.findChildViewById(rootView, id);
      if (gotoRightTv == null) {
        break missingId;
      }

      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // The in_nav view is bound into its nested binding at once, before vp_homeFragment is looked
      // up, so a failure inside that nested bind surfaces before the pager is checked.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.vp_homeFragment;
      ViewPager vpHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown.
      return new FragmentExamonlineBinding((LinearLayout) rootView, gotoLeftTv, gotoRightTv,
          binding_inNav, vpHomeFragment);
    }
    // If only goto_right_tv is missing, the first lookup succeeds, id is then set to
    // R.id.goto_right_tv, and the break leaves it there, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
