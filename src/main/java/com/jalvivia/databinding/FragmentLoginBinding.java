/*
 * Gives typed access to the fragment_login views under a RelativeLayout root: a login button, a
 * check box, two edit texts and six text views. inflate creates the tree and calls bind. bind
 * looks the ten views up in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with that id's resource name. No view here is wrapped in a nested binding,
 * so each field is a plain lookup under the root.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginDel;

  @NonNull
  public final TextView tvLoginNum;

  @NonNull
  public final TextView tvLoginPro;

  @NonNull
  public final TextView tvLoginProtectPro;

  @NonNull
  public final TextView tvLoginVersion;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so
   * swapping two TextView arguments would still compile but assign the wrong views to the fields.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbLogin, @NonNull EditText etLoginCode, @NonNull EditText etLoginPhone,
      @NonNull TextView tvLoginCode, @NonNull TextView tvLoginDel, @NonNull TextView tvLoginNum,
      @NonNull TextView tvLoginPro, @NonNull TextView tvLoginProtectPro,
      @NonNull TextView tvLoginVersion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbLogin = cbLogin;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginDel = tvLoginDel;
    this.tvLoginNum = tvLoginNum;
    this.tvLoginPro = tvLoginPro;
    this.tvLoginProtectPro = tvLoginProtectPro;
    this.tvLoginVersion = tvLoginVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent only lends layout parameters, and addView below
    // attaches when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of their ids. That order only decides which id is
      // reported when several are missing.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_login;
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      // The EditText type comes from the assignment. A view of another class carrying this id
      // throws a ClassCastException instead of breaking out.
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_del;
      TextView tvLoginDel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDel == null) {
        break missingId;
      }

      id = R.id.tv_login_num;
      TextView tvLoginNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNum == null) {
        break missingId;
      }

      id = R.id.tv_login_pro;
      TextView tvLoginPro = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPro == null) {
        break missingId;
      }

      id = R.id.tv_login_protect_pro;
      // The protect_pro lookup comes after tv_login_pro because its name sorts later, not because
      // of any dependency between them.
      TextView tvLoginProtectPro = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtectPro == null) {
        break missingId;
      }

      id = R.id.tv_login_version;
      TextView tvLoginVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, as getRoot declares.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnLogin, cbLogin, etLoginCode,
          etLoginPhone, tvLoginCode, tvLoginDel, tvLoginNum, tvLoginPro, tvLoginProtectPro,
          tvLoginVersion);
    }
    // With tv_login_del and tv_login_version both missing, the break at tv_login_del happens
    // first, so id still holds R.id.tv_login_del and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
