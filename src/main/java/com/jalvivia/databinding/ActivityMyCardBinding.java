/*
 * Keeps typed references into activity_my_card, whose root is a RelativeLayout: the title bar
 * include, a RecyclerView, and tvSearchTitle, which is an ImageView. The inflate overloads feed
 * bind. bind resolves in_nav, recyclerView and tv_search_title in that order and builds the
 * binding only when all three are present. Otherwise it throws with the first missing id's
 * resource name.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

/**
 * Binding for activity_my_card: the card list and the search icon beside the title.
 */
public final class ActivityMyCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvSearchTitle;

  private ActivityMyCardBinding(@NonNull RelativeLayout rootView, @NonNull CommonNavBinding inNav,
      @NonNull RecyclerView recyclerView, @NonNull ImageView tvSearchTitle) {
    this.rootView = rootView;
    this.inNav = inNav;
    this.recyclerView = recyclerView;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_card, parent, false);
    // When attaching, parent must be non-null; the inflater was told not to attach, so this
    // addView is the only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCardBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its id.
    int id;
    missingId: {
      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      // The generic lookup is cast on assignment, so a view of another class under tv_search_title
      // throws ClassCastException, not the missing-view message.
      ImageView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a layout with another
      // root type fails here.
      return new ActivityMyCardBinding((RelativeLayout) rootView, binding_inNav, recyclerView,
          tvSearchTitle);
    }
    // Example: if recyclerView is absent, in_nav has already been bound and the message names the
    // recyclerView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
