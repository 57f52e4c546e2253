/*
 * Binds the fragment_course_buy layout under a RelativeLayout root: an included navigation bar, a
 * RecyclerView and two text views. bind checks in_nav_top, recycler, tv_course_buy_left and
 * tv_course_detail_buy_conform in that order. The included bar is wrapped in a CommonNavBinding as
 * soon as it is found. A missing id ends the search and throws with its resource name; otherwise a
 * binding with all four set is returned.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class FragmentCourseBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included bar, built by bind from the view found under in_nav_top.
   */
  @NonNull
  public final CommonNavBinding inNavTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCourseBuyLeft;

  @NonNull
  public final TextView tvCourseDetailBuyConform;

  private FragmentCourseBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonNavBinding inNavTop, @NonNull RecyclerView recycler,
      @NonNull TextView tvCourseBuyLeft, @NonNull TextView tvCourseDetailBuyConform) {
    this.rootView = rootView;
    this.inNavTop = inNavTop;
    this.recycler = recycler;
    this.tvCourseBuyLeft = tvCourseBuyLeft;
    this.tvCourseDetailBuyConform = tvCourseDetailBuyConform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though the root is not attached here. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the shared failure path can name it. For example, if
    // recycler is missing, the message names recycler even though in_nav_top was found and already
    // bound.
    missingId: {
      id = R.id.in_nav_top;
      View inNavTop = ViewBindings.findChildViewById(rootView, id);
      if (inNavTop == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding exists even if a later id turns
      // out to be missing.
      CommonNavBinding binding_inNavTop = CommonNavBinding.bind(inNavTop);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_course_buy_left;
      TextView tvCourseBuyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseBuyLeft == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_buy_conform;
      TextView tvCourseDetailBuyConform = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailBuyConform == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout would fail this cast.
      return new FragmentCourseBuyBinding((RelativeLayout) rootView, binding_inNavTop, recycler,
          tvCourseBuyLeft, tvCourseDetailBuyConform);
    }
    // Reached only through a break, with id holding the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
