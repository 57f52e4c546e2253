/*
 * Shows one of two policy pages in a WebView, selected by a string resource id passed in the
 * arguments under INTENT_KEY_USER_PRO_TYPE; the same id supplies the title. A WebViewClient keeps
 * link navigation inside the WebView, and the back control walks back through that history before
 * it closes the host activity.
 */
package com.jalvivia.ui.course.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jalvivia.R
import com.jalvivia.databinding.FragmentUserProBinding
import com.jalvivia.model.CourseMyMarkModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.ui.common.BaseFragment

/**
 * 协议与政策页.
 */
class UserProFragment: BaseFragment<FragmentUserProBinding, CourseMyMarkModel>() {

    /**
     * 创建布局
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentUserProBinding.inflate(inflater, container, false)

        binding.inNav.tvCommonLeft.setOnClickListener{
            // Pages opened through the client below are added to the WebView's history, so back
            // returns to earlier pages before leaving the screen.
            if(binding.webview.canGoBack()){
                binding.webview.goBack()
            }else{
                activity?.finish()
            }
        }


        //网页设置
        val webSettings = binding.webview.settings
        //设置js脚本
        webSettings.javaScriptEnabled = true
        //自适应屏幕
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true

        //获取传递数据
        arguments?.let {
            // The value is a string resource id, not an index. Any id other than the two checked
            // below sets the title but loads no page.
            val proType = it.getInt(EmptyActivity.INTENT_KEY_USER_PRO_TYPE)
            binding.inNav.tvCommonMiddle.setText(proType)

            //用户协议
            if (proType == R.string.login_pro){

                binding.webview.loadUrl("https://www.petapp.example/agree/service_agreement.html")
            //隐私政策
            }else if (proType == R.string.login_protect_pro){

                binding.webview.loadUrl("https://www.petapp.example/agree/privacy_policy.html")
            }
        }

        // Returning true after loading the URL into the same view keeps link targets in this
        // WebView instead of handing them to another app.
        binding.webview.webViewClient = object : WebViewClient() {

            //重定向
            override fun shouldOverrideUrlLoading(view: WebView?, request: String?):Boolean{
                if (request != null && view != null) {

                    view.loadUrl(request)
                }

                return true
            }

        }
        return binding.root
    }

    /**
     * 加载更多，此页无需处理
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
    }
}
