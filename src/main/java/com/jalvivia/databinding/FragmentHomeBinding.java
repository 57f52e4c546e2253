/*
 * Exposes the fragment_home views as final fields: a Banner2FrameLayout, an image view, a
 * RecyclerView and a nested binding for the view with id table. inflate creates the view tree and
 * always finishes through bind. bind searches under the root for each id in order, stops at the
 * first one that is absent, and reports it through a NullPointerException. Callers reach the root
 * LinearLayout through getRoot.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;
import com.jalvivia.ui.common.Banner2FrameLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner2FrameLayout bflBanner2;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final HomeMainItemTableBinding table;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Banner2FrameLayout bflBanner2, @NonNull ImageView ivSign,
      @NonNull RecyclerView recyclerHome, @NonNull HomeMainItemTableBinding table) {
    this.rootView = rootView;
    this.bflBanner2 = bflBanner2;
    this.ivSign = ivSign;
    this.recyclerHome = recyclerHome;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.bfl_banner2;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view of another class with this id would throw a ClassCastException.
      Banner2FrameLayout bflBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (bflBanner2 == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.table;
      View table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }
      // The included table layout gets its own binding, and that binding is what the table field
      // holds.
      HomeMainItemTableBinding binding_table = HomeMainItemTableBinding.bind(table);

      // The cast assumes a LinearLayout root, matching the type returned by getRoot.
      return new FragmentHomeBinding((LinearLayout) rootView, bflBanner2, ivSign, recyclerHome,
          binding_table);
    }
    // The message names the id of the first failed lookup. For example, with recycler_home and
    // table both missing, the recycler_home break comes first, so only recycler_home is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
