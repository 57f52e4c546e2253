/*
 * Shows a vertical list built from a comma-separated string passed in the arguments under
 * "dataUrl", one row per piece, through CourseDetailInfoAdapter.
 */
package com.jalvivia.ui.course.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvivia.databinding.FragmentCourseDetailInfoBinding
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.adapter.CourseDetailInfoAdapter

class CourseDetailInfoFragment():BaseFragment<FragmentCourseDetailInfoBinding,String>() {
    /**
     * The empty primary constructor is the one the system calls to recreate the page; this one
     * only fills the arguments.
     */
    constructor(dataUrl: String?) : this() { arguments = bundleOf("dataUrl" to dataUrl) }

    /** Kept in the arguments, so a page that the system restores still shows it. */
    private val dataUrl get() = arguments?.getString("dataUrl")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourseDetailInfoBinding.inflate(inflater,container,false)
        binding.recyclerDetailInfo.setLayoutManager(LinearLayoutManager(requireContext()))

       if(dataUrl!=null){
           // For example, "a.jpg,b.jpg" gives two rows. Pieces are not trimmed, so spaces after
           // commas stay in the items.
           for (item in dataUrl!!.split(",")){
               data.add(item)
           }
        }
        binding.recyclerDetailInfo.setAdapter(CourseDetailInfoAdapter(data){

        })
        return binding.root
    }

    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }
}
