/*
 * Wraps the fragment_course_test_his layout in a holder with a nested navigation binding, a list
 * and two text views. The inflate overloads create the tree and hand it to bind. bind checks the
 * four children by id in a fixed order and throws for the first one absent.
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
 * The private constructor is used only by bind, so every field is non-null in any holder.
 */
public final class FragmentCourseTestHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCourseTest;

  @NonNull
  public final TextView tvEmpty;

  private FragmentCourseTestHisBinding(@NonNull LinearLayout rootView,
      @NonNull CommonNavBinding inNav, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCourseTest, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.inNav = inNav;
    this.recyclerView = recyclerView;
    this.tvCourseTest = tvCourseTest;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTestHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTestHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is always the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_course_test_his, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTestHisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // The lookups run in_nav, recyclerView, tv_course_test, tv_empty; any null leaves the block,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // The include is wrapped in its own binding before the list is looked up.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_course_test;
      TextView tvCourseTest = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTest == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so any other root type throws ClassCastException.
      return new FragmentCourseTestHisBinding((LinearLayout) rootView, binding_inNav, recyclerView,
          tvCourseTest, tvEmpty);
    }
    // If both tv_course_test and tv_empty are absent, only tv_course_test is named, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
