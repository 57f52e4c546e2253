/*
 * A centered confirmation dialog with cancel and OK buttons. onCreate inflates dialog_yuyue_before
 * and wires the buttons: cancel only dismisses, while OK calls the registered ClickListener and
 * then dismisses. show() sizes the window to wrap its content once it is on screen.
 * setClickListener must be called before OK is tapped.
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

class YuyueBeforeDialog(mContext: Context, themeResId: Int, private val content: String) :
    Dialog(mContext, themeResId) {
    private val TAG = "YuyueBeforeDialog"
    var mContext: Context = mContext
    var contentTv: TextView? = null
    var cancelTv: TextView? = null
    var okTv: TextView? = null
    var mListener: ClickListener? = null

    fun setClickListener(listener: ClickListener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.BottomSelectAnimation)
        // The layout is inflated with no parent, and the buttons are wired before setContentView
        // attaches it.
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_yuyue_before, null)
        initView(view)
        setContentView(view)
    }


    private fun initView(view: View) {
        cancelTv = view.findViewById<TextView>(R.id.cancel_tv)
        okTv = view.findViewById<TextView>(R.id.ok_tv)
        cancelTv!!.setOnClickListener {
            dismiss()
        }
        okTv!!.setOnClickListener {
            // The listener is dereferenced with !!, so tapping OK without a prior setClickListener
            // throws; the listener runs before dismiss.
            mListener!!.okListener()
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Runs after super.show(), so these centered wrap-content attributes override what the
        // window had while showing. Writing them back makes the window update.
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }


    interface ClickListener {
        fun okListener();
    }


}
