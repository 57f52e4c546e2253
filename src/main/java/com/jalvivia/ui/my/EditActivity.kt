/*
 * Lets the user enter a nickname and send it back to the caller. The right title item is restyled
 * as a 60 by 36 dp confirm button. The title text comes from the "name" extra. Tapping the button
 * returns the field's text when it is not empty, then always finishes.
 */
package com.jalvivia.ui.my

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.jalvivia.R
import com.jalvivia.databinding.ActivityEditBinding
import com.jalvivia.network.services.my.MyModel
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.util.DensityUtil

class EditActivity : BaseActivity() {
    private lateinit var binding: ActivityEditBinding
    private var ischecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.inNav.tvCommonLeft
            .setOnClickListener { finish() }

        binding.inNav.tvCommonRight.text = "确定"
        binding.inNav.tvCommonRight.setBackgroundResource(R.drawable.yellow_10_bg)
        // The sizes are written into the existing layout params. This runs in onCreate, before the
        // first layout pass, which is when those params are read.
        binding.inNav.tvCommonRight.getLayoutParams().width = DensityUtil.dp2px(this, 60F)
        binding.inNav.tvCommonRight.getLayoutParams().height = DensityUtil.dp2px(this, 36F)
        binding.inNav.tvCommonRight.setGravity(Gravity.CENTER)
        binding.inNav.tvCommonRight.setTextColor(getColor(R.color.black_060606))

        val bundle = intent.extras
        if (bundle != null) {
            val name = bundle.getString("name")
            binding.inNav.tvCommonMiddle.text = name
        }

        // Only a non-empty nickname is returned, under "name" with result code RESPONSE_CODE. An empty
        // field still finishes, leaving the default canceled result.
        binding.inNav.tvCommonRight.setOnClickListener {
            // toString never returns null, so only the empty-string check decides. A field holding
            // just spaces still counts as a nickname.
            if (binding.nicknameEt.text.toString() != null
                && !"".equals(binding.nicknameEt.text.toString())
            ) {
                val intent = Intent()
                intent.putExtra("name", binding.nicknameEt.text.toString())
                setResult(MyModel.RESPONSE_CODE, intent)
            }

            finish()
        }

    }
}
