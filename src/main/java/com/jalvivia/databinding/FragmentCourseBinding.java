/*
 * Binds the fragment_course layout, a LinearLayout holding a Banner2FrameLayout, an included
 * search bar, a RecyclerView and an included table. bind resolves the four children in a fixed
 * order. The two included views are each wrapped in their own binding class as soon as they are
 * found. bind returns only when all four are present and otherwise throws naming the first missing
 * id; the inflate overloads build the tree and delegate to bind.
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
import com.jalvivia.ui.common.Banner2FrameLayout;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner2FrameLayout bflBanner2;

  /**
   * A nested binding, not a View, because the search bar is an included layout.
   */
  @NonNull
  public final HomeCourseItemSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView recyclerCourse;

  /**
   * Also a nested binding, made from the view found under the table id.
   */
  @NonNull
  public final CourseMainItemTableBinding table;

  private FragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull Banner2FrameLayout bflBanner2, @NonNull HomeCourseItemSearchBinding layoutSearch,
      @NonNull RecyclerView recyclerCourse, @NonNull CourseMainItemTableBinding table) {
    this.rootView = rootView;
    this.bflBanner2 = bflBanner2;
    this.layoutSearch = layoutSearch;
    this.recyclerCourse = recyclerCourse;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. addView below attaches it when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bfl_banner2, layoutSearch, recycler_course, table. If the last two were
    // missing, the error would report recycler_course and table would never be searched.
    missingId: {
      id = R.id.bfl_banner2;
      Banner2FrameLayout bflBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (bflBanner2 == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      // Kept as a plain View until HomeCourseItemSearchBinding.bind wraps it on the next step.
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      HomeCourseItemSearchBinding binding_layoutSearch = HomeCourseItemSearchBinding.bind(layoutSearch);

      id = R.id.recycler_course;
      RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.table;
      View table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }
      // Built only after recycler_course has been found, so a missing recycler stops the method
      // before this nested bind runs.
      CourseMainItemTableBinding binding_table = CourseMainItemTableBinding.bind(table);

      // Casting requires the layout root to be a LinearLayout.
      return new FragmentCourseBinding((LinearLayout) rootView, bflBanner2, binding_layoutSearch,
          recyclerCourse, binding_table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
