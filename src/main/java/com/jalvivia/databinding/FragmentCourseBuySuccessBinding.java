/*
 * Holds typed references to the views of the fragment_course_buy_success layout: a RelativeLayout
 * root, an included navigation bar wrapped in its own CommonNavBinding, a RecyclerView and two
 * TextViews. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * up each id in turn and builds the object only when all four are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

public final class FragmentCourseBuySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonNavBinding inNavTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCourseDetailBuyBack;

  @NonNull
  public final TextView tvCourseDetailBuyConform;

  /**
   * Private, so bind is the only way to get an instance, which is what guarantees that every
   * public field is non-null.
   */
  private FragmentCourseBuySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonNavBinding inNavTop, @NonNull RecyclerView recycler,
      @NonNull TextView tvCourseDetailBuyBack, @NonNull TextView tvCourseDetailBuyConform) {
    this.rootView = rootView;
    this.inNavTop = inNavTop;
    this.recycler = recycler;
    this.tvCourseDetailBuyBack = tvCourseDetailBuyBack;
    this.tvCourseDetailBuyConform = tvCourseDetailBuyConform;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes and nothing is attached,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return parent instead
    // of the layout root and bind needs the root. parent still supplies layout params. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_course_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBuySuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.in_nav_top;
      View inNavTop = ViewBindings.findChildViewById(rootView, id);
      if (inNavTop == null) {
        break missingId;
      }
      // The included navigation view is bound right after it is found, before any remaining id is
      // looked up.
      CommonNavBinding binding_inNavTop = CommonNavBinding.bind(inNavTop);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_buy_back;
      TextView tvCourseDetailBuyBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailBuyBack == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_buy_conform;
      TextView tvCourseDetailBuyConform = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailBuyConform == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a RelativeLayout; any other class
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentCourseBuySuccessBinding((RelativeLayout) rootView, binding_inNavTop,
          recycler, tvCourseDetailBuyBack, tvCourseDetailBuyConform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
