/*
 * Shows one campus's introduction image, fetched by its id when the view is created and again on
 * pull-to-refresh. getData requests the campus detail, switches to the main thread and hands the
 * image URL to Glide for introIv. The fragment keeps no paging or list state.
 */
package com.jalvivia.ui.exam.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.jalvivia.databinding.FragmentSchoolBinding
import com.jalvivia.model.BaseItemModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.exam.getExamService
import com.jalvivia.network.util.AndroidSchedulers
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SchoolFragment() : Fragment() {
    constructor(schoolid: String) : this() { arguments = bundleOf("schoolid" to schoolid) }

    /** Kept in the arguments, so a page that the system restores still knows its campus. */
    internal val schoolid get() = requireArguments().getString("schoolid")!!

    private var _binding: FragmentSchoolBinding? = null
    private val binding get() = _binding!!
    private val data = mutableListOf<BaseItemModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSchoolBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // The request starts before the refresh header is set up; its result is handled on the
        // main thread after onCreateView returns.
        getData()
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                getData()
                // Closes the header after 1000 ms, whatever the request's outcome.
                binding.refreshLayout.finishRefresh(1000)
            }
        })
        return root
    }

    fun getData() {
        HttpManager.getExamService().getSchoolDetail(schoolid)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
            try {
                // SIZE_ORIGINAL asks Glide to load the image at its own pixel size rather than at
                // the view's size.
                Glide.with(activity!!).load(it.result!!.introduceUrl).override(SIZE_ORIGINAL, SIZE_ORIGINAL).centerCrop().fitCenter().into(binding.introIv)
                // Reached only when the Glide call did not throw, so the empty view stays as it
                // was if result or activity is null.
                binding.nodataLayout.visibility = View.GONE
            } catch (ex: Exception) {
                
            }
        }, {

        })
    }
}
