/*
 * Binds the views of the fragment_exam layout into typed fields so callers avoid repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up four
 * views by id, wraps the one with id table in its own nested binding, and builds the holder around
 * the root LinearLayout. A lookup that returns null aborts the whole bind with a
 * NullPointerException naming the missing id, so a holder is only ever created with every field
 * filled.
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

public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nodataIcon;

  @NonNull
  public final RelativeLayout nodataLayout;

  @NonNull
  public final RecyclerView recyclerExam;

  @NonNull
  public final HomeExamItemTableBinding table;

  private FragmentExamBinding(@NonNull LinearLayout rootView, @NonNull ImageView nodataIcon,
      @NonNull RelativeLayout nodataLayout, @NonNull RecyclerView recyclerExam,
      @NonNull HomeExamItemTableBinding table) {
    this.rootView = rootView;
    this.nodataIcon = nodataIcon;
    this.nodataLayout = nodataLayout;
    this.recyclerExam = recyclerExam;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the root take that parent's layout
    // parameters, and the explicit addView below does any attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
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

      id = R.id.table;
      View table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }
      // The table view is an included layout, so its children are reached through a nested binding
      // built from it rather than held directly.
      HomeExamItemTableBinding binding_table = HomeExamItemTableBinding.bind(table);

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentExamBinding((LinearLayout) rootView, nodataIcon, nodataLayout,
          recyclerExam, binding_table);
    }
    // id still holds the id of the failed lookup. For example, if nodata_layout is absent, the
    // message ends with the resource name for id/nodata_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
