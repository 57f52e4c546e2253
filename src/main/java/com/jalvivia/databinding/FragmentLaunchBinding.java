/*
 * Wraps the fragment_launch layout, whose root is a RelativeLayout, and exposes its button and
 * image view as final fields. inflate builds the view tree and delegates to bind. bind finds
 * btn_jump and then iv_launch, and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class FragmentLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final ImageView ivLaunch;

  private FragmentLaunchBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJump,
      @NonNull ImageView ivLaunch) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.ivLaunch = ivLaunch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; addView below attaches instead when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.btn_jump;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.iv_launch;
      ImageView ivLaunch = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunch == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws a ClassCastException.
      return new FragmentLaunchBinding((RelativeLayout) rootView, btnJump, ivLaunch);
    }
    // When both views are missing, id still holds R.id.btn_jump from the first break, so only
    // btn_jump is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
