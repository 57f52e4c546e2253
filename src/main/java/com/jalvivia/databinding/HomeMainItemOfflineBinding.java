/*
 * Binds the home_main_item_offline layout, a LinearLayout root with one ImageView and six
 * TextViews, to typed fields. The inflate overloads create the tree and hand its root to bind,
 * which checks the seven ids one after another and constructs the binding only when all are
 * present. Fields are final and set once in the private constructor, so an instance always
 * reflects the views found at bind time and is never pointed at another tree.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class HomeMainItemOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeOfflineLogo;

  @NonNull
  public final TextView tvHomeOfflineClick;

  @NonNull
  public final TextView tvHomeOfflineEnd;

  @NonNull
  public final TextView tvHomeOfflineLocation;

  @NonNull
  public final TextView tvHomeOfflineMoney;

  @NonNull
  public final TextView tvHomeOfflineStart;

  @NonNull
  public final TextView tvHomeOfflineTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private HomeMainItemOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeOfflineLogo, @NonNull TextView tvHomeOfflineClick,
      @NonNull TextView tvHomeOfflineEnd, @NonNull TextView tvHomeOfflineLocation,
      @NonNull TextView tvHomeOfflineMoney, @NonNull TextView tvHomeOfflineStart,
      @NonNull TextView tvHomeOfflineTitle) {
    this.rootView = rootView;
    this.ivHomeOfflineLogo = ivHomeOfflineLogo;
    this.tvHomeOfflineClick = tvHomeOfflineClick;
    this.tvHomeOfflineEnd = tvHomeOfflineEnd;
    this.tvHomeOfflineLocation = tvHomeOfflineLocation;
    this.tvHomeOfflineMoney = tvHomeOfflineMoney;
    this.tvHomeOfflineStart = tvHomeOfflineStart;
    this.tvHomeOfflineTitle = tvHomeOfflineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainItemOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainItemOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false lets it supply layout params. attachToParent
    // then decides whether the root is added, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_main_item_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainItemOfflineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error. If tv_home_offline_location and tv_home_offline_money are
      // both missing, the break happens at location, so the message names location and money is
      // never checked.
      id = R.id.iv_home_offline_logo;
      ImageView ivHomeOfflineLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeOfflineLogo == null) {
        break missingId;
      }

      id = R.id.tv_home_offline_click;
      TextView tvHomeOfflineClick = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOfflineClick == null) {
        break missingId;
      }

      id = R.id.tv_home_offline_end;
      TextView tvHomeOfflineEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOfflineEnd == null) {
        break missingId;
      }

      id = R.id.tv_home_offline_location;
      TextView tvHomeOfflineLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOfflineLocation == null) {
        break missingId;
      }

      id = R.id.tv_home_offline_money;
      TextView tvHomeOfflineMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOfflineMoney == null) {
        break missingId;
      }

      id = R.id.tv_home_offline_start;
      TextView tvHomeOfflineStart = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOfflineStart == null) {
        break missingId;
      }

      id = R.id.tv_home_offline_title;
      TextView tvHomeOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOfflineTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException when the root is not a
      // LinearLayout.
      return new HomeMainItemOfflineBinding((LinearLayout) rootView, ivHomeOfflineLogo,
          tvHomeOfflineClick, tvHomeOfflineEnd, tvHomeOfflineLocation, tvHomeOfflineMoney,
          tvHomeOfflineStart, tvHomeOfflineTitle);
    }
    // Produces a message such as "Missing required view with ID:
    // com.jalvivia:id/tv_home_offline_money".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so the failure surfaces at bind
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
