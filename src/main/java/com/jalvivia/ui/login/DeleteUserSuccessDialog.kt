/*
 * Shows a non-cancelable notice whose text includes the deleted phone number and reports the
 * user's choice between its two buttons through the ClickListener, which must be set before either
 * button is tapped.
 */
package com.jalvivia.ui.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.jalvivia.R

class DeleteUserSuccessDialog(var mContext: Context, themeResId: Int, val phoneNum: String?) :
    Dialog(mContext, themeResId) {

    private lateinit var mListener: ClickListener

    fun setClickListener(listener: ClickListener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside touches and the back key cannot close it, so only the two buttons end the
        // dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setGravity(Gravity.CENTER)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_user_success, null)
        initView(view)
        setContentView(view)
    }

    private fun initView(view: View) {
        view.findViewById<View>(R.id.ok_tv).setOnClickListener {
            mListener.okListener()
            dismiss()
        }
        // Cancel dismisses before calling exitListener, the reverse of the confirm button's order.
        view.findViewById<View>(R.id.cancel_tv).setOnClickListener {
            dismiss()
            mListener.exitListener()
        }

        val title = view.findViewById<TextView>(R.id.content_tv)
        title.text = context.getString(R.string.del_user_success_content, phoneNum)
    }


    override fun show() {
        super.show()
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    interface ClickListener {
        fun exitListener()
        fun okListener()
    }
}
