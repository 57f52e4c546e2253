/*
 * A dialog anchored to the bottom of the screen that lets the user pick between two payment types
 * and reports the choice when OK is tapped. onCreate inflates the layout and wires the views,
 * keeping the choice in paytype. Each option row swaps the selected and unselected icons and sets
 * paytype to "alipay" or "weixin". OK passes paytype to the ClickListener given through
 * setClickListener and then dismisses. show stretches the window to full width.
 */
package com.jalvivia.ui.exam

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvivia.R
import com.jalvivia.util.DensityUtil

class SelectDialog(var mContext: Context, themeResId: Int) : Dialog(mContext, themeResId) {

    private val TAG = "SelectDialog"

    var cancelTv: TextView? = null
    var okTv: TextView? = null
    var alipayLayout: LinearLayout? = null
    var weixinLayout: LinearLayout? = null
    var alipaySelectIv: ImageView? = null
    var weixinSelectIv: ImageView? = null
    var paytype: String? = null
  /**
   * This must be set through setClickListener before the user taps OK, because the OK handler
   * dereferences it with !!.
   */
  var mListener: ClickListener? = null

    fun setClickListener(listener: ClickListener) {
        this.mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM)
        this.window?.setWindowAnimations(R.style.BottomSelectAnimation)
        // The layout is inflated with a null parent, so layout params from the root of
        // dialog_select are not applied. The window size is set later in show.
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select, null)
        initView(view)
        setContentView(view)
    }

    interface ClickListener {
        fun okListener(paytype:String)
    
    }

    private fun initView(view: View) {
        cancelTv = view.findViewById(R.id.cancel_tv)
        okTv = view.findViewById(R.id.ok_tv)
        alipayLayout = view.findViewById(R.id.alipay_layout)
        weixinLayout = view.findViewById(R.id.weixin_layout)

        alipaySelectIv = view.findViewById(R.id.alipay_select_iv)
        weixinSelectIv = view.findViewById(R.id.weixin_select_iv)

        // This is the default choice, so tapping OK without tapping either row reports alipay.
        this.paytype = "alipay"

        cancelTv!!.setOnClickListener {
            this.dismiss()
        }
        alipayLayout!!.setOnClickListener(){
            alipaySelectIv!!.setImageResource(R.mipmap.pay_selected)
            weixinSelectIv!!.setImageResource(R.mipmap.pay_unselected)
            paytype = "alipay"
        }
        weixinLayout!!.setOnClickListener(){
            alipaySelectIv!!.setImageResource(R.mipmap.pay_unselected)
            weixinSelectIv!!.setImageResource(R.mipmap.pay_selected)
            paytype = "weixin"
        }
        okTv!!.setOnClickListener {
            mListener!!.okListener(paytype!!)
            this.dismiss()
        }
    }

    override fun show() {
        super.show()
        /**
         * 设置宽度全屏，要设置在show的后面
         */
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // The height is fixed at 260 through DensityUtil.dp2px, while the width fills the screen.
        layoutParams.height = DensityUtil.dp2px(getContext(), 260f)
      window!!.setAttributes(layoutParams)

    }



}
