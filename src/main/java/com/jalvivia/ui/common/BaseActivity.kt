/*
 * Base activity that gives each subclass a white status bar with dark icons and hides both the
 * platform and support action bars. It also logs the class name on creation and turns a back press
 * in landscape into a switch to portrait. Subclasses get one non-cancelable waiting dialog that
 * they can show and dismiss.
 */
package com.jalvivia.ui.common

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.LogUtils
import com.jalvivia.R

open class BaseActivity : AppCompatActivity() {
    private var waitingDialog: WaitingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        setWindowStatusBarColor(this, R.color.white)
        super.onCreate(savedInstanceState)
        LogUtils.d(javaClass.name)
        // 隐藏 Action Bar
        actionBar?.hide()
        supportActionBar?.hide()
    }

    //设置状态栏颜色
    fun setWindowStatusBarColor(activity: Activity, colorResId: Int) {
        val window: Window = activity.window
        // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 设置状态栏颜色
        window.statusBarColor = activity.getColor(colorResId)
        // 设置状态栏字体颜色图标(light or dark)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onBackPressed() {
        // Only an exact request for LANDSCAPE is intercepted; any other orientation, sensor
        // landscape included, gets the normal back behaviour.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The dialog is created once and reused; if it is already showing, it is dismissed and shown
     * again, and a null or blank message keeps the previous text.
     */
    protected fun showWaitingDialog(msg: String?) {
        if (waitingDialog == null) {
            waitingDialog = WaitingDialog.Builder(this)
                .setCancelable(false)
                .create()
        }
        waitingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
            if (msg.isNullOrBlank().not()) {
                setMessage(msg)
            }
            show()
        }
    }

    /**
     * Does nothing if the dialog was never created or is not showing.
     */
    protected fun dismissWaitingDialog() {
        waitingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }
}
