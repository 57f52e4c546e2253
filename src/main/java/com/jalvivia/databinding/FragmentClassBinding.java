/*
 * Holds the views of the fragment_class layout under a RelativeLayout root: an empty-state icon
 * and container, a RecyclerView, and a SmartRefreshLayout. inflate produces the view tree and bind
 * resolves the four children in a fixed order. bind either returns a binding with all four set or
 * throws a NullPointerException naming the first id not found. The fields are final and set only
 * by the private constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nodataIcon;

  /**
   * Typed as a RelativeLayout, so the view found under nodata_layout must be one.
   */
  @NonNull
  public final RelativeLayout nodataLayout;

  @NonNull
  public final RecyclerView recyclerExam;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentClassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nodataIcon,
      @NonNull RelativeLayout nodataLayout, @NonNull RecyclerView recyclerExam,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.nodataIcon = nodataIcon;
    this.nodataLayout = nodataLayout;
    this.recyclerExam = recyclerExam;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached here. attachToParent controls
    // the explicit addView that follows, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run nodata_icon, nodata_layout, recycler_exam, then refreshLayout. For example, with
    // both recycler_exam and refreshLayout missing, the exception reports recycler_exam and stops
    // there.
    missingId: {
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

      id = R.id.recycler_exam;
      RecyclerView recyclerExam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExam == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById takes its type from the variable, so the view with this id must be a
      // SmartRefreshLayout or the assignment fails with a cast error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentClassBinding((RelativeLayout) rootView, nodataIcon, nodataLayout,
          recyclerExam, refreshLayout);
    }
    // Runs only after a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
