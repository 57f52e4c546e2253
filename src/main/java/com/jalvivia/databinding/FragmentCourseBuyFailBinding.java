/*
 * Gives typed access to the views of the fragment_course_buy_fail layout under a RelativeLayout
 * root: an included navigation bar, a RecyclerView and three text views. The inflate overloads
 * create the tree and pass its root to bind. bind resolves the five children in a fixed order,
 * wrapping the included bar in its own CommonNavBinding. It returns a fully set binding or throws
 * a NullPointerException naming the first id that was not found.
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

public final class FragmentCourseBuyFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included bar, not the bar's root view.
   */
  @NonNull
  public final CommonNavBinding inNavTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCourseDetailBuyBack;

  @NonNull
  public final TextView tvCourseDetailBuyConform;

  @NonNull
  public final TextView tvCourseDetailBuyFail;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private FragmentCourseBuyFailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonNavBinding inNavTop, @NonNull RecyclerView recycler,
      @NonNull TextView tvCourseDetailBuyBack, @NonNull TextView tvCourseDetailBuyConform,
      @NonNull TextView tvCourseDetailBuyFail) {
    this.rootView = rootView;
    this.inNavTop = inNavTop;
    this.recycler = recycler;
    this.tvCourseDetailBuyBack = tvCourseDetailBuyBack;
    this.tvCourseDetailBuyConform = tvCourseDetailBuyConform;
    this.tvCourseDetailBuyFail = tvCourseDetailBuyFail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBuyFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBuyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater takes layout params from parent without adding the
    // root. Adding is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_buy_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBuyFailBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in_nav_top, recycler, tv_course_detail_buy_back,
    // tv_course_detail_buy_conform, tv_course_detail_buy_fail. If the last three were all missing,
    // the message would name tv_course_detail_buy_back, the first of them.
    missingId: {
      id = R.id.in_nav_top;
      View inNavTop = ViewBindings.findChildViewById(rootView, id);
      if (inNavTop == null) {
        break missingId;
      }
      // Made as soon as in_nav_top is found and before the other ids are looked up.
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

      id = R.id.tv_course_detail_buy_fail;
      TextView tvCourseDetailBuyFail = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailBuyFail == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type fails here.
      return new FragmentCourseBuyFailBinding((RelativeLayout) rootView, binding_inNavTop, recycler,
          tvCourseDetailBuyBack, tvCourseDetailBuyConform, tvCourseDetailBuyFail);
    }
    // id still holds the failed lookup's id because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
