/*
 * Small prompt shown by LoginFragment when the agreement checkbox is unticked. Unlike
 * LoginShowProDialog, it closes on an outside touch, and its single OK button calls okListener
 * before dismissing.
 */
package com.jalvivia.ui.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.jalvivia.R

class LoginUserProDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    var mContext: Context = context
    private lateinit var mListener: ClickListener

    /**
     * Must be set before OK is tapped, as mListener is lateinit; LoginFragment passes an empty
     * okListener, so OK there only closes the dialog.
     */
    fun setClickListener(listener: ClickListener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)

        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_login_user_pro, null)
        initView(view)
        setContentView(view)

    }

    private fun initView(view: View) {
        view.findViewById<View>(R.id.ok_tv).setOnClickListener {
            mListener.okListener()
            dismiss()
        }
    }

    /**
     * Sized to wrap its content in both directions and centred, set after super.show.
     */
    override fun show() {
        super.show()
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    interface ClickListener {
        fun okListener()
    }
}
