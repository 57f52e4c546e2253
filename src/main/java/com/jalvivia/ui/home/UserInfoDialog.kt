/*
 * Shows a centered confirm dialog with OK and cancel buttons. It passes the user's choice to a
 * ClickListener and then closes itself. onCreate inflates the layout, wires the buttons and sets
 * it as content. show then applies center gravity and wrap-content height to the window after the
 * base show has run.
 */
package com.jalvivia.ui.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.jalvivia.R

class UserInfoDialog(var mContext: Context, themeResId: Int) : Dialog(mContext, themeResId) {

    /**
     * If a button is tapped before setClickListener has been called, reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: ClickListener
    fun setClickListener(listener: ClickListener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Neither a touch outside nor the Back key dismisses the dialog, so it closes only through
        // its two buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setGravity(Gravity.CENTER)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_info, null)
        initView(view)
        setContentView(view)
    }

    private fun initView(view: View) {
        view.findViewById<View>(R.id.ok_tv).setOnClickListener {
            // The listener is called before dismiss, so its callback runs while the dialog is
            // still showing.
            mListener.okListener()
            dismiss()
        }
        view.findViewById<View>(R.id.cancel_tv).setOnClickListener {
            mListener.cancelListener()
            dismiss()
        }

    }

    override fun show() {
        super.show()
        val attributes = window?.attributes
        attributes?.gravity = Gravity.CENTER
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(attributes)
    }

    interface ClickListener {
        fun cancelListener()
        fun okListener()
    }
}
