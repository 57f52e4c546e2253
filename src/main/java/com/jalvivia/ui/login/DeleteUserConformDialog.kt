/*
 * Confirms account deletion: the user retypes the phone number given to the dialog, requests a
 * verification code, and submits phone, code and stored token to the account service's delete
 * call. A code request disables the send label and, if it succeeds, starts a countdown that shares
 * the count field with the click handler. A successful delete notifies the ClickListener and
 * closes the dialog, so setClickListener must be called before that can happen.
 */
package com.jalvivia.ui.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivia.R
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.account.AccountModel
import com.jalvivia.network.services.account.getAccountService
import com.jalvivia.network.util.AndroidSchedulers

class DeleteUserConformDialog(context: Context, themeResId: Int, val phoneNum: String?) :
    Dialog(context, themeResId) {
    var mContext: Context = context
    private val countDown = 60
    private var count = countDown
    private lateinit var mListener: ClickListener
    private lateinit var code: TextView
    private lateinit var phone: EditText
    private lateinit var phoneCode: EditText

    /**
     * Each run lowers count by one and reschedules itself while the dialog is showing, so after a
     * reset to 60 the label reads 60, 59 … 1, then returns to the send text once count reaches 0
     * or the dialog is no longer showing.
     */
    private val runnable = Runnable {
        count--
        if (count > 0 && isShowing) {
            code.text = context.getString(R.string.login_count_down, count.toString())
            startCountDown()
        } else {
            code.isEnabled = true
            code.setText(R.string.login_send_code)
        }
    }

    fun setClickListener(listener: ClickListener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_user_conform, null)
        initView(view)
        setContentView(view)
    }


    private fun startCountDown() {
        AndroidSchedulers.execute(runnable, 1000)
    }

    private fun initView(view: View) {
        code = view.findViewById(R.id.tv_login_code)
        phone = view.findViewById(R.id.et_login_phone)
        phoneCode = view.findViewById(R.id.et_login_code)
        code.setOnClickListener {
            val num = phone.text.toString()
            // StringUtils.equals is null-safe, but the typed text is never null, so when phoneNum
            // is null no input matches and no code is requested.
            if (!StringUtils.equals(num, phoneNum)) {
                ToastUtils.showLong(R.string.phone_error)
                return@setOnClickListener
            }
            code.isEnabled = false
            HttpManager.getAccountService().getCode(
                num
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it.success) {
                    count = countDown
                    code.text = context.getString(R.string.login_count_down, count.toString())
                    startCountDown()
                } else {
                    code.isEnabled = true
                }
            }, {
                code.isEnabled = true
            })
        }
        view.findViewById<View>(R.id.ok_tv).setOnClickListener {
            // Without a stored token the tap does nothing and no request is sent.
            val token = AccountModel.getToken() ?: return@setOnClickListener
            HttpManager.getAccountService().delete(phone.text.toString(), phoneCode.text.toString(), token).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                // Only a successful response notifies the listener and closes; any other result
                // leaves the dialog open for another try.
                if (it.success) {
                    mListener.okListener()
                    dismiss()
                }
            }, {
            })
        }
        view.findViewById<View>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
    }


    /**
     * Runs after super.show(), which calls onCreate on first display, so the centering and
     * wrap-content height are set after the content view exists.
     */
    override fun show() {
        super.show()
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    interface ClickListener {
        fun okListener()
    }
}
