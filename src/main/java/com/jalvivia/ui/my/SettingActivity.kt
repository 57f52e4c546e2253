/*
 * Shows the app's cache size and clears it on tap. It also offers a switch whose state is saved as
 * a Boolean under the key WIFI_PLAY in a private preferences file of the same name. On open, the
 * stored flag sets the switch before its change listener is attached, so loading the saved value
 * does not write it back. Each later toggle stores the new value at once.
 */
package com.jalvivia.ui.my

import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivia.R
import com.jalvivia.databinding.ActivitySettingBinding
import com.jalvivia.ui.common.BaseActivity

class SettingActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingBinding
    private var ischecked = false;
    private val WIFI_PLAY="WIFI_PLAY"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.inNav.tvCommonLeft.setOnClickListener{
            finish()
        }
        binding.inNav.tvCommonMiddle.setText(R.string.my_setting)
        if (intent.extras != null) {
            intent.extras!!.getString("name")
        }
        binding.cacheTv.setText(FileUtils.getSize(cacheDir))
        binding.clearLayout.setOnClickListener{
            CleanUtils.cleanInternalCache()
            // The size is read again after clearing, so the label shows what is left rather than
            // the old figure.
            binding.cacheTv.setText(FileUtils.getSize(cacheDir))
            ToastUtils.showLong("清除缓存成功");
        }


        var spUtils :SPUtils = SPUtils.getInstance(WIFI_PLAY,Context.MODE_PRIVATE);
        ischecked= spUtils.getBoolean(WIFI_PLAY);
        // This is set before the listener below is attached, so this assignment does not trigger a
        // write.
        binding.startSw.isChecked=ischecked

        binding.startSw.setOnCheckedChangeListener { buttonView, isChecked ->
            ischecked=isChecked
            spUtils=SPUtils.getInstance(WIFI_PLAY,Context.MODE_PRIVATE);
            spUtils.put(WIFI_PLAY,ischecked)
        }



    }

    }
