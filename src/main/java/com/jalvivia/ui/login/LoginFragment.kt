/*
 * Drives phone-and-code sign-in: one button requests a verification code and runs a visible
 * countdown, and the other submits phone and code, saves the returned account and opens
 * MainActivity. Both actions are gated on the agreement checkbox cbLogin and show
 * LoginUserProDialog when it is unticked. The countdown is one Runnable that re-posts itself
 * through AndroidSchedulers and shares the count field with the code handler that starts it.
 */
package com.jalvivia.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.AppUtils
import com.jalvivia.MainActivity
import com.jalvivia.R
import com.jalvivia.databinding.FragmentLoginBinding
import com.jalvivia.model.CourseCategoryModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.account.AccountModel
import com.jalvivia.network.services.account.getAccountService
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.EmptyActivity

class LoginFragment : BaseFragment<FragmentLoginBinding, CourseCategoryModel>() {

    /**
     * Set once the view is destroyed, so a tick that is still running stops re-posting itself.
     */
    private var isDestroy = false
    /**
     * One countdown tick, scheduled by startCountDown: it decrements first, so after the handler
     * shows 60 the ticks show 59 down to 1, and the tick that reaches 0 re-enables the button and
     * restores its send-code text instead of scheduling again.
     */
    private val runnable: Runnable = Runnable {
        count--
        if (count > 0 && !isDestroy) {
            binding.tvLoginCode.text = getString(R.string.login_count_down, count.toString())
            startCountDown()
        } else {
            binding.tvLoginCode.isEnabled = true
            binding.tvLoginCode.setText(R.string.login_send_code)
        }
    }
    private val countDown = 60
    private var count = countDown
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        binding.tvLoginDel.setOnClickListener {
            binding.etLoginPhone.setText("")
        }

        binding.tvLoginVersion.text = getString(R.string.login_version, AppUtils.getAppVersionName())

        binding.btnLogin.setOnClickListener {
            // Without the agreement ticked, nothing is sent and the user only sees a prompt.
            if (!binding.cbLogin.isChecked) {
                showUserProDialog()
                return@setOnClickListener
            }
            HttpManager.getAccountService().login(
                binding.etLoginPhone.text.toString(),
                binding.etLoginCode.text.toString()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Saved before navigating, so the account is kept even if the steps below throw.
                AccountModel.save(it)
                // requireContext and requireActivity throw if the fragment is detached by the time
                // the response arrives; that exception is swallowed here.
                try {
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    requireActivity().finish()
                } catch (e: Exception) {
                }
            }, {
            })
        }
        binding.tvLoginCode.setOnClickListener {
            if (!binding.cbLogin.isChecked) {
                showUserProDialog()
                return@setOnClickListener
            }
            // Disabled while the request is in flight so repeated taps send no second request;
            // every non-success path below enables it again.
            binding.tvLoginCode.isEnabled = false
            HttpManager.getAccountService().getCode(binding.etLoginPhone.text.toString())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it.success) {
                    // Reset so a later countdown starts from 60 again, not from the 0 a finished
                    // one left behind.
                    count = countDown
                    binding.tvLoginCode.text = getString(R.string.login_count_down, count.toString())
                    startCountDown()
                } else {
                    binding.tvLoginCode.isEnabled = true
                }
            }, {
                binding.tvLoginCode.isEnabled = true
            })
        }

        binding.tvLoginPro.setOnClickListener {
            startUserPro()
        }
        binding.tvLoginProtectPro.setOnClickListener {
            startPrivacyPro()
        }

        // Shown on every view creation; its exit option finishes the activity.
        showProDialog()

        return binding.root
    }

    /**
     * Both agreement screens open EmptyActivity with the same fragment type and differ only in the
     * string resource id passed as userProType.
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

    private fun showProDialog() {
        val dialog = LoginShowProDialog(requireContext(), R.style.BottomDialog)
        dialog.setClickListener(object : LoginShowProDialog.ClickListener {
            override fun exitListener() {
                activity?.finish()
            }

            override fun userProListener() {
                startUserPro()
            }

            override fun privacyProListener() {
                startPrivacyPro()
            }

        })
        dialog.show()
    }

    private fun showUserProDialog() {
        val dialog = LoginUserProDialog(requireContext(), R.style.BottomDialog)
        dialog.setClickListener(object : LoginUserProDialog.ClickListener {
            override fun okListener() {
            }
        })
        dialog.show()
    }

    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }

    /**
     * Schedules the next tick through AndroidSchedulers with 1000 as the delay argument; the tick
     * calls this again while count stays positive.
     */
    private fun startCountDown() {
        AndroidSchedulers.execute(runnable, 1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is set first, then any pending tick is removed, so the countdown stops with the
        // view.
        isDestroy = true
        AndroidSchedulers.removeTask(runnable)
    }
}
