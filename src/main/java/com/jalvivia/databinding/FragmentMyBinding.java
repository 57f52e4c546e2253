/*
 * Wraps the inflated fragment_my layout and holds typed references to thirty of its views, so
 * callers can skip repeated lookups. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and pass the new root to bind. They can also call bind themselves on a
 * view that is already inflated. bind looks up every required id in a fixed order, stops at the
 * first one that is absent and throws, so an instance exists only when all views were found. The
 * fields are final and are set once in the private constructor.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivia.R;
import com.jalvivia.ui.my.view.RoundedImageView;

public final class FragmentMyBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot. It is typed RelativeLayout because bind
     * casts the inflated root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final LinearLayout funcLayout;

    @NonNull
    public final LinearLayout funcLayout2;

    @NonNull
    public final LinearLayout funcLayout3;

    @NonNull
    public final RelativeLayout gotoRechargeLayout;

    /**
     * myFunc1 through myFunc7 are looked up in numeric order in bind, so a missing lower number is
     * reported before a missing higher one.
     */
    @NonNull
    public final TextView myFunc1;

    @NonNull
    public final TextView myFunc2;

    @NonNull
    public final TextView myFunc3;

    @NonNull
    public final TextView myFunc4;

    @NonNull
    public final TextView myFunc5;

    @NonNull
    public final TextView myFunc6;

    @NonNull
    public final TextView myFunc7;

    @NonNull
    public final TextView myFuncDeleteUser;

    @NonNull
    public final TextView myFuncSearchPet;

    @NonNull
    public final TextView myFuncStore;

    @NonNull
    public final TextView myFuncTestResult;

    @NonNull
    public final ImageView myLevelIv;

    @NonNull
    public final TextView myLevelTv;

    @NonNull
    public final TextView myMoneyTv;

    @NonNull
    public final ImageView myNicknameIv;

    @NonNull
    public final TextView myNicknameTv;

    @NonNull
    public final TextView myPetCenterIntro;

    @NonNull
    public final TextView myPetCenterTitle;

    /**
     * Declared as the app's own RoundedImageView. The view carrying my_profile_iv must be that
     * class or a subclass, or bind fails at its assignment with a ClassCastException instead of
     * the missing-view error.
     */
    @NonNull
    public final RoundedImageView myProfileIv;

    @NonNull
    public final ImageView mySettingIv;

    @NonNull
    public final TextView myTelephoneTv;

    @NonNull
    public final TextView myTobevipTv;

    @NonNull
    public final TextView tvLoginPro;

    @NonNull
    public final TextView tvLoginProtectPro;

    /**
     * Typed as plain View, so any widget that carries ver_line is accepted without a class check.
     */
    @NonNull
    public final View verLine;

    private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout centerLayout,
            @NonNull LinearLayout funcLayout, @NonNull LinearLayout funcLayout2,
            @NonNull LinearLayout funcLayout3, @NonNull RelativeLayout gotoRechargeLayout,
            @NonNull TextView myFunc1, @NonNull TextView myFunc2, @NonNull TextView myFunc3,
            @NonNull TextView myFunc4, @NonNull TextView myFunc5, @NonNull TextView myFunc6,
            @NonNull TextView myFunc7, @NonNull TextView myFuncDeleteUser,
            @NonNull TextView myFuncSearchPet, @NonNull TextView myFuncStore,
            @NonNull TextView myFuncTestResult, @NonNull ImageView myLevelIv,
            @NonNull TextView myLevelTv, @NonNull TextView myMoneyTv,
            @NonNull ImageView myNicknameIv, @NonNull TextView myNicknameTv,
            @NonNull TextView myPetCenterIntro, @NonNull TextView myPetCenterTitle,
            @NonNull RoundedImageView myProfileIv, @NonNull ImageView mySettingIv,
            @NonNull TextView myTelephoneTv, @NonNull TextView myTobevipTv,
            @NonNull TextView tvLoginPro, @NonNull TextView tvLoginProtectPro, @NonNull View verLine) {
        this.rootView = rootView;
        this.centerLayout = centerLayout;
        this.funcLayout = funcLayout;
        this.funcLayout2 = funcLayout2;
        this.funcLayout3 = funcLayout3;
        this.gotoRechargeLayout = gotoRechargeLayout;
        this.myFunc1 = myFunc1;
        this.myFunc2 = myFunc2;
        this.myFunc3 = myFunc3;
        this.myFunc4 = myFunc4;
        this.myFunc5 = myFunc5;
        this.myFunc6 = myFunc6;
        this.myFunc7 = myFunc7;
        this.myFuncDeleteUser = myFuncDeleteUser;
        this.myFuncSearchPet = myFuncSearchPet;
        this.myFuncStore = myFuncStore;
        this.myFuncTestResult = myFuncTestResult;
        this.myLevelIv = myLevelIv;
        this.myLevelTv = myLevelTv;
        this.myMoneyTv = myMoneyTv;
        this.myNicknameIv = myNicknameIv;
        this.myNicknameTv = myNicknameTv;
        this.myPetCenterIntro = myPetCenterIntro;
        this.myPetCenterTitle = myPetCenterTitle;
        this.myProfileIv = myProfileIv;
        this.mySettingIv = mySettingIv;
        this.myTelephoneTv = myTelephoneTv;
        this.myTobevipTv = myTobevipTv;
        this.tvLoginPro = tvLoginPro;
        this.tvLoginProtectPro = tvLoginProtectPro;
        this.verLine = verLine;
    }

    /**
     * Returns the same view object that bind received, cast to RelativeLayout, which is the
     * outermost view of fragment_my.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere. The caller must add it to a view hierarchy itself.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView. When it is false, a given parent only supplies layout parameters during inflation.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
        // instead of the layout's own root, and bind would then search and cast the wrong view.
        // Attaching is done by hand on the next lines instead.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the views below rootView and returns null when none
     * has the id. For example, if my_func3 and my_level_iv are both missing, id holds
     * R.id.my_func3 when the block exits. The later lookups never run, and the error names only
     * my_func3. Each typed local also checks the found view's class.
     */
    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // A normal end of this block always returns, so the code after it runs only after a break.
        missingId: {
            // id is set before each lookup, not after, so that a break carries the id that
            // actually failed.
            id = R.id.center_layout;
            LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.func_layout;
            LinearLayout funcLayout = ViewBindings.findChildViewById(rootView, id);
            if (funcLayout == null) {
                break missingId;
            }

            id = R.id.func_layout2;
            LinearLayout funcLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (funcLayout2 == null) {
                break missingId;
            }

            id = R.id.func_layout3;
            LinearLayout funcLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (funcLayout3 == null) {
                break missingId;
            }

            id = R.id.goto_recharge_layout;
            RelativeLayout gotoRechargeLayout = ViewBindings.findChildViewById(rootView, id);
            if (gotoRechargeLayout == null) {
                break missingId;
            }

            id = R.id.my_func1;
            TextView myFunc1 = ViewBindings.findChildViewById(rootView, id);
            if (myFunc1 == null) {
                break missingId;
            }

            id = R.id.my_func2;
            TextView myFunc2 = ViewBindings.findChildViewById(rootView, id);
            if (myFunc2 == null) {
                break missingId;
            }

            id = R.id.my_func3;
            TextView myFunc3 = ViewBindings.findChildViewById(rootView, id);
            if (myFunc3 == null) {
                break missingId;
            }

            id = R.id.my_func4;
            TextView myFunc4 = ViewBindings.findChildViewById(rootView, id);
            if (myFunc4 == null) {
                break missingId;
            }

            id = R.id.my_func5;
            TextView myFunc5 = ViewBindings.findChildViewById(rootView, id);
            if (myFunc5 == null) {
                break missingId;
            }

            id = R.id.my_func6;
            TextView myFunc6 = ViewBindings.findChildViewById(rootView, id);
            if (myFunc6 == null) {
                break missingId;
            }

            id = R.id.my_func7;
            TextView myFunc7 = ViewBindings.findChildViewById(rootView, id);
            if (myFunc7 == null) {
                break missingId;
            }

            id = R.id.my_func_delete_user;
            TextView myFuncDeleteUser = ViewBindings.findChildViewById(rootView, id);
            if (myFuncDeleteUser == null) {
                break missingId;
            }

            id = R.id.my_func_search_pet;
            TextView myFuncSearchPet = ViewBindings.findChildViewById(rootView, id);
            if (myFuncSearchPet == null) {
                break missingId;
            }

            id = R.id.my_func_store;
            TextView myFuncStore = ViewBindings.findChildViewById(rootView, id);
            if (myFuncStore == null) {
                break missingId;
            }

            id = R.id.my_func_test_result;
            TextView myFuncTestResult = ViewBindings.findChildViewById(rootView, id);
            if (myFuncTestResult == null) {
                break missingId;
            }

            id = R.id.my_level_iv;
            ImageView myLevelIv = ViewBindings.findChildViewById(rootView, id);
            if (myLevelIv == null) {
                break missingId;
            }

            id = R.id.my_level_tv;
            TextView myLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (myLevelTv == null) {
                break missingId;
            }

            id = R.id.my_money_tv;
            TextView myMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (myMoneyTv == null) {
                break missingId;
            }

            id = R.id.my_nickname_iv;
            ImageView myNicknameIv = ViewBindings.findChildViewById(rootView, id);
            if (myNicknameIv == null) {
                break missingId;
            }

            id = R.id.my_nickname_tv;
            TextView myNicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (myNicknameTv == null) {
                break missingId;
            }

            id = R.id.my_pet_center_intro;
            TextView myPetCenterIntro = ViewBindings.findChildViewById(rootView, id);
            if (myPetCenterIntro == null) {
                break missingId;
            }

            id = R.id.my_pet_center_title;
            TextView myPetCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (myPetCenterTitle == null) {
                break missingId;
            }

            id = R.id.my_profile_iv;
            RoundedImageView myProfileIv = ViewBindings.findChildViewById(rootView, id);
            if (myProfileIv == null) {
                break missingId;
            }

            id = R.id.my_setting_iv;
            ImageView mySettingIv = ViewBindings.findChildViewById(rootView, id);
            if (mySettingIv == null) {
                break missingId;
            }

            id = R.id.my_telephone_tv;
            TextView myTelephoneTv = ViewBindings.findChildViewById(rootView, id);
            if (myTelephoneTv == null) {
                break missingId;
            }

            id = R.id.my_tobevip_tv;
            TextView myTobevipTv = ViewBindings.findChildViewById(rootView, id);
            if (myTobevipTv == null) {
                break missingId;
            }

            id = R.id.tv_login_pro;
            TextView tvLoginPro = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPro == null) {
                break missingId;
            }

            id = R.id.tv_login_protect_pro;
            TextView tvLoginProtectPro = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginProtectPro == null) {
                break missingId;
            }

            id = R.id.ver_line;
            View verLine = ViewBindings.findChildViewById(rootView, id);
            if (verLine == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's outermost element is a RelativeLayout.
            // Calling bind on any other kind of view that contains all these ids fails here with a
            // ClassCastException.
            return new FragmentMyBinding((RelativeLayout) rootView, centerLayout, funcLayout,
                    funcLayout2, funcLayout3, gotoRechargeLayout, myFunc1, myFunc2, myFunc3,
                    myFunc4, myFunc5, myFunc6, myFunc7, myFuncDeleteUser, myFuncSearchPet,
                    myFuncStore, myFuncTestResult, myLevelIv, myLevelTv, myMoneyTv, myNicknameIv,
                    myNicknameTv, myPetCenterIntro, myPetCenterTitle, myProfileIv, mySettingIv,
                    myTelephoneTv, myTobevipTv, tvLoginPro, tvLoginProtectPro, verLine);
        }
        // The full resource name reads like "com.jalvivia:id/center_layout", so the message points
        // at the exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind never yields a partially filled binding.
        // getResourceName is called only on this failure path, so a successful bind never pays for
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
