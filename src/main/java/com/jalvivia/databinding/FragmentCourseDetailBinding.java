/*
 * Gives typed access to the 35 child views of the fragment_course_detail layout, plus its
 * RelativeLayout root, so callers can reach each one without calling findViewById. The views
 * include video controls, a seek bar, time labels, a tab bar, a list, share and buy panels, and an
 * included navigation bar held as a CommonNavBinding. Both inflate overloads end in bind. bind
 * looks up the ids in a fixed order, stops at the first one absent and reports it by resource name
 * in a NullPointerException. Only when every lookup succeeds does it call the private constructor,
 * so a bound instance never holds a null view. The class only keeps references; it sets no
 * listener, text or state on any view.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.android.material.tabs.TabLayout;
import com.jalvivia.R;

public final class FragmentCourseDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts it to RelativeLayout, so the layout's outer
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCourseDetailFav;

  @NonNull
  public final CheckBox cbVideoFull;

  /**
   * Typed RelativeLayout. The lookup in bind casts to the declared type, so changing this
   * element's class in the layout means changing this declaration too.
   */
  @NonNull
  public final RelativeLayout flCourseVideo;

  /**
   * Not a view itself but the CommonNavBinding for the included navigation layout; the views
   * inside that include are reached through its fields.
   */
  @NonNull
  public final CommonNavBinding inNavTop;

  @NonNull
  public final ImageView ivVlmsCover;

  @NonNull
  public final LinearLayout llDetailInfo;

  /**
   * Typed as the imported PolyvVideoView class. If a view of any other class carries this id, bind
   * fails with ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final PolyvVideoView polyvVideoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCoursePlayController;

  @NonNull
  public final RelativeLayout rlCourseTryController;

  @NonNull
  public final RelativeLayout rlPlayControllerBottom;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final SeekBar sbVideoProgress;

  /**
   * A Material Components TabLayout. Its tabs are not created here and must be added by the code
   * that uses this binding.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCourseDetailBuy;

  /**
   * Typed ImageView, as are tvCourseDetailPlay and tvCourseDetailShare, so callers get ImageView
   * methods on these, not TextView ones.
   */
  @NonNull
  public final ImageView tvCourseDetailControlPlay;

  @NonNull
  public final TextView tvCourseDetailHot;

  @NonNull
  public final TextView tvCourseDetailHowtobe;

  @NonNull
  public final TextView tvCourseDetailJifen;

  @NonNull
  public final ImageView tvCourseDetailPlay;

  @NonNull
  public final TextView tvCourseDetailPlayBuy;

  @NonNull
  public final TextView tvCourseDetailPlayRestart;

  @NonNull
  public final ImageView tvCourseDetailShare;

  @NonNull
  public final TextView tvCourseDetailSubTitle;

  @NonNull
  public final TextView tvCourseDetailTitle;

  @NonNull
  public final TextView tvCourseDetailType;

  /**
   * Typed RelativeLayout, not TextView. Its text lives in the separate tvCourseDetailVipBuyTv
   * field.
   */
  @NonNull
  public final RelativeLayout tvCourseDetailVipBuyLayout;

  @NonNull
  public final TextView tvCourseDetailVipBuyTv;

  @NonNull
  public final TextView tvCourseDetailVipfree;

  @NonNull
  public final TextView tvCourseShareCancel;

  @NonNull
  public final TextView tvCourseShareFriend;

  @NonNull
  public final TextView tvCourseShareWechat;

  @NonNull
  public final TextView tvCourseVideoEndTime;

  @NonNull
  public final TextView tvVideoStartTime;

  @NonNull
  public final RelativeLayout vipLayout;

  /**
   * Receives the views in the order bind passes them. Adding a view means changing the field, this
   * parameter list, the assignments and the call in bind together. Because many parameters share a
   * type, two swapped arguments of the same type would still compile and silently mix up the
   * fields.
   */
  private FragmentCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCourseDetailFav, @NonNull CheckBox cbVideoFull,
      @NonNull RelativeLayout flCourseVideo, @NonNull CommonNavBinding inNavTop,
      @NonNull ImageView ivVlmsCover, @NonNull LinearLayout llDetailInfo,
      @NonNull PolyvVideoView polyvVideoView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlCoursePlayController,
      @NonNull RelativeLayout rlCourseTryController,
      @NonNull RelativeLayout rlPlayControllerBottom, @NonNull RelativeLayout rlShare,
      @NonNull SeekBar sbVideoProgress, @NonNull TabLayout tab,
      @NonNull TextView tvCourseDetailBuy, @NonNull ImageView tvCourseDetailControlPlay,
      @NonNull TextView tvCourseDetailHot, @NonNull TextView tvCourseDetailHowtobe,
      @NonNull TextView tvCourseDetailJifen, @NonNull ImageView tvCourseDetailPlay,
      @NonNull TextView tvCourseDetailPlayBuy, @NonNull TextView tvCourseDetailPlayRestart,
      @NonNull ImageView tvCourseDetailShare, @NonNull TextView tvCourseDetailSubTitle,
      @NonNull TextView tvCourseDetailTitle, @NonNull TextView tvCourseDetailType,
      @NonNull RelativeLayout tvCourseDetailVipBuyLayout,
      @NonNull TextView tvCourseDetailVipBuyTv, @NonNull TextView tvCourseDetailVipfree,
      @NonNull TextView tvCourseShareCancel, @NonNull TextView tvCourseShareFriend,
      @NonNull TextView tvCourseShareWechat, @NonNull TextView tvCourseVideoEndTime,
      @NonNull TextView tvVideoStartTime, @NonNull RelativeLayout vipLayout) {
    this.rootView = rootView;
    this.cbCourseDetailFav = cbCourseDetailFav;
    this.cbVideoFull = cbVideoFull;
    this.flCourseVideo = flCourseVideo;
    this.inNavTop = inNavTop;
    this.ivVlmsCover = ivVlmsCover;
    this.llDetailInfo = llDetailInfo;
    this.polyvVideoView = polyvVideoView;
    this.recyclerView = recyclerView;
    this.rlCoursePlayController = rlCoursePlayController;
    this.rlCourseTryController = rlCourseTryController;
    this.rlPlayControllerBottom = rlPlayControllerBottom;
    this.rlShare = rlShare;
    this.sbVideoProgress = sbVideoProgress;
    this.tab = tab;
    this.tvCourseDetailBuy = tvCourseDetailBuy;
    this.tvCourseDetailControlPlay = tvCourseDetailControlPlay;
    this.tvCourseDetailHot = tvCourseDetailHot;
    this.tvCourseDetailHowtobe = tvCourseDetailHowtobe;
    this.tvCourseDetailJifen = tvCourseDetailJifen;
    this.tvCourseDetailPlay = tvCourseDetailPlay;
    this.tvCourseDetailPlayBuy = tvCourseDetailPlayBuy;
    this.tvCourseDetailPlayRestart = tvCourseDetailPlayRestart;
    this.tvCourseDetailShare = tvCourseDetailShare;
    this.tvCourseDetailSubTitle = tvCourseDetailSubTitle;
    this.tvCourseDetailTitle = tvCourseDetailTitle;
    this.tvCourseDetailType = tvCourseDetailType;
    this.tvCourseDetailVipBuyLayout = tvCourseDetailVipBuyLayout;
    this.tvCourseDetailVipBuyTv = tvCourseDetailVipBuyTv;
    this.tvCourseDetailVipfree = tvCourseDetailVipfree;
    this.tvCourseShareCancel = tvCourseShareCancel;
    this.tvCourseShareFriend = tvCourseShareFriend;
    this.tvCourseShareWechat = tvCourseShareWechat;
    this.tvCourseVideoEndTime = tvCourseVideoEndTime;
    this.tvVideoStartTime = tvVideoStartTime;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind received. After the single-argument inflate it has no parent
    // until the caller adds it.
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_* attributes are dropped and placement is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The block exits at the first null lookup and drops the views already found, so a partly
    // bound object never escapes.
    missingId: {
      id = R.id.cb_course_detail_fav;
      // findChildViewById is generic, so its result is cast to the declared local type here. A
      // view of the wrong class under an id throws ClassCastException at that assignment instead
      // of reaching the break.
      CheckBox cbCourseDetailFav = ViewBindings.findChildViewById(rootView, id);
      if (cbCourseDetailFav == null) {
        break missingId;
      }

      id = R.id.cb_video_full;
      CheckBox cbVideoFull = ViewBindings.findChildViewById(rootView, id);
      if (cbVideoFull == null) {
        break missingId;
      }

      id = R.id.fl_course_video;
      RelativeLayout flCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (flCourseVideo == null) {
        break missingId;
      }

      // Looked up as a plain View because the id belongs to an include, whose contents are typed
      // by CommonNavBinding below.
      id = R.id.in_nav_top;
      View inNavTop = ViewBindings.findChildViewById(rootView, id);
      if (inNavTop == null) {
        break missingId;
      }
      // Bound at once, so the include's own nested lookups run before any later id in this method
      // is checked.
      CommonNavBinding binding_inNavTop = CommonNavBinding.bind(inNavTop);

      id = R.id.iv_vlms_cover;
      ImageView ivVlmsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVlmsCover == null) {
        break missingId;
      }

      id = R.id.ll_detail_info;
      LinearLayout llDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDetailInfo == null) {
        break missingId;
      }

      // The declared type PolyvVideoView is enforced at this assignment; a view of another class
      // with this id fails here even though it is present.
      id = R.id.polyvVideoView;
      PolyvVideoView polyvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (polyvVideoView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_course_play_controller;
      RelativeLayout rlCoursePlayController = ViewBindings.findChildViewById(rootView, id);
      if (rlCoursePlayController == null) {
        break missingId;
      }

      id = R.id.rl_course_try_controller;
      RelativeLayout rlCourseTryController = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseTryController == null) {
        break missingId;
      }

      id = R.id.rl_play_controller_bottom;
      RelativeLayout rlPlayControllerBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayControllerBottom == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.sb_video_progress;
      SeekBar sbVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoProgress == null) {
        break missingId;
      }

      // Assigned to TabLayout, so the layout must use that widget class or one derived from it for
      // this id.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_buy;
      TextView tvCourseDetailBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailBuy == null) {
        break missingId;
      }

      // Assigned to ImageView, like tv_course_detail_play and tv_course_detail_share further down.
      id = R.id.tv_course_detail_control_play;
      ImageView tvCourseDetailControlPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailControlPlay == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_hot;
      TextView tvCourseDetailHot = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailHot == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_howtobe;
      TextView tvCourseDetailHowtobe = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailHowtobe == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_jifen;
      TextView tvCourseDetailJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailJifen == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_play;
      ImageView tvCourseDetailPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailPlay == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_play_buy;
      TextView tvCourseDetailPlayBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailPlayBuy == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_play_restart;
      TextView tvCourseDetailPlayRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailPlayRestart == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_share;
      ImageView tvCourseDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailShare == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_sub_title;
      TextView tvCourseDetailSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_title;
      TextView tvCourseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_type;
      TextView tvCourseDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailType == null) {
        break missingId;
      }

      // Assigned to RelativeLayout, so the element with this id must be that container class.
      id = R.id.tv_course_detail_vip_buy_layout;
      RelativeLayout tvCourseDetailVipBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailVipBuyLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_vip_buy_tv;
      TextView tvCourseDetailVipBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailVipBuyTv == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_vipfree;
      TextView tvCourseDetailVipfree = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailVipfree == null) {
        break missingId;
      }

      id = R.id.tv_course_share_cancel;
      TextView tvCourseShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_course_share_friend;
      TextView tvCourseShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_course_share_wechat;
      TextView tvCourseShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_course_video_end_time;
      TextView tvCourseVideoEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoEndTime == null) {
        break missingId;
      }

      id = R.id.tv_video_start_time;
      TextView tvVideoStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStartTime == null) {
        break missingId;
      }

      // The last of the 35 lookups; getting past this check means every id resolved to a non-null
      // view.
      id = R.id.vip_layout;
      RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A layout whose outer element is not a
      // RelativeLayout fails with ClassCastException even though every child view was found.
      return new FragmentCourseDetailBinding((RelativeLayout) rootView, cbCourseDetailFav,
          cbVideoFull, flCourseVideo, binding_inNavTop, ivVlmsCover, llDetailInfo, polyvVideoView,
          recyclerView, rlCoursePlayController, rlCourseTryController, rlPlayControllerBottom,
          rlShare, sbVideoProgress, tab, tvCourseDetailBuy, tvCourseDetailControlPlay,
          tvCourseDetailHot, tvCourseDetailHowtobe, tvCourseDetailJifen, tvCourseDetailPlay,
          tvCourseDetailPlayBuy, tvCourseDetailPlayRestart, tvCourseDetailShare,
          tvCourseDetailSubTitle, tvCourseDetailTitle, tvCourseDetailType,
          tvCourseDetailVipBuyLayout, tvCourseDetailVipBuyTv, tvCourseDetailVipfree,
          tvCourseShareCancel, tvCourseShareFriend, tvCourseShareWechat, tvCourseVideoEndTime,
          tvVideoStartTime, vipLayout);
    }
    // Example: if only tv_course_detail_hot were absent, the first 16 lookups succeed, id still
    // holds R.id.tv_course_detail_hot at the break, and getResourceName turns it into the full
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads get this NullPointerException for a layout
    // lacking any required id; no partial result is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
