/*
 * Lists courses in one of two modes chosen by the "courseType" argument: mode 0 requests a curated
 * list from the course service, and mode 1 takes whatever AdManager.showData already holds.
 * onCreateView builds the adapter over the inherited data list, reads the mode, then calls search
 * to fill that list and refresh the adapter. Further pages come through loadMore, which fetches
 * only in mode 0 and hands the page info, or null on failure, back to its caller.
 */
package com.jalvivia.ui.course.sub

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseSearchTeacherBinding
import com.jalvivia.model.PetCourseModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.adver.AdManager
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.adapter.CourseAllPageAdapter

class CourseItemFragment : BaseFragment<FragmentCourseSearchTeacherBinding, PetCourseModel>() {
    /**
     * Stays 0 when there are no arguments or the key is missing, because getInt returns 0 then, so
     * such a page uses the curated mode.
     */
    private var courseType = 0
    private var searchKey = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourseSearchTeacherBinding.inflate(inflater, container, false)

        binding.inNav.tvCommonLeft.setOnClickListener {
            activity?.finish()
        }

        // The adapter holds the same data list that search and loadMore append to; the lambda
        // passes its requests for more on to the inherited loadMoreData.
        val adapter = CourseAllPageAdapter(data) {
            loadMoreData()
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        arguments?.let {
            courseType = it.getInt("courseType")
            // Any value other than 0 or 1 leaves the title unset and makes search load nothing.
            when (courseType) {
                0 -> {
                    binding.inNav.tvCommonMiddle.setText(R.string.courser_title_culling)
                }

                1 -> {
                    binding.inNav.tvCommonMiddle.setText(R.string.courser_title_list)
                }
            }
        }

        // Must run after courseType is read above; called earlier, it would always use mode 0.
        search()
        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun search() {
        // Clearing first makes each search replace the list instead of appending to it.
        data.clear()

        when (courseType) {
            0 -> {
                HttpManager.getCourseService().getCulling()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Keeps the latest page info in the inherited resultData.
                        resultData = it.result
                        it.result?.let {
                            it.records?.let {
                                data.addAll(it)
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                                // Set only when records came back, so the empty view shows just
                                // when that first page had no rows.
                                binding.nodataLayout.visibility =
                                    if (data.isEmpty()) View.VISIBLE else View.GONE
                            }
                        }
                    }, {

                    })
            }
            1 -> { // 获取课程
                // Read synchronously, with no request; if it is null, the list and the empty view
                // are left as they are.
                val courses = AdManager.showData
                courses?.let {
                    data.addAll(it)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    binding.nodataLayout.visibility =
                        if (data.isEmpty()) View.VISIBLE else View.GONE
                }

            }
        }

    }

    @SuppressLint("CheckResult")
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
        // In mode 1 nothing is fetched and callResult is not called.
        if (courseType == 0) {
            HttpManager.getCourseService().getCulling(pageNo, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    resultData = it.result
                    it.result?.let {
                        it.records?.let {
                            data.addAll(it)
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                    // The caller gets the page info even when records is null; a failed request
                    // reports null instead.
                    callResult(it.result)
                }, {
                    callResult(null)
                })
        }
    }
}
