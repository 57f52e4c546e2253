/*
 * Hosts the bottom-navigation screen. It sets up the video, WeChat and crash-report SDKs, clears
 * any fragments the fragment manager restored, then shows one tab fragment at a time in a single
 * container. Every tab change goes through addFragment, whether it comes from a tap, from a local
 * broadcast carrying a menu item id, or from a new intent carrying a menu position. Receivers
 * registered at startup are unregistered in onDestroy.
 */
package com.jalvivia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.easefun.polyvsdk.PolyvSDKClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvivia.databinding.ActivityMainBinding
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.ui.common.PetApp
import com.jalvivia.ui.course.CourseFragment
import com.jalvivia.ui.exam.ExamFragment
import com.jalvivia.ui.home.HomeFragment
import com.jalvivia.ui.my.MyFragment
import com.jalvivia.user.UserManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MainActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key read by onNewIntent; its value is a zero-based menu position, not a
         * menu item id.
         */
        const val INDEX = "selectedIndex"
    }

    private lateinit var binding: ActivityMainBinding

    /**
     * Fragments created so far, keyed by menu item id, so each tab's fragment is built once and
     * then reused.
     */
    private val fragments = HashMap<Int, Fragment>()

    private val APP_ID = "YOUR_WX_APP_ID"



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        binding.flCondition.removeAllViews()
        val transaction = supportFragmentManager.beginTransaction()
        // Removes fragments restored from saved state, because the fragments map starts empty and
        // addFragment would otherwise add a second copy on top of them.
        for (fragment in supportFragmentManager.fragments) {
            transaction.remove(fragment)
        }
        transaction.commit()
        val navView: BottomNavigationView = binding.navView
        // A null tint list lets the menu icons keep their own colours.
        navView.itemIconTintList = null
        addFragment(R.id.navigation_home)
        navView.setOnNavigationItemSelectedListener { item ->
            addFragment(item.itemId)
            true
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(changeIndexReceiver, IntentFilter("com.jalvivia.change.index"))
    }

    fun init(){
        // One try block covers all three SDK setups, so an exception in one skips the setups after
        // it; loadUserInfo still runs.
        try {
            //初始化保利威视
            PolyvSDKClient.getInstance().settingsWithUserid(
                "YOUR_POLYV_USER_ID",
                "YOUR_POLYV_SECRET",
                "YOUR_POLYV_KEY_A",
                "YOUR_POLYV_KEY_B"
            )
            PolyvSDKClient.getInstance().initSetting(applicationContext)
            //注册微信api
            regToWx()

            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        }catch (e:Exception){

        }

        UserManager.loadUserInfo { }
    }

    private fun regToWx() {
        PetApp.wxapi = WXAPIFactory.createWXAPI(this, APP_ID, true)
        PetApp.wxapi!!.registerApp(APP_ID)
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Registers the app id again whenever the refresh broadcast arrives.
                PetApp.wxapi!!.registerApp(APP_ID)
            }
        }.also { wxRefresh = it }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /** The WeChat refresh receiver that regToWx registers; unregistered in onDestroy. */
    private var wxRefresh: BroadcastReceiver? = null

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(changeIndexReceiver)
        wxRefresh?.let { unregisterReceiver(it) }
    }

    private val changeIndexReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?:return
            when (intent.action) {
                "com.jalvivia.change.index" -> {
                    // indexId is a menu item id such as R.id.navigation_exam, and -1 means the
                    // extra is missing; setting selectedItemId runs the navigation listener and so
                    // addFragment.
                    val indexId = intent.getIntExtra("indexId", -1)
                    if (indexId != -1) {
                        binding.navView.selectedItemId = indexId
                    }
                }
            }
        }

    }

    private fun addFragment(id: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.values.forEach {
            transaction.hide(it)
        }
        // The first visit creates the fragment and caches it, and any other id gets a HomeFragment
        // cached under that id. For example, choosing exam twice adds one ExamFragment and then
        // only hides and shows it.
        val fragment = if (!fragments.containsKey(id)) {
            when (id) {
                R.id.navigation_course -> CourseFragment()
                R.id.navigation_exam -> ExamFragment()
                R.id.navigation_my -> MyFragment()
                else -> HomeFragment()
            }.also {
                transaction.add(binding.flCondition.id, it)
                fragments[id] = it
            }
        } else {
            fragments[id]!!
        }
        transaction.show(fragment)
        transaction.commit()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            val index = getIntExtra(INDEX, -1)
            // The bounds check keeps getItem from failing: with a four-item menu, index 3 selects
            // the last tab, while 4 or -1 is ignored.
            if (index >= 0 && index < binding.navView.menu.size()) {
                binding.navView.selectedItemId =
                    binding.navView.menu.getItem(index).itemId
            }
        }
    }
}
