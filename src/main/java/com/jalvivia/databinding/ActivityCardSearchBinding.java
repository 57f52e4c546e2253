/*
 * Keeps typed references into activity_card_search: the title bar include, wrapped as
 * CommonNavBinding, and a RecyclerView. The two inflate overloads end in bind. It finds in_nav and
 * then recyclerView and builds the binding only when both exist; otherwise it throws with the
 * resource name of the first absent id.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

/**
 * Binding for activity_card_search.
 */
public final class ActivityCardSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCardSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CommonNavBinding inNav, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.inNav = inNav;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_search, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent; the inflate call
      // above never attaches on its own.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSearchBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its id.
    int id;
    missingId: {
      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // The include is bound before recyclerView is looked up, so if this call throws, the list is
      // never checked.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityCardSearchBinding((LinearLayout) rootView, binding_inNav, recyclerView);
    }
    // getResourceName returns the 'package:type/entry' form, so a missing list gives a message
    // ending in ':id/recyclerView'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
