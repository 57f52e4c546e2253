/*
 * Wraps the fragment_delete_user layout in a holder of three text views and a nested navigation
 * binding. The inflate overloads create the view tree and hand it to bind. bind looks up the four
 * children by id in a fixed order and either builds the holder or throws, naming the first id that
 * is absent.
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
 * The private constructor is reached only from bind, once all four children have been found.
 */
public final class FragmentDeleteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView pro2Tv;

  private FragmentDeleteUserBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull CommonNavBinding inNav, @NonNull TextView okTv, @NonNull TextView pro2Tv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.inNav = inNav;
    this.okTv = okTv;
    this.pro2Tv = pro2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root is always the layout's own root, which
    // bind requires.
    View root = inflater.inflate(R.layout.fragment_delete_user, parent, false);
    // Attaching requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // The order is cancel_tv, in_nav, ok_tv, pro2_tv; a null at any step breaks out, and the
    // remaining ids are not checked.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // The include's view is wrapped as its own binding before ok_tv is looked up.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.pro2_tv;
      TextView pro2Tv = ViewBindings.findChildViewById(rootView, id);
      if (pro2Tv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentDeleteUserBinding((LinearLayout) rootView, cancelTv, binding_inNav, okTv,
          pro2Tv);
    }
    // If ok_tv and pro2_tv are both absent, the message names only ok_tv, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
