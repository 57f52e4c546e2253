/*
 * Wraps the home_main_item_logo layout. inflate builds the LinearLayout tree, and bind requires
 * one ImageView, iv_pet_logo, inside it and throws when that view is absent, so every instance
 * holds both the root and the image.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class HomeMainItemLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPetLogo;

  private HomeMainItemLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPetLogo) {
    this.rootView = rootView;
    this.ivPetLogo = ivPetLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_main_item_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainItemLogoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pet_logo;
      // A view with this id that is not an ImageView makes the assignment throw ClassCastException
      // instead of taking the missing-view path.
      ImageView ivPetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPetLogo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new HomeMainItemLogoBinding((LinearLayout) rootView, ivPetLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
