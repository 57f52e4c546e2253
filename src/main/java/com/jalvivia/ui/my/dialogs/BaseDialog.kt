/*
 * A base for modal dialogs that return a value of type T. A subclass supplies the layout id, any
 * extra view setup and the value. onCreate inflates the layout and wires ok_tv and cancel_tv,
 * which every layout must contain. OK hands getData() to the listener and then dismisses.
 */
package com.jalvivia.ui.my.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.jalvivia.R

abstract class BaseDialog<T>(var mContext: Context, themeResId: Int) :
    Dialog(mContext, themeResId) {

    /**
     * This is lateinit, so tapping OK before setClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: ClickListener<T>
    fun setClickListener(listener: ClickListener<T>): Dialog {
        mListener = listener
        // Returns the dialog so calls can be chained, for example setClickListener(l).show().
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with setCancelable(false), this means neither an outside touch nor back closes
        // the dialog; only the two buttons do.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setGravity(Gravity.CENTER)
        val view = LayoutInflater.from(mContext).inflate(getResourceInfo(), null)
        initView(view)
        setContentView(view)
    }


    private fun initView(view: View) {
        view.findViewById<View>(R.id.ok_tv).setOnClickListener {
            // getData() is read at tap time, so it reflects the selection or text the user has at
            // that moment.
            mListener.okListener(getData())
            dismiss()
        }
        view.findViewById<View>(R.id.cancel_tv).setOnClickListener { dismiss() }
        // The subclass hook runs after the buttons are wired and before setContentView.
        initOtherView(view)
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        // Only the height is reset to WRAP_CONTENT; the width stays as the theme set it.
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(lp)
    }

    abstract fun getData(): T;

    abstract fun getResourceInfo(): Int;

    abstract fun initOtherView(view: View);

    interface ClickListener<T> {
        fun okListener(data: T);
    }
}
