package com.jalvivia.ui.course.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvivia.databinding.FragmentCourseAllPageBinding
import com.jalvivia.network.services.course.CourseDetailItem
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.adapter.CourseDetailSectionAdapter

/**
 * The list comes in through the constructor and is kept in the arguments, so a page that the
 * system restores still lists it; a null list leaves the page empty.
 */
class CourseDetailSectionFragment() : BaseFragment<FragmentCourseAllPageBinding,CourseDetailItem>() {
    constructor(items: List<CourseDetailItem>?) : this() { arguments = bundleOf("items" to items) }

    @Suppress("UNCHECKED_CAST")
    private val items get() = arguments?.getSerializable("items") as List<CourseDetailItem>?

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourseAllPageBinding.inflate(inflater,container,false)

        // Rows are added before the adapter is attached below, so no notify call is made here.
        val adapter = CourseDetailSectionAdapter(data) {

        }
        if (items != null) {
            data.addAll(items!!)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        return binding.root
    }

    /**
     * Does nothing: every row comes from the constructor list, so there are no further pages.
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
    }

}
