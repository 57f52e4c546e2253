/*
 * Shows the user's study history as a list and lets the user select and delete entries. init fills
 * the shared data list with the first page and binds it to CourseViewHisAdapter, whose callback
 * asks for more pages through loadMore, which appends each further page to the same list. The nav
 * bar's right button toggles edit mode through updateUI. In edit mode the delete button removes
 * the selected entries locally first, then sends their ids to the server as one comma-separated
 * string.
 */
package com.jalvivia.ui.course.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseMyMarkBinding
import com.jalvivia.model.CoursePageItemMode
import com.jalvivia.model.CourseViewHisModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.CourseHisModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.adapter.CourseViewHisAdapter

/**
 * 学习记录
 */
class CourseViewHisFragment : BaseFragment<FragmentCourseMyMarkBinding, CourseViewHisModel>() {
    private lateinit var adapter: CourseViewHisAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourseMyMarkBinding.inflate(inflater, container, false)
        binding.inNav.tvCommonLeft.setOnClickListener {
            activity?.finish()
        }
        binding.inNav.tvCommonMiddle.setText(R.string.course_his)
        binding.inNav.tvCommonRight.setText(R.string.course_his_edit)
        binding.inNav.tvCommonRight.setOnClickListener {
            updateUI()
        }
        binding.tvCourseDel.setOnClickListener {
            var idList:StringBuilder = StringBuilder()
            // Removes selected items one at a time until none is left; with entries 3, 5 and 7,
            // where 3 and 7 are selected, idList becomes "3,7," and only 5 stays in data.
            while (true){
                val course = data.firstOrNull { it.isSelected }?:break
                idList.append(course.courseId).append(",")
                data.remove(course)
            }
            // Switches back out of edit mode, since the delete button is only visible while
            // editing.
            updateUI()
            adapter.notifyDataSetChanged()
            if (idList.isNotEmpty()){
                // Drops the trailing comma so the request gets "3,7"; when nothing was selected
                // this branch is skipped and no request is sent.
                idList = idList.deleteCharAt(idList.length-1)
                HttpManager.getCourseService()
                    .deleteStudyHis(idList.toString())
                    .subscribe({

                    }, {

                    })
            }
        }

        init()
        return binding.root
    }

    /**
     * Each call flips between edit and history mode, switching the adapter's mode and the right
     * button's label to match, and shows the empty view if data has no items left.
     */
    private fun updateUI(){
        binding.tvCourseDel.isVisible = !binding.tvCourseDel.isVisible
        binding.nodataLayout.isVisible = data.isEmpty()
        if (binding.tvCourseDel.isVisible){
            adapter.changeMode(CoursePageItemMode.EDIT)
            binding.inNav.tvCommonRight.setText(R.string.course_his_cancel)
        }else{
            adapter.changeMode(CoursePageItemMode.HIS)
            binding.inNav.tvCommonRight.setText(R.string.course_his_edit)
        }
    }

    override fun loadMore(
        pageNo: String,
        pageSize: String,
        callResult: (result: PageInfo?) -> Unit
    ) {
        HttpManager.getCourseService()
            .getStudyHis(pageNo, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A result of another type, or one with null records, adds nothing but is still
                // handed to callResult.
                val courseHisModel = it.result as? CourseHisModel
                if (courseHisModel != null && courseHisModel.records != null){
                    data.addAll(courseHisModel.records!!)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
                callResult(it.result)
            }, {
                callResult(null)
            })
    }

    private fun init() {
        adapter = CourseViewHisAdapter(data, CoursePageItemMode.HIS) {
            this.loadMoreData()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Starts from an empty list so the first page replaces whatever data held rather than
        // extending it.
        data.clear()
        HttpManager.getCourseService()
            .getStudyHis()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stored even when the cast below fails, unlike the records.
                this.resultData = it.result
                val courseHisModel = it.result as? CourseHisModel
                if (courseHisModel != null && courseHisModel.records != null){
                    data.addAll(courseHisModel.records!!)
                    binding.nodataLayout.isVisible = data.isEmpty()
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }, {

            })
    }
}
