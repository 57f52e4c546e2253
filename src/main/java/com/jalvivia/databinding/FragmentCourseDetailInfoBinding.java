/*
 * Binds the fragment_course_detail_info layout, a RelativeLayout root holding one required
 * RecyclerView. Either inflate overload inflates the layout and hands the root to bind. bind
 * builds the object, or throws a NullPointerException naming recycler_detail_info when that view
 * is absent.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class FragmentCourseDetailInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerDetailInfo;

  private FragmentCourseDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerDetailInfo) {
    this.rootView = rootView;
    this.recyclerDetailInfo = recyclerDetailInfo;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailInfoBinding bind(@NonNull View rootView) {
    // A single lookup, but the labelled block keeps the same exit path: on a miss, id still holds
    // R.id.recycler_detail_info for the message below.
    int id;
    missingId: {
      id = R.id.recycler_detail_info;
      RecyclerView recyclerDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetailInfo == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a non-RelativeLayout root throws ClassCastException
      // even when the list is present.
      return new FragmentCourseDetailInfoBinding((RelativeLayout) rootView, recyclerDetailInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
