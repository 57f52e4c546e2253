/*
 * Maps the item_examonline layout onto typed fields. inflate builds the ConstraintLayout tree, and
 * bind requires a LinearLayout answer_layout and a TextView title_tv under it, storing both with
 * the root or throwing on the first one missing.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class ItemExamonlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout; if the view with id answer_layout is another class, bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView titleTv;

  private ItemExamonlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamonlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamonlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, is done through addView below rather than by the inflater, so a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_examonline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamonlineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answer_layout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemExamonlineBinding((ConstraintLayout) rootView, answerLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
