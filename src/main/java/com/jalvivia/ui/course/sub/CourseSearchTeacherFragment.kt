/*
 * Lists the courses of one teacher named in the fragment's arguments and loads them as soon as the
 * view is created. The "searchTeacher" argument becomes searchKey and "searchTeacherName" becomes
 * the title. search empties the shared data list and fills it from the first response. loadMore
 * fetches later pages for the same key and appends them. The adapter wraps that same data list, so
 * each change shows once the adapter is notified.
 */
package com.jalvivia.ui.course.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvivia.databinding.FragmentCourseSearchTeacherBinding
import com.jalvivia.model.PetCourseModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.CourseHotModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.adapter.CourseAllPageAdapter

/**
 * Description: 课程查询：老师
 */
class CourseSearchTeacherFragment : BaseFragment<FragmentCourseSearchTeacherBinding, PetCourseModel>() {

    private var searchKey: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCourseSearchTeacherBinding.inflate(inflater, container, false)

        binding.inNav.tvCommonLeft.setOnClickListener { activity?.finish() }

        val courseAdapter = CourseAllPageAdapter(data) { loadMoreData() }

        binding.recyclerView.adapter = courseAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        arguments?.let {
            // If an argument is missing, searchKey stays the empty string and the title stays as
            // the layout set it. The request still goes out.
            it.getString("searchTeacher")?.let { key -> searchKey = key }
            it.getString("searchTeacherName")?.let { name -> binding.inNav.tvCommonMiddle.text = name }
        }

        // This must run after the arguments are read, because the request uses searchKey as set
        // just above.
        search()

        return binding.root
    }

    private fun search() {
        data.clear()
        HttpManager.getCourseService().searchTeacher(searchKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                resultData = it.result
                val teacherSearchModel = it.result as CourseHotModel?
                val list = teacherSearchModel?.records
                // When the result or its records are null, nothing changes, not even the no-data
                // view.
                if (list != null) {
                    data.addAll(list)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    binding.nodataLayout.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                }
            }) {

            }
    }

    /**
     * Uses the same searchKey as the first page. Results are appended to data.
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
        HttpManager.getCourseService().searchTeacher(searchKey, pageNo, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val teacherSearchModel = it.result as CourseHotModel?
                val list = teacherSearchModel?.records
                if (list != null) {
                    data.addAll(list)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
                // The callback gets null only when the request fails. A success passes it.result
                // even when it held no records.
                callResult(it.result)
            }) {
                callResult(null)
            }
    }
}
