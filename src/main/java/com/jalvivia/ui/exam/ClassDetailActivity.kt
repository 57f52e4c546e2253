/*
 * Shows the detail of one class and lets the user book it. onCreate reads the class and campus ids
 * from the launching intent, fetches the class detail, fills in the pictures, name, price and
 * dates, and sets the button from the signup flag. Tapping the button opens a confirmation dialog.
 * Confirming sends the signup request with the same two ids. A 200 code locks the button,
 * broadcasts a local "dataChange" intent with both ids and opens a success dialog. The ids are
 * kept in fields so the click handler, which runs later, reuses what onCreate read.
 */
package com.jalvivia.ui.exam

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.jalvivia.R
import com.jalvivia.databinding.ActivityClassDetailBinding
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.exam.getExamService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.ui.my.YuyueAfterDialog
import com.jalvivia.ui.my.YuyueBeforeDialog

class ClassDetailActivity : BaseActivity() {
    lateinit var binding: ActivityClassDetailBinding
    /**
     * Filled from the "id" extra in onCreate and sent with both the detail request and the signup
     * request. It stays empty when the intent carries no extras.
     */
    var id = ""
    /**
     * Not used for the detail request; only the signup call and the broadcast carry it.
     */
    var campusId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.inNav.tvCommonLeft.setOnClickListener { finish() }
        binding.inNav.tvCommonMiddle.setText(R.string.exam_class_detail)
        // With no extras, no request is made and both fields stay empty. The button listener below
        // is still attached.
        intent.extras?.let {
            id = it.getString("id").toString()
            campusId = it.getString("campusId").toString()
            if (id != null) {
                // Results are switched to the main thread because the callback writes to views.
                // The error callback is empty, so a failed fetch leaves the layout's default
                // contents.
                HttpManager.getExamService().getClassDetail(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        result.result?.let {
                            if (!StringUtils.isEmpty(it.detail)) {
                                // detail holds either one image address or several joined by
                                // commas. For example, "a.png,b.png,c.png" splits into three
                                // parts: a.png goes to introIconIv1, b.png to introIconIv2, and
                                // c.png is never shown.
                                if (it.detail?.contains(",") == true) {
                                    var details = (it.detail ?: "").split(",")
                                    // Only indices 0 and 1 do anything, so the loop loads at most
                                    // two images.
                                    for (index in details.indices) {
                                        if (index == 0) {
                                            // SIZE_ORIGINAL makes Glide decode the image at its
                                            // full size instead of sizing it to the view.
                                            Glide.with(this).load(details[0])
                                                .override(
                                                    Target.SIZE_ORIGINAL,
                                                    Target.SIZE_ORIGINAL
                                                )
                                                .centerCrop().fitCenter()
                                                .into(binding.introIconIv1)
                                        }
                                        if (index == 1) {
                                            Glide.with(this).load(details[1])
                                                .override(
                                                    Target.SIZE_ORIGINAL,
                                                    Target.SIZE_ORIGINAL
                                                )
                                                .centerCrop().fitCenter()
                                                .into(binding.introIconIv2)
                                        }
                                    }
                                } else {
                                    // 获取到图片资源，在这里使用它
                                    try {
                                        // Without a comma the whole string is one address, and it
                                        // goes only to the first image view.
                                        Glide.with(this)
                                            .load(it.detail)
                                            .override(
                                                Target.SIZE_ORIGINAL,
                                                Target.SIZE_ORIGINAL
                                            )
                                            .centerCrop().fitCenter()
                                            .into(binding.introIconIv1)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                            binding.classNameTv.setText(it.clazzName)
                            // Prefixes the price with the yen/yuan sign, so a price of "199" shows
                            // as ¥199.
                            binding.classPriceValueTv.setText("\u00a5" + it.price)
                            binding.classStartTv.setText(it.startDate)
                            binding.classEndTv.setText(it.closingDate)
                            // Only the exact string "0" counts as not yet booked. Any other value,
                            // null included, shows the disabled already-booked state.
                            if ("0" == it.signup) {
                                binding.gotoPayTv.isEnabled = true
                                binding.gotoPayTv.setBackgroundResource(R.drawable.exam_yellow_50dp)
                                binding.gotoPayTv.setText(getString(R.string.yuyue))
                                binding.gotoPayTv.setTextColor(getColor(R.color.black_060606))
                            } else {
                                binding.gotoPayTv.isEnabled = false
                                binding.gotoPayTv.setBackgroundResource(R.mipmap.exam_class_btn_bg)
                                binding.gotoPayTv.setText(getString(R.string.has_yuyue))
                                binding.gotoPayTv.setTextColor(getColor(R.color.white))
                            }
                        }
                    }, {

                    })
            }
        }
        // The listener is attached in every case. A disabled view does not deliver clicks, so it
        // fires only while the button is enabled.
        binding.gotoPayTv.setOnClickListener {
            //约课确认弹窗
            var dialog = YuyueBeforeDialog(this@ClassDetailActivity, R.style.BottomDialog, "")
            dialog.setClickListener(object : YuyueBeforeDialog.ClickListener {
                override fun okListener() {
                    // Runs only after the user confirms in the first dialog.
                    HttpManager.getExamService().classSignup(
                        id,
                        campusId
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            if (result.code == 200) {
                                // Sets the same state as the booked branch in onCreate, so the
                                // screen matches the server without fetching the detail again.
                                binding.gotoPayTv.isEnabled = false
                                binding.gotoPayTv.setBackgroundResource(R.mipmap.exam_class_btn_bg)
                                binding.gotoPayTv.setText(getString(R.string.has_yuyue))
                                binding.gotoPayTv.setTextColor(getColor(R.color.white))
                                // Other screens listening for "dataChange" through
                                // LocalBroadcastManager can update the booked class by its id and
                                // campusId. The broadcast stays inside this app's process.
                                val intent = Intent()
                                intent.action = "dataChange"
                                intent.putExtra("id", id)
                                intent.putExtra("campusId", campusId)
                                LocalBroadcastManager.getInstance(this@ClassDetailActivity).sendBroadcast(intent)

                                //约课成功弹窗
                                var dialog = YuyueAfterDialog(
                                    this@ClassDetailActivity,
                                    R.style.BottomDialog,
                                    ""
                                )
                                dialog.setClickListener(object : YuyueAfterDialog.ClickListener {
                                    // Confirming the success dialog triggers no further action
                                    // here.
                                    override fun okListener() {
                                    }
                                })

                                dialog.show()
                            }
                        }, {
                            // Shown when the signup request itself fails, not when it returns a
                            // code other than 200.
                            ToastUtils.showLong(R.string.yuyue_failed)
                        })
                }
            })
            dialog.show()

        }
    }
}
