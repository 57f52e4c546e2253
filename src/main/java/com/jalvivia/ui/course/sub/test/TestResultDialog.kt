/*
 * Shows a centered result dialog with a message, an icon and one button whose text comes from the
 * string resource id btn. Tapping the button runs mListener, then dismisses the dialog.
 */
package com.jalvivia.ui.course.sub.test

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.jalvivia.R
import com.jalvivia.util.DensityUtil

class TestResultDialog(ctx: Context, themeResId: Int, private val content: String, private val btn: Int, private val contentIcon: Int) :
    Dialog(ctx, themeResId) {
    private lateinit var contentTv: TextView
    private lateinit var okTv: TextView

    /**
     * Must be assigned before the button is tapped, or reading it throws.
     */
    lateinit var mListener: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        // The views are looked up on the inflated view itself, so initView can run before
        // setContentView.
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_test_result, null)
        initView(view)
        setContentView(view)
    }

    private fun initView(view: View) {
        okTv = view.findViewById(R.id.ok_tv)
        contentTv = view.findViewById(R.id.content_tv)
        contentTv.text = content
        view.findViewById<ImageView>(R.id.iv_course_icon).setImageResource(contentIcon)
        okTv.setText(btn)
        okTv.setOnClickListener {
            mListener()
            dismiss()
        }
    }

    /**
     * The size is applied after super.show(). The width wraps the content, and the height is 230
     * dp converted through DensityUtil.dp2px.
     */
    override fun show() {
        super.show()
        val attr = window!!.attributes
        attr.gravity = Gravity.CENTER
        attr.width = WindowManager.LayoutParams.WRAP_CONTENT
        attr.height = DensityUtil.dp2px(context, 230F)
        window!!.attributes = attr
    }
}
