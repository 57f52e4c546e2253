/*
 * A centered confirmation dialog that shows a fixed content string with cancel and OK buttons.
 * onCreate inflates dialog_common with mContext, binds the three TextViews in initView and
 * installs the view as content. show then resizes the window, which is only possible after
 * super.show has created it. Cancel just dismisses. OK calls the registered ClickListener and then
 * dismisses, so a listener must be set through setClickListener or setMListener before OK is
 * tapped.
 */
package com.jalvivia.ui.my

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.jalvivia.R
import com.jalvivia.util.DensityUtil

class CommonDialog(
    context: Context, //定义一个上下文
    themeResId: Int,  //自己设置style样式
    private val content: String  //显示的内容

) :
    Dialog(context, themeResId) {

    private val TAG = CommonDialog::class.java.simpleName

    /**
     * Used for inflation in onCreate, so replacing it through setMContext only matters before the
     * dialog is first shown.
     */
    private var mContext: Context = context

    private var mListener: ClickListener? = null


    fun getMContext(): Context {
        return mContext
    }

    fun setMContext(mContext: Context) {
        this.mContext = mContext
    }

    fun getMListener(): ClickListener? {
        return mListener
    }

    fun setMListener(mListener: ClickListener?) {
        this.mListener = mListener
    }

    var cancelTv: TextView? = null

    var okTv: TextView? = null

    var contentTv: TextView? = null

    /**
     * Same effect as setMListener, but it does not accept null.
     */
    fun setClickListener(listener: ClickListener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*添加此行则是点击屏幕其他部分弹窗消失，false则反之*/
        setCanceledOnTouchOutside(true)
        val window = window
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.BottomSelectAnimation)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_common, null)
        initView(view)

        setContentView(view)
    }

    private fun initView(view: View) {
        cancelTv = view.findViewById(R.id.cancel_tv)
        okTv = view.findViewById(R.id.ok_tv)
        contentTv = view.findViewById(R.id.content_tv)
        contentTv!!.setText(content)
        cancelTv!!.setOnClickListener { dismiss() }
        okTv!!.setOnClickListener {
            mListener!!.okListener()
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val window: Window = window!!
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.gravity = Gravity.CENTER          // 显示在中间
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT  //宽高可设置具体大小
        // Width wraps the content, while height is fixed at the value DensityUtil.dp2px gives for
        // 230 dp.
        lp.height = DensityUtil.dp2px(getContext(), 230F)
        getWindow()!!.setAttributes(lp)
    }


    interface ClickListener {
        fun okListener()
    }
}
