/*
 * Binds the fragment_course_my_mark layout: a RelativeLayout root with an included navigation bar,
 * a RecyclerView, an empty-state container with its icon, and a TextView. Either inflate overload
 * inflates the layout and passes the root to bind. bind finds all five views in a fixed order, or
 * throws a NullPointerException naming the first absent id. This class only holds the references;
 * choosing whether the list or the empty-state views are shown is left to the code that uses it.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class FragmentCourseMyMarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from an include whose id is in_nav, not the in_nav_top id used by the other course
   * layouts, so this layout's include must keep that id.
   */
  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final ImageView nodataIcon;

  /**
   * Typed RelativeLayout, with nodataIcon inside the same layout. Both are required, so they must
   * exist even when they are hidden.
   */
  @NonNull
  public final RelativeLayout nodataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCourseDel;

  private FragmentCourseMyMarkBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonNavBinding inNav, @NonNull ImageView nodataIcon,
      @NonNull RelativeLayout nodataLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCourseDel) {
    this.rootView = rootView;
    this.inNav = inNav;
    this.nodataIcon = nodataIcon;
    this.nodataLayout = nodataLayout;
    this.recyclerView = recyclerView;
    this.tvCourseDel = tvCourseDel;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseMyMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself and the root's layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseMyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_course_my_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseMyMarkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // Bound right after it is found, so lookups inside the include run before nodata_icon and
      // the later ids are checked.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.nodata_icon;
      ImageView nodataIcon = ViewBindings.findChildViewById(rootView, id);
      if (nodataIcon == null) {
        break missingId;
      }

      id = R.id.nodata_layout;
      RelativeLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_course_del;
      TextView tvCourseDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast then requires a RelativeLayout outer
      // element, or it throws ClassCastException.
      return new FragmentCourseMyMarkBinding((RelativeLayout) rootView, binding_inNav, nodataIcon,
          nodataLayout, recyclerView, tvCourseDel);
    }
    // Example: if only tv_course_del were missing, four lookups pass, id holds R.id.tv_course_del,
    // and the exception message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
