/*
 * Wraps the recharge layout's RelativeLayout root so callers reach each view through a final field
 * instead of repeated id lookups. The fields hold twenty-two descendant views plus a nested
 * CommonNavBinding for the in_nav view. Both inflate overloads build the tree from
 * R.layout.activity_recharge and pass it to bind. bind resolves every id in a fixed order and
 * either builds the binding or throws on the first id it cannot find. The constructor is private,
 * so bind is the only way to get an instance, and every field is non-null once a caller holds one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to RelativeLayout there; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final TextView alipayTv;

  @NonNull
  public final ImageView backTv;

  @NonNull
  public final TextView gotoHomeTv;

  @NonNull
  public final TextView historyTv;

  /**
   * Holds a binding rather than a view: bind finds the in_nav view and wraps it with
   * CommonNavBinding.bind, so that view's children are reached through the nested object's own
   * fields.
   */
  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final TextView orderInfo1Tv;

  @NonNull
  public final TextView orderInfo2Tv;

  @NonNull
  public final TextView orderInfo3Tv;

  @NonNull
  public final TextView orderInfo4Tv;

  @NonNull
  public final TextView orderInfo5Tv;

  @NonNull
  public final RelativeLayout orderInfoLayout;

  @NonNull
  public final TextView orderInfoTv;

  @NonNull
  public final TextView rechargeIv;

  @NonNull
  public final ImageView rechargeSuccessIv;

  @NonNull
  public final TextView rechargeSuccessTv;

  @NonNull
  public final RecyclerView rechargeTypeRv;

  @NonNull
  public final TextView rechargeTypeTitle;

  @NonNull
  public final TextView rechargeValueTv;

  @NonNull
  public final TextView rechargeWayTitle;

  @NonNull
  public final RelativeLayout successLayout;

  @NonNull
  public final RelativeLayout weixinLayout;

  @NonNull
  public final TextView weixinTv;

  /**
   * Called only from bind, and only after every lookup returned non-null; each argument is stored
   * as is in the field of the same name.
   */
  private ActivityRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alipayLayout, @NonNull TextView alipayTv, @NonNull ImageView backTv,
      @NonNull TextView gotoHomeTv, @NonNull TextView historyTv, @NonNull CommonNavBinding inNav,
      @NonNull TextView orderInfo1Tv, @NonNull TextView orderInfo2Tv, @NonNull TextView orderInfo3Tv,
      @NonNull TextView orderInfo4Tv, @NonNull TextView orderInfo5Tv,
      @NonNull RelativeLayout orderInfoLayout, @NonNull TextView orderInfoTv,
      @NonNull TextView rechargeIv, @NonNull ImageView rechargeSuccessIv,
      @NonNull TextView rechargeSuccessTv, @NonNull RecyclerView rechargeTypeRv,
      @NonNull TextView rechargeTypeTitle, @NonNull TextView rechargeValueTv,
      @NonNull TextView rechargeWayTitle, @NonNull RelativeLayout successLayout,
      @NonNull RelativeLayout weixinLayout, @NonNull TextView weixinTv) {
    this.rootView = rootView;
    this.alipayLayout = alipayLayout;
    this.alipayTv = alipayTv;
    this.backTv = backTv;
    this.gotoHomeTv = gotoHomeTv;
    this.historyTv = historyTv;
    this.inNav = inNav;
    this.orderInfo1Tv = orderInfo1Tv;
    this.orderInfo2Tv = orderInfo2Tv;
    this.orderInfo3Tv = orderInfo3Tv;
    this.orderInfo4Tv = orderInfo4Tv;
    this.orderInfo5Tv = orderInfo5Tv;
    this.orderInfoLayout = orderInfoLayout;
    this.orderInfoTv = orderInfoTv;
    this.rechargeIv = rechargeIv;
    this.rechargeSuccessIv = rechargeSuccessIv;
    this.rechargeSuccessTv = rechargeSuccessTv;
    this.rechargeTypeRv = rechargeTypeRv;
    this.rechargeTypeTitle = rechargeTypeTitle;
    this.rechargeValueTv = rechargeValueTv;
    this.rechargeWayTitle = rechargeWayTitle;
    this.successLayout = successLayout;
    this.weixinLayout = weixinLayout;
    this.weixinTv = weixinTv;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root's real type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: there is no parent to supply layout parameters and nothing is attached.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent still shapes the root's
   * layout parameters, then attaches through addView only when asked; attachToParent true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree in both cases, so a layout that lacks a required id fails here
    // and not at first use.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout because of the cast in the constructor call. Each found view
   * must match its variable's declared type, since findChildViewById returns a generic result that
   * is cast on assignment; a mismatch throws ClassCastException.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and the return at its
    // end is the only normal exit. If alipay_layout is found but alipay_tv is not, id is left at
    // R.id.alipay_tv, the error names that id, and later ids are never checked.
    missingId: {
      id = R.id.alipay_layout;
      RelativeLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.alipay_tv;
      TextView alipayTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayTv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      ImageView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.goto_home_tv;
      TextView gotoHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (gotoHomeTv == null) {
        break missingId;
      }

      id = R.id.history_tv;
      TextView historyTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTv == null) {
        break missingId;
      }

      id = R.id.in_nav;
      // Fetched as a plain View because it is only handed to CommonNavBinding.bind. The nested
      // binding is built at once, so whatever that call does happens before the lookups that
      // follow.
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.order_info1_tv;
      TextView orderInfo1Tv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo1Tv == null) {
        break missingId;
      }

      id = R.id.order_info2_tv;
      TextView orderInfo2Tv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo2Tv == null) {
        break missingId;
      }

      id = R.id.order_info3_tv;
      TextView orderInfo3Tv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo3Tv == null) {
        break missingId;
      }

      id = R.id.order_info4_tv;
      TextView orderInfo4Tv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo4Tv == null) {
        break missingId;
      }

      id = R.id.order_info5_tv;
      TextView orderInfo5Tv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo5Tv == null) {
        break missingId;
      }

      id = R.id.order_info_layout;
      RelativeLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.order_info_tv;
      TextView orderInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTv == null) {
        break missingId;
      }

      id = R.id.recharge_iv;
      TextView rechargeIv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIv == null) {
        break missingId;
      }

      id = R.id.recharge_success_iv;
      ImageView rechargeSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSuccessIv == null) {
        break missingId;
      }

      id = R.id.recharge_success_tv;
      TextView rechargeSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSuccessTv == null) {
        break missingId;
      }

      id = R.id.recharge_type_rv;
      RecyclerView rechargeTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTypeRv == null) {
        break missingId;
      }

      id = R.id.recharge_type_title;
      TextView rechargeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTypeTitle == null) {
        break missingId;
      }

      id = R.id.recharge_value_tv;
      TextView rechargeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeValueTv == null) {
        break missingId;
      }

      id = R.id.recharge_way_title;
      TextView rechargeWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeWayTitle == null) {
        break missingId;
      }

      id = R.id.success_layout;
      RelativeLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.weixin_layout;
      RelativeLayout weixinLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinLayout == null) {
        break missingId;
      }

      id = R.id.weixin_tv;
      TextView weixinTv = ViewBindings.findChildViewById(rootView, id);
      if (weixinTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must match the constructor,
      // because many neighbouring parameters are TextViews and a swap would still compile.
      return new ActivityRechargeBinding((RelativeLayout) rootView, alipayLayout, alipayTv, backTv,
          gotoHomeTv, historyTv, binding_inNav, orderInfo1Tv, orderInfo2Tv, orderInfo3Tv,
          orderInfo4Tv, orderInfo5Tv, orderInfoLayout, orderInfoTv, rechargeIv, rechargeSuccessIv,
          rechargeSuccessTv, rechargeTypeRv, rechargeTypeTitle, rechargeValueTv, rechargeWayTitle,
          successLayout, weixinLayout, weixinTv);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
