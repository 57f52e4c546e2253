/*
 * Maps the home_main_item_table layout, a RelativeLayout root holding the app's BannerFrameLayout,
 * a GridLayout and four TextViews, onto final fields. Both inflate overloads build the tree and
 * pass its root to bind, which checks the six ids in order and builds the binding only when all
 * are found, so no field of a returned instance is null.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;
import com.jalvivia.ui.common.BannerFrameLayout;

public final class HomeMainItemTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as BannerFrameLayout, so the view under bfl_banner must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BannerFrameLayout bflBanner;

  @NonNull
  public final GridLayout gl;

  @NonNull
  public final TextView tbnHomeCourse;

  @NonNull
  public final TextView tbnHomeExam;

  @NonNull
  public final TextView tbnHomeQuery;

  @NonNull
  public final TextView tbnHomeWork;

  private HomeMainItemTableBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerFrameLayout bflBanner, @NonNull GridLayout gl,
      @NonNull TextView tbnHomeCourse, @NonNull TextView tbnHomeExam, @NonNull TextView tbnHomeQuery,
      @NonNull TextView tbnHomeWork) {
    this.rootView = rootView;
    this.bflBanner = bflBanner;
    this.gl = gl;
    this.tbnHomeCourse = tbnHomeCourse;
    this.tbnHomeExam = tbnHomeExam;
    this.tbnHomeQuery = tbnHomeQuery;
    this.tbnHomeWork = tbnHomeWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching, when requested, happens through addView below; a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.home_main_item_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainItemTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run banner first. For example, with bfl_banner and tbn_home_work both absent, the
      // break happens at bfl_banner and the message names only that id.
      id = R.id.bfl_banner;
      BannerFrameLayout bflBanner = ViewBindings.findChildViewById(rootView, id);
      if (bflBanner == null) {
        break missingId;
      }

      id = R.id.gl;
      GridLayout gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.tbn_home_course;
      TextView tbnHomeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tbnHomeCourse == null) {
        break missingId;
      }

      id = R.id.tbn_home_exam;
      TextView tbnHomeExam = ViewBindings.findChildViewById(rootView, id);
      if (tbnHomeExam == null) {
        break missingId;
      }

      id = R.id.tbn_home_query;
      TextView tbnHomeQuery = ViewBindings.findChildViewById(rootView, id);
      if (tbnHomeQuery == null) {
        break missingId;
      }

      id = R.id.tbn_home_work;
      TextView tbnHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (tbnHomeWork == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new HomeMainItemTableBinding((RelativeLayout) rootView, bflBanner, gl, tbnHomeCourse,
          tbnHomeExam, tbnHomeQuery, tbnHomeWork);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
