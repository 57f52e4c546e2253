/*
 * Wraps the fragment_course_test_program layout in a holder of a list and a title text view. The
 * inflate overloads create the tree and hand it to bind. bind checks recycler_test and then
 * tv_test_title, and throws for the first one absent.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

/**
 * Unlike most holders in this package, it has no nested navigation binding; the private
 * constructor takes only the root and two views.
 */
public final class FragmentCourseTestProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTest;

  @NonNull
  public final TextView tvTestTitle;

  private FragmentCourseTestProgramBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTest, @NonNull TextView tvTestTitle) {
    this.rootView = rootView;
    this.recyclerTest = recyclerTest;
    this.tvTestTitle = tvTestTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTestProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTestProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment, when requested, is done by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_test_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTestProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // A null from either lookup breaks out with id set to that lookup's id, skipping the return.
    missingId: {
      id = R.id.recycler_test;
      RecyclerView recyclerTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTest == null) {
        break missingId;
      }

      id = R.id.tv_test_title;
      TextView tvTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's root must be.
      return new FragmentCourseTestProgramBinding((LinearLayout) rootView, recyclerTest,
          tvTestTitle);
    }
    // With recycler_test missing, the message names recycler_test, and tv_test_title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
