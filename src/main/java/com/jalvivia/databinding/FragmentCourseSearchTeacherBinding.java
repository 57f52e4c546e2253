/*
 * Wraps the fragment_course_search_teacher layout in a typed holder of four required children: a
 * nested navigation binding, an icon, a layout and a list. The inflate overloads create the view
 * tree and pass it to bind, which checks each child by id in a fixed order. bind then either
 * builds the holder or throws for the first id that is absent.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

/**
 * Only bind calls the private constructor, so a holder exists only once all four children have
 * been found.
 */
public final class FragmentCourseSearchTeacherBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so inflating a layout whose root has another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final ImageView nodataIcon;

  @NonNull
  public final RelativeLayout nodataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCourseSearchTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull CommonNavBinding inNav, @NonNull ImageView nodataIcon,
      @NonNull RelativeLayout nodataLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.inNav = inNav;
    this.nodataIcon = nodataIcon;
    this.nodataLayout = nodataLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSearchTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned root is always the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_course_search_teacher, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSearchTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Lookups run in_nav, nodata_icon, nodata_layout, recyclerView; with both nodata_layout and
    // recyclerView absent, the break happens at nodata_layout and only that id is reported.
    missingId: {
      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // The include's root view is turned into its own binding before the next lookup.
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

      return new FragmentCourseSearchTeacherBinding((LinearLayout) rootView, binding_inNav,
          nodataIcon, nodataLayout, recyclerView);
    }
    // Reached only through a break, when id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
