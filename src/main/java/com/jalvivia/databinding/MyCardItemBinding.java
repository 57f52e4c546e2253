/*
 * Holds the views of the my_card_item layout. inflate builds the RelativeLayout tree, and bind
 * requires an ImageView card_pic_iv and two TextViews, card_time_tv and card_title_tv, beneath it.
 * Each is looked up in that order and the binding is built only when all three are found, so no
 * field of an instance is null.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class MyCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardPicIv;

  @NonNull
  public final TextView cardTimeTv;

  @NonNull
  public final TextView cardTitleTv;

  private MyCardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cardPicIv,
      @NonNull TextView cardTimeTv, @NonNull TextView cardTitleTv) {
    this.rootView = rootView;
    this.cardPicIv = cardPicIv;
    this.cardTimeTv = cardTimeTv;
    this.cardTitleTv = cardTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. Attaching happens by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_pic_iv;
      ImageView cardPicIv = ViewBindings.findChildViewById(rootView, id);
      if (cardPicIv == null) {
        break missingId;
      }

      // Reached only when card_pic_iv exists, so with it and card_time_tv both missing the message
      // names card_pic_iv.
      id = R.id.card_time_tv;
      TextView cardTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTimeTv == null) {
        break missingId;
      }

      id = R.id.card_title_tv;
      TextView cardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new MyCardItemBinding((RelativeLayout) rootView, cardPicIv, cardTimeTv, cardTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
