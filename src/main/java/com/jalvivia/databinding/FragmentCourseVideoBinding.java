/*
 * Wraps the fragment_course_video layout in a holder of a check box, a nested navigation binding
 * and a video view. Its root is a RelativeLayout rather than a LinearLayout. The inflate overloads
 * create the tree and hand it to bind, which checks the three children by id in order and throws
 * for the first one absent.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

/**
 * The private constructor is used only by bind, so the three fields are always set together.
 */
public final class FragmentCourseVideoBinding implements ViewBinding {
  /**
   * RelativeLayout here, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox btnCourserPlay;

  @NonNull
  public final CommonNavBinding inNav;

  @NonNull
  public final VideoView vv;

  private FragmentCourseVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox btnCourserPlay, @NonNull CommonNavBinding inNav, @NonNull VideoView vv) {
    this.rootView = rootView;
    this.btnCourserPlay = btnCourserPlay;
    this.inNav = inNav;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_course_video, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Lookups run btn_courser_play, in_nav, vv; the first null breaks out of the block with id
    // naming that lookup.
    missingId: {
      id = R.id.btn_courser_play;
      CheckBox btnCourserPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnCourserPlay == null) {
        break missingId;
      }

      id = R.id.in_nav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      // The nested binding is made before vv is looked up, so any exception it throws ends bind
      // first.
      CommonNavBinding binding_inNav = CommonNavBinding.bind(inNav);

      id = R.id.vv;
      VideoView vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentCourseVideoBinding((RelativeLayout) rootView, btnCourserPlay,
          binding_inNav, vv);
    }
    // With vv missing, the message ends in id/vv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
