/*
 * Shows a centred dialog with a supplied message and a single OK view, and tapping OK notifies the
 * registered ClickListener and then dismisses. The init block stores the message and context.
 * onCreate inflates R.layout.dialog_notice and fills it through initView. show() then resizes the
 * window to wrap the content's width at a fixed height.
 */
package com.jalvivia.ui.my

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.jalvivia.R
import com.jalvivia.util.DensityUtil

class NoticeDialog(context: Context, themeResId: Int,content: String) :
    Dialog(context, themeResId) {
    private val TAG = "NoticeDialog"
    var mContext: Context
    var mListener: ClickListener? = null
    private val content: String

    var okTv: TextView? = null
    var contentTv: TextView? = null
    fun setClickListener(listener: ClickListener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping outside the dialog dismisses it without calling the listener.
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.BottomSelectAnimation)
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_notice, null)
        initView(view)
        setContentView(view)
    }

    private fun initView(view: View) {
        okTv = view.findViewById(R.id.ok_tv)
        contentTv = view.findViewById(R.id.content_tv)
        contentTv!!.text = content
        // setClickListener must have been called before OK is tapped, because the listener is
        // dereferenced with !! here.
        okTv!!.setOnClickListener(View.OnClickListener {
            mListener!!.okListener()
            dismiss()
        })
    }

    override fun show() {
        super.show()
        // This runs after super.show(), so these attributes are applied once onCreate has run. The
        // height is whatever DensityUtil.dp2px returns for 230.
        val attributes = window!!.attributes
        attributes.gravity = Gravity.CENTER
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.height = DensityUtil.dp2px(context, 230f)
        window!!.attributes = attributes
    }

    interface ClickListener {
        fun okListener()
    }

    init {
        this.content = content
        mContext = context
    }
}
