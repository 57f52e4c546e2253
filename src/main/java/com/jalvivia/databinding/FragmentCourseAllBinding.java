/*
 * Binds the fragment_course_all layout, a LinearLayout with an included navigation bar, an
 * empty-state icon and container, a TabLayout and a ViewPager. bind looks up each child by id in
 * order. For the included bar it wraps the found view in a CommonNavBinding before moving on. bind
 * returns a fully populated binding or throws naming the first missing id, and the inflate
 * overloads only build the tree and call bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvivia.R;

public final class FragmentCourseAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included bar rather than the raw view.
   */
  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final ImageView nodataIcon;

  @NonNull
  public final RelativeLayout nodataLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vp;

  private FragmentCourseAllBinding(@NonNull LinearLayout rootView, @NonNull CommonNavBinding inNav,
      @NonNull ImageView nodataIcon, @NonNull RelativeLayout nodataLayout, @NonNull TabLayout tab,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.inNav = inNav;
    this.nodataIcon = nodataIcon;
    this.nodataLayout = nodataLayout;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The tree is attached below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_course_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_nav;
      // Found as a plain View because its children are bound separately by the nested binding.
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the later ids are
      // checked.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      // Ids are checked in the order in_nav, nodata_icon, nodata_layout, tab, vp. If in_nav and vp
      // were both absent, the message would name in_nav.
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

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new FragmentCourseAllBinding((LinearLayout) rootView, binding_inNav, nodataIcon,
          nodataLayout, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
