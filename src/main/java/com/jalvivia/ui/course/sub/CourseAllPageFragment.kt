/*
 * Lists the courses of one category as a single page of the category pager. The category travels
 * in the fragment arguments, and the `item` getter reads it back on each use. init loads the first
 * page into `data` and keeps the whole response in `resultData`. When the adapter asks for more,
 * loadMoreData runs, and loadMore appends further pages and reports each result through
 * callResult.
 */
package com.jalvivia.ui.course.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvivia.databinding.FragmentCourseAllPageBinding
import com.jalvivia.model.CourseCategoryModel
import com.jalvivia.model.PetCourseModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.CourseHotModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.adapter.CourseAllPageAdapter

/**
 * 所有课程细项
 */
class CourseAllPageFragment() : BaseFragment<FragmentCourseAllPageBinding, PetCourseModel>() {
    /**
     * CourseCategoryModel is read back through getSerializable, so it must be storable in a Bundle
     * this way.
     */
    constructor(item: CourseCategoryModel) : this() { arguments = bundleOf("item" to item) }

    /** Kept in the arguments, so a page that the system restores still knows its category. */
    private val item get() = requireArguments().getSerializable("item") as CourseCategoryModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCourseAllPageBinding.inflate(inflater, container, false)
        // The adapter's callback asks the base class for the next page.
        binding.recyclerView.adapter = CourseAllPageAdapter(data) {
            loadMoreData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        init()
        return binding.root
    }

    private fun init() {
        // Clearing first keeps a recreated view from holding rows twice.
        data.clear()
        HttpManager.getCourseService().getCategoryList(item.courseCategoryKey.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response is kept even when it has no records. Rows are appended only when
                // records exist.
                resultData = it.result
                (it.result as CourseHotModel?)?.records?.let {
                    data.addAll(it)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }, {

            })
    }

    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
        // Same endpoint as the first load, with the page number and size added.
        HttpManager.getCourseService().getCategoryList(item.courseCategoryKey.toString(),pageNo, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                (it.result as CourseHotModel?)?.records?.let {
                    data.addAll(it)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
                // The caller gets the result even when it held no records.
                callResult(it.result)
            }, {
                // A failed request reports null so the caller can stop waiting.
                callResult(null)
            })
    }
}
