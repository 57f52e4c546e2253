/*
 * Builds a typed holder for the views of the fragment_course_search layout, either by inflating
 * that layout or by wrapping a root that is already inflated. Both inflate overloads end in bind,
 * which looks up six required children by id in a fixed order. It either returns a holder over all
 * of them or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a holder always refers to one view tree.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * The constructor is private, so instances come only from bind, and each public field then points
 * at a view inside the tree returned by getRoot.
 */
public final class FragmentCourseSearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type; bind casts the given root to
   * it, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCourseSearch;

  /**
   * Holds a nested binding built from the included navigation view, not the view itself.
   */
  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final ImageView ivCourseSearch;

  @NonNull
  public final ImageView nodataIcon;

  @NonNull
  public final RelativeLayout nodataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCourseSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCourseSearch, @NonNull CommonNavBinding inNav,
      @NonNull ImageView ivCourseSearch, @NonNull ImageView nodataIcon,
      @NonNull RelativeLayout nodataLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etCourseSearch = etCourseSearch;
    this.inNav = inNav;
    this.ivCourseSearch = ivCourseSearch;
    this.nodataIcon = nodataIcon;
    this.nodataLayout = nodataLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the layout's root layout parameters are not
   * applied from any parent.
   */
  @NonNull
  public static FragmentCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so inflate returns the layout's own root; the parent
    // serves only for layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_course_search, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that lookup's id;
    // reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.et_course_search;
      EditText etCourseSearch = ViewBindings.findChildViewById(rootView, id);
      if (etCourseSearch == null) {
        break missingId;
      }

      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // The nested binding is built right after the include is found, so any exception it throws
      // ends bind before the remaining ids are checked.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.iv_course_search;
      ImageView ivCourseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseSearch == null) {
        break missingId;
      }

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

      return new FragmentCourseSearchBinding((LinearLayout) rootView, etCourseSearch,
          binding_inNav, ivCourseSearch, nodataIcon, nodataLayout, recyclerView);
    }
    // The message ends in the failing id's full package:type/entry name; a missing recyclerView,
    // for example, is reported with a name ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
