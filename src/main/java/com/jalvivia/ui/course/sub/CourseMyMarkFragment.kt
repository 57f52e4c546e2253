/*
 * Shows the user's marked courses in a paged list. init builds the adapter over the inherited data
 * list, clears it and requests the first page of favourites from the course service. Later pages
 * arrive through loadMore, which appends to the same list and reports the page info to its caller.
 * The back arrow finishes the hosting activity.
 */
package com.jalvivia.ui.course.sub

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseMyMarkBinding
import com.jalvivia.model.CourseMyMarkModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.adapter.CourseMyMarkAdapter

class CourseMyMarkFragment : BaseFragment<FragmentCourseMyMarkBinding, CourseMyMarkModel>() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourseMyMarkBinding.inflate(inflater, container, false)
        binding.inNav.tvCommonLeft.setOnClickListener {
            activity?.finish()
        }
        binding.inNav.tvCommonMiddle.setText(R.string.course_mark)
        // Runs after inflation because init writes to binding.recyclerView.
        init()
        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun init() {
        // The adapter shares the data list that both requests append to, so notifyDataSetChanged
        // is enough to show new rows.
        val adapter = CourseMyMarkAdapter(data) {
            // 加载更多
            loadMoreData()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Clearing before the request means the first page replaces any rows that are still held.
        data.clear()
        HttpManager.getCourseService().getFav()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only this first response is stored in resultData; loadMore passes its page info
                // through callResult instead.
                resultData = it.result
                it.result?.let {
                    it.records?.let {
                        data.addAll(it)
                        // Checked once the first page is added, so the empty view shows only when
                        // that page had no records.
                        binding.nodataLayout.visibility =
                            if (data.isEmpty()) View.VISIBLE else View.GONE
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            }, {

            })

        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    @SuppressLint("CheckResult")
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
        // Page number and size go to the service as strings, unchanged.
        HttpManager.getCourseService().getFav(pageNo, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.result?.let {
                    it.records?.let {
                        data.addAll(it)
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                    }
                }
                // Called with the page info even when records is null; a failed request reports
                // null.
                callResult(it.result)
            }, {
                callResult(null)
            })
    }

}
