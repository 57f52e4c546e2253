/*
 * Centred agreement dialog that cannot be dismissed with back or an outside touch, so it closes
 * only through its OK or cancel buttons. The two document links forward to the listener and leave
 * the dialog open.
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

class LoginShowProDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    var mContext: Context = context
    private lateinit var mListener: ClickListener

    /**
     * Must be called before cancel_tv, pro_tv or pro2_tv is tapped, since mListener is lateinit
     * and those handlers read it; ok_tv does not.
     */
    fun setClickListener(listener: ClickListener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setGravity(Gravity.CENTER)

        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_login_show_pro, null)
        initView(view)
        setContentView(view)

    }

    private fun initView(view: View) {
        view.findViewById<View>(R.id.ok_tv).setOnClickListener {
            dismiss()
        }
        // cancel_tv calls exitListener, which in LoginFragment finishes the activity.
        view.findViewById<View>(R.id.cancel_tv).setOnClickListener {
            mListener.exitListener()
            dismiss()
        }
        view.findViewById<View>(R.id.pro_tv).setOnClickListener {
            mListener.userProListener()
        }
        view.findViewById<View>(R.id.pro2_tv).setOnClickListener {
            mListener.privacyProListener()
        }
    }

    /**
     * Attributes are reapplied after super.show so the window stays centred and wraps its content
     * height; width is left to the theme.
     */
    override fun show() {
        super.show()
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    interface ClickListener {
        fun exitListener()
        fun userProListener()
        fun privacyProListener()
    }
}
