/*
 * Shows the store web page inside this activity, using an AgentWeb view placed in the layout's
 * container. Callers open it through startActivity with a phone number, and that number ends up as
 * a query parameter of the page URL. onCreate sets the content view first; only then may the lazy
 * web view be created, because it attaches to binding.container. Scripts on the page can call the
 * JSInterface object, and the activity's pause, resume and destroy steps are passed on to the web
 * view.
 */
package com.jalvivia.ui.store

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.jalvivia.databinding.ActivityStoreBinding
import com.jalvivia.ui.common.BaseActivity

class StoreActivity : BaseActivity() {
    private val binding: ActivityStoreBinding by lazy {
        ActivityStoreBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access, which is in onCreate right after setContentView, and go(url())
     * starts loading the page at that moment.
     */
    private val mAgentWeb by lazy {
        AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(binding.container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
            .useDefaultIndicator()// 使用默认进度条
            .createAgentWeb()
            .ready()
            .go(url())
    }

    companion object {
        private const val KEY_PHONE = "phone"

        /**
         * The phone number travels as an intent extra, and phone() reads it back to build the page
         * URL.
         */
        fun startActivity(context: Context, phone: String) {
            Intent(context, StoreActivity::class.java).let {
                it.putExtra(KEY_PHONE, phone)
                context.startActivity(it)
            }
        }
    }

    /**
     * Returns null when the intent was started without the extra.
     */
    private fun phone() = intent.getStringExtra(KEY_PHONE)

    /**
     * String concatenation turns a null phone into the literal text null, so the parameter is
     * never left out.
     */
    private fun url() = "https://test-mobile.shop.example?phone=" + phone()

    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the first use of mAgentWeb, because its parent view comes from this
        // binding.
        setContentView(binding.root)

        mAgentWeb.webCreator.webView.settings.javaScriptEnabled = true
        // Page scripts reach this JSInterface under the name tbjs, which needs the JavaScript
        // setting enabled on the line above.
        mAgentWeb.jsInterfaceHolder.addJavaObject("tbjs", JSInterface(this@StoreActivity))

        mAgentWeb.webCreator.webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                super.onPermissionRequest(request)
                Log.d("StoreActivity", "onPermissionRequest: $request")
            }
        }
    }

    /**
     * The web view is paused before the activity's own onPause, and on destroy it is torn down
     * after super.onDestroy.
     */
    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()

    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
    }
}
