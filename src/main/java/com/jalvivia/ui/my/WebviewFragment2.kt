/*
 * Displays a web page in an AgentWeb view placed in the fragment's container, with the given title
 * in the navigation bar and a back button that finishes the hosting activity. onCreateView builds
 * the AgentWeb and starts loading the page. The pause, resume and destroy-view callbacks pass on
 * to AgentWeb's web lifecycle, so the page follows the fragment.
 */
package com.jalvivia.ui.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import com.just.agentweb.AgentWeb
import com.jalvivia.databinding.FragmentWebContainerBinding
import com.jalvivia.model.CourseCategoryModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.ui.common.BaseFragment

/**
 * Shows url under the given title, in an AgentWeb placed in the container, as StoreActivity
 * does.
 */
class WebviewFragment2() : BaseFragment<FragmentWebContainerBinding, CourseCategoryModel>() {
    constructor(title: String, url: String) : this() { arguments = bundleOf("title" to title, "url" to url) }

    /** Kept in the arguments, so a page that the system restores still knows what it shows. */
    val title get() = requireArguments().getString("title")!!
    /**
     * Both getters throw if the arguments or either key is missing, so the fragment must be built
     * through the two-argument constructor.
     */
    val url get() = requireArguments().getString("url")!!

    private var mAgentWeb: AgentWeb? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebContainerBinding.inflate(inflater, container, false)

        binding.inNav.tvCommonMiddle.text = title
        binding.inNav.tvCommonLeft.setOnClickListener {
            activity?.finish()
        }

        // The settings below are changed only after go(url) has already asked for the page.
        mAgentWeb = AgentWeb.with(requireActivity())
            .setAgentWebParent(binding.container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
        mAgentWeb?.webCreator?.webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        return binding.root
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * The AgentWeb is released and dropped together with the view. If onCreateView runs again, a
     * new one is built.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mAgentWeb?.webLifeCycle?.onDestroy()
        mAgentWeb = null
    }

    /**
     * 加载更多，此页无需处理
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
    }
}
