/*
 * A centered dialog with one OK button. Tapping it calls the registered ClickListener and then
 * dismisses the dialog. onCreate inflates dialog_yuyue_after from the stored context. show then
 * fixes the window to wrap-content width and a 230dp height.
 */
package com.jalvivia.ui.my

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalvivia.R
import com.jalvivia.util.DensityUtil

class YuyueAfterDialog constructor(context: Context, themeResId: Int, private val content:String) :Dialog(context,themeResId){
    private val TAG = "YuyueAfterDialog"
    var okTv: TextView? = null
    var contentTv:TextView? = null
    var mListener: ClickListener? = null
    /**
     * Set from the constructor's context in init and used to inflate the layout.
     */
    var mContext: Context

    interface ClickListener {
        fun okListener()
    }

     fun setClickListener(listener: ClickListener) {
        this.mListener = listener
    }

    init {
        this.mContext = context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching outside the dialog cancels it.
        setCanceledOnTouchOutside(true)

        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.BottomSelectAnimation)

        val rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_yuyue_after, null)
        initView(rootView)
        setContentView(rootView)

    }

    private fun initView(rootView: View) {
        okTv = rootView.findViewById(R.id.ok_tv)
        // setClickListener must be called before the user taps OK, because mListener is
        // dereferenced with !!.
        okTv!!.setOnClickListener (View.OnClickListener {
            mListener!!.okListener()

            dismiss()
        })
    }

    /**
     * The size is set after super.show, once the window exists. The height of 230dp is converted
     * to pixels by DensityUtil.dp2px.
     */
    override fun show() {
        super.show()
        val window = window
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = DensityUtil.dp2px(context,230f)
        window.attributes = params

    }

}
