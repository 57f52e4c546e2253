/*
 * Shows the about screen: a title bar whose left item closes the activity, the app version from
 * AppInfoUtil, and two links. Both links start EmptyActivity with the same USER_PRO fragment type.
 * They differ only in the string resource id passed as userProType, so one hosting screen serves
 * both agreement texts.
 */
package com.jalvivia.ui.my

import android.content.Intent
import android.os.Bundle
import com.jalvivia.R
import com.jalvivia.databinding.ActivityAboutBinding
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.EmptyActivity
import com.jalvivia.util.AppInfoUtil

class AboutActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.inNav.tvCommonLeft.setOnClickListener { finish() }
        binding.inNav.tvCommonMiddle.setText(R.string.my_about)

        val bundle = intent.extras
        if (bundle != null) {
            val name = bundle.getString("name")
        }

        // 设置版本号
        binding.versionTv.text = AppInfoUtil.getAppVersionName(this)

        // 设置点击事件
        binding.tvLoginPro.setOnClickListener {
            startUserPro()
        }

        binding.tvLoginProtectPro.setOnClickListener {
            startPrivacyPro()
        }

    }

    private fun startUserPro() {
        val intent = Intent(this, EmptyActivity::class.java)
        intent.putExtra("fragmentType", FragmentTags.USER_PRO.value)
        // An Int resource id is sent, not the text itself, so the receiving side has to read
        // userProType as an int extra.
        intent.putExtra("userProType", R.string.login_pro)
        startActivity(intent)
    }

    private fun startPrivacyPro() {
        val intent = Intent(this, EmptyActivity::class.java)
        intent.putExtra("fragmentType", FragmentTags.USER_PRO.value)
        // Same extras as startUserPro except for this resource id.
        intent.putExtra("userProType", R.string.login_protect_pro)
        startActivity(intent)
    }
}
