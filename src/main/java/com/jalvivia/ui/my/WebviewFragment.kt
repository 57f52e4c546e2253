package com.jalvivia.ui.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import com.jalvivia.R
import com.jalvivia.databinding.FragmentWebviewBinding
import com.jalvivia.model.CourseCategoryModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.ui.common.BaseFragment

/**
 * Shows url in a WebView. type is ExamOnlineActivity's TYPE_KEY and picks the title: the
 * certificate query, the VIP page or a job post. Any other type leaves the title empty.
 */
class WebviewFragment() : BaseFragment<FragmentWebviewBinding, CourseCategoryModel>() {
    constructor(type: String?, url: String?) : this() { arguments = bundleOf("type" to type, "url" to url) }

    /** Kept in the arguments, so a page that the system restores still knows what it shows. */
    val type get() = arguments?.getString("type")
    val url get() = arguments?.getString("url")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebviewBinding.inflate(inflater, container, false)

        when (type) {
            ExamOnlineActivity.TYPE_WEBVIEW1 -> binding.inNav.tvCommonMiddle.setText(R.string.my_card_search)
            ExamOnlineActivity.TYPE_WEBVIEW2 -> binding.inNav.tvCommonMiddle.text = "如何成为会员"
            ExamOnlineActivity.TYPE_WEBVIEW3 -> binding.inNav.tvCommonMiddle.text = "职位详情"
        }
        binding.inNav.tvCommonLeft.setOnClickListener {
            activity?.finish()
        }

        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Links open inside this WebView rather than in a browser.
        binding.webview.webViewClient = WebViewClient()
        url?.let {
            binding.webview.loadUrl(it)
        }
        return binding.root
    }

    /**
     * 加载更多，此页无需处理
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
    }
}
