/*
 * Shows the outcome of a finished course test and sends the counts as a test record. setArguments
 * reads the four counts from the arguments before the view exists. onCreateView then posts them to
 * the server and writes them into the result labels. This screen does no paging.
 */
package com.jalvivia.ui.course.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseSelfTestResultBinding
import com.jalvivia.model.CourseTestModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment

/**
 * Description: 课程测试完成
 */
class CourseTestFinishFragment : BaseFragment<FragmentCourseSelfTestResultBinding, CourseTestModel>() {

    private var testNum = 0
    private var testRightNum = 0
    private var testWrongNum = 0
    /**
     * All four counts stay 0 when no arguments are set, and are then both posted and shown as 0.
     */
    private var testTime = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCourseSelfTestResultBinding.inflate(inflater, container, false)

        binding.inNav.tvCommonLeft.setOnClickListener { activity?.finish() }
        binding.inNav.tvCommonMiddle.setText(R.string.course_test_result_title)

        binding.tvCourseTestFinish.setOnClickListener { requireActivity().finish() }

        //添加测试记录
        HttpManager.getCourseService().addTestRecordData(testRightNum,testTime,testWrongNum,testNum)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }) {
            }

        binding.tvTestResultNum.text = getString(R.string.course_test_result_num, testNum)
        binding.tvTestResultRight.text = getString(R.string.course_test_result_right, testRightNum)
        binding.tvTestResultWrong.text = getString(R.string.course_test_result_wrong, testWrongNum)
        // Integer division drops the remainder, so a testTime of 150 shows as 2.
        binding.tvTestResultTime.text =getString(R.string.course_test_result_time, testTime/60)

        return binding.root
    }

    /**
     * Fills the counts as soon as arguments are attached, so they are ready when onCreateView
     * reads them. A key that is not in the bundle reads as 0.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.let {
            testNum = it.getInt("testNum")
            testRightNum = it.getInt("testRightNum")
            testWrongNum = it.getInt("testWrongNum")
            testTime = it.getInt("testTime")
        }
    }

    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }
}
