/*
 * Binds the dialog_select layout: a LinearLayout root holding the LinearLayouts alipayLayout and
 * weixinLayout, the ImageViews alipaySelectIv and weixinSelectIv, and the TextViews cancelTv and
 * okTv. inflate creates the tree from the layout and delegates to bind. bind resolves the six ids
 * in the order alipay_layout, alipay_select_iv, cancel_tv, ok_tv, weixin_layout, weixin_select_iv.
 * Either every field is filled or a NullPointerException names the first id not found.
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

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final ImageView alipaySelectIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final LinearLayout weixinLayout;

  @NonNull
  public final ImageView weixinSelectIv;

  /**
   * Private and reached only from bind, once all six lookups have succeeded.
   */
  private DialogSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alipayLayout,
      @NonNull ImageView alipaySelectIv, @NonNull TextView cancelTv, @NonNull TextView okTv,
      @NonNull LinearLayout weixinLayout, @NonNull ImageView weixinSelectIv) {
    this.rootView = rootView;
    this.alipayLayout = alipayLayout;
    this.alipaySelectIv = alipaySelectIv;
    this.cancelTv = cancelTv;
    this.okTv = okTv;
    this.weixinLayout = weixinLayout;
    this.weixinSelectIv = weixinSelectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the inflated LinearLayout even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alipay_layout;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment instead of breaking out.
      LinearLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.alipay_select_iv;
      ImageView alipaySelectIv = ViewBindings.findChildViewById(rootView, id);
      if (alipaySelectIv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.weixin_layout;
      LinearLayout weixinLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinLayout == null) {
        break missingId;
      }

      id = R.id.weixin_select_iv;
      ImageView weixinSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (weixinSelectIv == null) {
        break missingId;
      }

      // The cast matches getRoot's LinearLayout return type; a root of any other class throws
      // here, after all lookups have passed.
      return new DialogSelectBinding((LinearLayout) rootView, alipayLayout, alipaySelectIv,
          cancelTv, okTv, weixinLayout, weixinSelectIv);
    }
    // If weixin_layout is missing, id holds R.id.weixin_layout and the message ends with
    // id/weixin_layout; the ids before it were found and weixin_select_iv was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
