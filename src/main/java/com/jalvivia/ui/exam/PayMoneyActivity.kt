/*
 * Shows the online payment screen: a back button, a fixed title and a pay-type row. Tapping the
 * row opens SelectDialog, and the value passed back to okListener sets the row's label and icon.
 */
package com.jalvivia.ui.exam

import android.os.Bundle

import com.jalvivia.R
import com.jalvivia.databinding.ActivityPayMoneyBinding
import com.jalvivia.ui.common.BaseActivity

class PayMoneyActivity : BaseActivity(){

    lateinit var binding: ActivityPayMoneyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.inNav.tvCommonLeft.setOnClickListener {
            finish()
        }
        binding.inNav.tvCommonMiddle.setText(R.string.exam_pay_online)
        // The "name" extra is read only when the starting intent carried extras; otherwise it
        // stays null.
        val bundle = intent.extras
        var name: String? = null
        if (bundle != null) {
            name = bundle.getString("name")
        }
        binding.payTypeLayout.setOnClickListener {
            val dialog = SelectDialog(this, R.style.BottomDialog)
            dialog.setClickListener(object : SelectDialog.ClickListener{
                override fun okListener(paytype: String) {
                    // Only the exact value "weixin" chooses the first label and icon; any other
                    // string, the empty string included, shows the second pair.
                    if(paytype.equals("weixin")){
                        binding.paytypeTv.text = "微信"
                        binding.paytypeIv.setImageResource(R.mipmap.weixin_icon)
                    }else{
                        binding.paytypeTv.text = "支付宝"
                        binding.paytypeIv.setImageResource(R.mipmap.alipay_icon)
                    }
                }

            })
            dialog.show()
        }
    }
}
