/*
 * Shows the sign page in a WebView under a navigation bar with a white title, whose back control
 * closes the host activity. The page address carries the account token as a query parameter, and
 * nothing is loaded when there is no token.
 */
package com.jalvivia.ui.course.sub

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import com.jalvivia.R
import com.jalvivia.databinding.FragmentSignBinding
import com.jalvivia.model.CourseMyMarkModel
import com.jalvivia.network.services.account.AccountModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.ui.common.BaseFragment

/**
 * 签到页.
 */
class SignFragment: BaseFragment<FragmentSignBinding, CourseMyMarkModel>() {

    /**
     * 创建布局
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentSignBinding.inflate(inflater, container, false)

        binding.inNavTop.tvCommonLeft.setText(R.string.sign)

        binding.inNavTop.tvCommonLeft.setTextColor(Color.WHITE)

        binding.inNavTop.tvCommonLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.back_white,0,0,0)
        binding.inNavTop.tvCommonLeft.setOnClickListener{
            // Back finishes the whole host activity rather than stepping back through the
            // WebView's history.
            activity?.finish()
        }

        //网页设置
        val webSettings = binding.webview.settings
        //设置js脚本
        webSettings.javaScriptEnabled = true
        //自适应屏幕
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // Together with SINGLE_COLUMN, overview mode fits the page width to the WebView when the
        // page first loads.
        webSettings.loadWithOverviewMode = true

        val token = AccountModel.getToken()

        // With a null token, no URL is loaded and the WebView stays blank.
        if (token != null){

            binding.webview.loadUrl("https://sign.petapp.example?token=$token")
        }
        return binding.root
    }

    /**
     * 加载更多，此页无需处理
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
    }
}
