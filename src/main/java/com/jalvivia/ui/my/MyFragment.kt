/*
 * Builds the account screen and keeps it filled with the current user's data. onCreateView
 * inflates the view binding and wires each entry to open another screen. Several entries share
 * MyCourseActivity or ExamOnlineActivity and are told apart only by the "TYPE_KEY" extra they
 * send. onResume asks UserManager for the user's info and writes phone, name, points, level badge
 * and avatar into the same binding. That callback therefore relies on onCreateView having set
 * _binding first. Logout clears the saved account, opens the login screen and finishes the host
 * activity.
 */
package com.jalvivia.ui.my

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalvivia.R
import com.jalvivia.databinding.FragmentMyBinding
import com.jalvivia.network.services.account.AccountModel
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.EmptyActivity
import com.jalvivia.ui.login.LoginActivity
import com.jalvivia.ui.my.scan.QRCodeActivity
import com.jalvivia.ui.store.StoreActivity
import com.jalvivia.user.UserManager

class MyFragment : Fragment() {
    private lateinit var myViewModel: MyViewModel
    private var _binding: FragmentMyBinding? = null
    /**
     * Throws if read while _binding is still null, so only use it after onCreateView has set it.
     */
    private val binding get() = _binding!!
    val mRequestCode = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The provider is scoped to this fragment, so the same MyViewModel instance is returned
        // when the fragment's view is recreated.
        myViewModel = ViewModelProvider(this).get(MyViewModel::class.java)

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentMyBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The nickname text, nickname icon, profile image and phone text all open
        // UserInfoActivity, so the whole header acts as one tap target.
        binding.myNicknameTv.setOnClickListener {
            val intent = Intent(activity, UserInfoActivity::class.java)
            activity?.startActivity(intent)
        }
        binding.myNicknameIv.setOnClickListener {
            val intent = Intent(activity, UserInfoActivity::class.java)
            activity?.startActivity(intent)
        }
        binding.myProfileIv.setOnClickListener {
            val intent = Intent(activity, UserInfoActivity::class.java)
            activity?.startActivity(intent)
        }
        binding.myTelephoneTv.setOnClickListener {
            val intent = Intent(activity, UserInfoActivity::class.java)
            activity?.startActivity(intent)
        }
        binding.mySettingIv.setOnClickListener {
            val intent = Intent(activity, SettingActivity::class.java)
            activity?.startActivity(intent)
        }
        binding.gotoRechargeLayout.setOnClickListener {
            val intent = Intent(activity, RechargeActivity::class.java)
            activity?.startActivity(intent)
        }

        // MyCourseActivity serves several entries, and the TYPE_KEY value selects which one is
        // shown: TYPE_MY_COURSE here, TYPE_MY_CLASS, TYPE_MY_TEST_RESULT and TYPE_MY_KEFU below.
        binding.myFunc1.setOnClickListener {
            // 我的课程
            val intent = Intent(activity, MyCourseActivity::class.java)
            intent.putExtra("TYPE_KEY", "TYPE_MY_COURSE")
            activity?.startActivity(intent)
        }

        binding.myFunc5.setOnClickListener {
            // 我的课表
            val intent = Intent(activity, MyCourseActivity::class.java)
            intent.putExtra("TYPE_KEY", "TYPE_MY_CLASS")
            activity?.startActivity(intent)
        }

        // ExamOnlineActivity receives a TYPE_KEY plus a page address under URL_KEY. This entry and
        // the membership entry below differ only in those two extras.
        binding.myFunc2.setOnClickListener {
            // 在线考试
            val intent = Intent(activity, ExamOnlineActivity::class.java)
            intent.putExtra("TYPE_KEY", "TYPE_WEBVIEW1")
            intent.putExtra("URL_KEY", "http://exam-portal.example/web/zscx")
            startActivity(intent)
        }

        binding.myTobevipTv.setOnClickListener {
            val intent = Intent(activity, ExamOnlineActivity::class.java)
            intent.putExtra("TYPE_KEY", "TYPE_WEBVIEW2")
            intent.putExtra("URL_KEY", "https://app-portal.example/agree/member.html")
            startActivity(intent)
        }

        binding.myFunc3.setOnClickListener {
            val intent = Intent(activity, QRCodeActivity::class.java)
            activity?.startActivity(intent)
        }

        binding.myFunc4.setOnClickListener {
            val intent = Intent(activity, AboutActivity::class.java)
            activity?.startActivity(intent)
        }

        binding.myFuncTestResult.setOnClickListener {
            val intent = Intent(activity, MyCourseActivity::class.java)
            intent.putExtra("TYPE_KEY", "TYPE_MY_TEST_RESULT")
            activity?.startActivity(intent)
        }

        binding.myFunc7.setOnClickListener {
            val intent = Intent(activity, MyCourseActivity::class.java)
            intent.putExtra("TYPE_KEY", "TYPE_MY_KEFU")
            activity?.startActivity(intent)
        }

        binding.myFuncSearchPet.setOnClickListener {
            SearchPetActivity.startActivity(this.requireContext())
        }

        binding.myFunc6.setOnClickListener {
            val dialog = LogoutDialog(requireContext(), R.style.BottomDialog)
            dialog.setClickListener(object : LogoutDialog.ClickListener {
                override fun okListener() {
                    // Saving an AccountModel with both fields null overwrites the stored account,
                    // so the user is logged out before the login screen opens.
                    AccountModel.save(AccountModel(null, null))
                    requireContext().startActivity(
                        Intent(requireContext(), LoginActivity::class.java)
                            .putExtra("loginType", "login")
                    )
                    // Finishing the host activity stops the back button from returning to this
                    // screen after logout.
                    activity?.finish()
                }
            })
            dialog.show()
        }

        binding.tvLoginPro.setOnClickListener {
            startUserPro()
        }

        binding.tvLoginProtectPro.setOnClickListener {
            startPrivacyPro()
        }

        // The phone is sent even when UserManager has none cached. The store entry below does
        // nothing in that case.
        binding.myFuncDeleteUser.setOnClickListener {
            val intent = Intent(requireContext(), EmptyActivity::class.java)
            intent.putExtra("fragmentType", FragmentTags.DELETE_USER.value)
            intent.putExtra("phone", UserManager.userInfo?.phone)
            startActivity(intent)
        }

        binding.myFuncStore.setOnClickListener {
            // The store opens only when a cached phone number exists; otherwise the tap does
            // nothing.
            UserManager.userInfo?.phone?.let {
                StoreActivity.startActivity(requireContext(), it)
            }
        }

        return root
    }

    /**
     * Both terms screens open EmptyActivity with the USER_PRO fragment tag, and startPrivacyPro
     * differs only in the string resource id sent as userProType.
     */
    private fun startUserPro() {
        val intent = Intent(requireContext(), EmptyActivity::class.java)
        intent.putExtra("fragmentType", FragmentTags.USER_PRO.value)
        intent.putExtra("userProType", R.string.login_pro)
        startActivity(intent)
    }

    private fun startPrivacyPro() {
        val intent = Intent(requireContext(), EmptyActivity::class.java)
        intent.putExtra("fragmentType", FragmentTags.USER_PRO.value)
        intent.putExtra("userProType", R.string.login_protect_pro)
        startActivity(intent)
    }

    companion object {
        const val REQUEST_CODE = 1024
        const val RESULT_CODE = 1025
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made on screens opened from here appear once the user
        // comes back.
        UserManager.loadUserInfo { myInfo ->
            binding.myTelephoneTv.text = myInfo.phone
            binding.myNicknameTv.text = myInfo.realName
            // The points value gets a fixed suffix, so an integral of 120 shows as "120积分".
            binding.myMoneyTv.text = "${myInfo.integral}积分"
            // Levels 0, 1 and 2 map to the register, normal and super badge; any other level
            // leaves the label and icon as they were. The view's context stays when the screen
            // was left before the answer came.
            if (myInfo.level == 0) {
                binding.myLevelTv.text =
                    binding.root.context.getString(R.string.register_vip)
                binding.myLevelIv.setImageResource(R.mipmap.register_vip_icon)
            } else if (myInfo.level == 1) {
                binding.myLevelTv.text =
                    binding.root.context.getString(R.string.normal_vip)
                binding.myLevelIv.setImageResource(R.mipmap.normal_vip_icon)
            } else if (myInfo.level == 2) {
                binding.myLevelTv.text = binding.root.context.getString(R.string.super_vip)
                binding.myLevelIv.setImageResource(R.mipmap.super_vip_icon)
            }

            // Corners are rounded with a radius of 40 pixels. The profile icon shows while the
            // avatar loads and also if the load fails.
            val options = RequestOptions().transform(RoundedCorners(40))
                .placeholder(R.mipmap.my_profile_icon).error(R.mipmap.my_profile_icon)
            // Glide is bound to the host activity's lifecycle, and no load starts while the
            // fragment has no activity.
            activity?.let {
                Glide.with(it).load(myInfo.avatar).apply(options).into(binding.myProfileIv)
            }
        }
    }
}
