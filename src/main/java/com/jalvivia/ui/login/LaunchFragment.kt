/*
 * Runs the launch screen: it shows the last cached launch image, schedules delayTask to leave
 * after the 5000 delay, and meanwhile fires three requests for ads, token validity and the latest
 * app version. Their results land in shared fields: isToken decides whether switch2Login opens
 * MainActivity or LoginActivity, and isUpgrade stops the timed exit once UpgradeActivity has been
 * started. The jump button cancels the timer and forces the exit, even during an upgrade.
 */
package com.jalvivia.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.jalvivia.MainActivity
import com.jalvivia.databinding.FragmentLaunchBinding
import com.jalvivia.model.CourseCategoryModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.account.getAccountService
import com.jalvivia.network.services.adver.AdManager
import com.jalvivia.network.services.adver.getAdService
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.my.getMyService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.network.util.loadUrl
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.my.UpgradeActivity

class LaunchFragment : BaseFragment<FragmentLaunchBinding, CourseCategoryModel>() {
    /**
     * Set only by a successful token check and read when switch2Login runs, so a check that
     * answers after the timer fires still sends the user to login.
     */
    private var isToken = false
    private var isUpgrade = false
    private val launchSp = "launchSp"
    private val launchUrl = "launchUrl"


    private val delayTask = Runnable {
        switch2Login()
    }

    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLaunchBinding.inflate(inflater, container, false)
        binding.btnJump.setOnClickListener {
            // Removed first so the timer cannot trigger a second exit after this one.
            AndroidSchedulers.removeTask(delayTask)
            switch2Login(true)
        }

        // show the launch image cached from the last ad response
        val url = SPUtils.getInstance(launchSp, Context.MODE_PRIVATE).getString(launchUrl)
        if (!url.isNullOrEmpty()) {
            binding.ivLaunch.loadUrl(url, 1.0f, false)
        }
        AndroidSchedulers.execute(delayTask, 5000)

        HttpManager.getAdService().getAds().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // An exception anywhere in this block skips the caching step and leaves the
                    // earlier image on screen.
                    AdManager.setAds(it)
                    val ad = AdManager.getAd("4")
                    binding.ivLaunch.loadUrl(ad.advertisementUrl, 1.0f, false)
                    // Caches the URL so the next launch can show this image before the ad request
                    // returns.
                    SPUtils.getInstance(launchSp, Context.MODE_PRIVATE).put(launchUrl, ad.advertisementUrl)
                } catch (e: Exception) {
                }
            }, {
            })

        HttpManager.getAccountService().checkToken()?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribe({
            if (it.success) {
                isToken = true
            }
        }, {
        })

        HttpManager.getMyService().getAppVersion().observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            val num = it.versionNum ?: return@subscribe
            // "1.2.3" is compared as 123 against the installed version code
            val versionNum = num.replace(".", "").toInt()
            if (versionNum > AppUtils.getAppVersionCode()) {
                // Cancelling the timer and setting isUpgrade both keep the launch screen from
                // leaving on its own; only the jump button can still force it.
                AndroidSchedulers.removeTask(delayTask)
                isUpgrade = true
                val jump: Intent = Intent(requireContext(), UpgradeActivity::class.java)
                jump.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                jump.putExtra("address", it.address)
                jump.putExtra("versionNum", it.versionNum)
                jump.putExtra("isForceUpgrade", it.forceUpgrade)
                startActivity(jump)
            }
        }, {

        })

        return binding.root
    }

    private fun switch2Login(force: Boolean = false) {
        // Returns early during an upgrade unless forced; requireContext and requireActivity throw
        // once the fragment is detached, and the catch turns that into a silent no-op.
        if(isUpgrade && !force) return
        try {
            if (isToken)   {
                startActivity(Intent(requireContext(), MainActivity::class.java))
                requireActivity().finish()
            } else {
                requireContext().startActivity(Intent(requireContext(), LoginActivity::class.java).apply {
                    putExtra("loginType", "login")
                })
                requireActivity().finish()
            }
        } catch (e: Exception) {
        }
    }
}
