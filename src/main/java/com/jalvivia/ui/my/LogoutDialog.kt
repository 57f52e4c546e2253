/*
 * Shows a centred logout confirmation dialog: the confirm button runs the registered ClickListener
 * and then dismisses, while cancel and outside taps only dismiss.
 */
package com.jalvivia.ui.my

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvivia.R
import com.jalvivia.util.DensityUtil

class LogoutDialog(var mContext: Context, themeResId: Int) : Dialog(mContext, themeResId) {

    fun setClickListener( listener: ClickListener){
        mListener = listener
    }

    /**
     * lateinit: setClickListener must run before the confirm button is tapped, or reading this
     * field throws.
     */
    private lateinit var mListener:ClickListener

    public interface ClickListener{
        fun okListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)

        window?.setGravity(Gravity.CENTER)
        var view: View = LayoutInflater.from(mContext).inflate(
            R.layout.dialog_logout,null)
        initView(view)
        setContentView(view)
    }

    private fun initView(view: View) {
        view.findViewById<View>(R.id.ok_tv).setOnClickListener {
            mListener.okListener()
            dismiss()
        }
        view.findViewById<View>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
    }


    /**
     * super.show() runs onCreate on first display, so the size set here is applied after the
     * content view: content width and 150 dp height converted through DensityUtil.
     */
    override fun show() {
        super.show()
        val wlp = window?.attributes
        wlp?.gravity = Gravity.CENTER
        wlp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        wlp?.height = DensityUtil.dp2px(context, 150f)

        window?.attributes = wlp
    }

}
