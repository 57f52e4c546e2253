/*
 * Shows one banner image whose URL arrives in the "bannerDetail" argument. The binding is inflated
 * first, then the back button is wired to finish the hosting activity, then the image is loaded.
 */
package com.jalvivia.ui.course.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvivia.databinding.FragmentBannerDetailBinding
import com.jalvivia.model.PetCourseModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.util.loadUrl
import com.jalvivia.ui.common.BaseFragment

class BannerDetailFragment : BaseFragment<FragmentBannerDetailBinding, PetCourseModel>() {

    private var searchKey = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBannerDetailBinding.inflate(inflater,container,false)
        clicks()
        initData()
        return binding.root
    }

    private fun clicks() {
        binding.ivBannerDetailBack.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initData() {
        // A missing argument leaves the image view untouched.
        var bannerDetail = arguments?.getString("bannerDetail")
        bannerDetail?.let {
            binding.ivBannerDetail.loadUrl(it, 1.0F)
        }
    }

    /**
     * Nothing here is paged, so there is nothing more to load.
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }
}
