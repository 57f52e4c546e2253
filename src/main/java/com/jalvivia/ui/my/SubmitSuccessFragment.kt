/*
 * Shows an exam result, reading a SubmitResultModel from the fragment arguments and displaying the
 * time taken and the score. Both the navigation back view and the go-to-exam view finish the
 * hosting activity. No other screen state is kept.
 */
package com.jalvivia.ui.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import com.jalvivia.R
import com.jalvivia.databinding.FragmentSubmitSuccessBinding
import com.jalvivia.model.CourseCategoryModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.exam.SubmitResultModel
import com.jalvivia.ui.common.BaseFragment

/**
 * 考试成功
 */
class SubmitSuccessFragment() : BaseFragment<FragmentSubmitSuccessBinding, CourseCategoryModel>() {
    /**
     * The system recreates fragments through the no-argument constructor, so this one only places
     * the model in the arguments.
     */
    constructor(model: SubmitResultModel) : this() { arguments = bundleOf("model" to model) }

    /** Kept in the arguments, so a result that the system restores still shows. */
    val model get() = requireArguments().getSerializable("model") as SubmitResultModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubmitSuccessBinding.inflate(inflater, container, false)
        binding.inNav.tvCommonMiddle.setText(R.string.my_exam_result)
        binding.inNav.tvCommonLeft.setOnClickListener{
                activity?.finish()
        }
        binding.gotoExamTv.setOnClickListener {
            activity?.finish()
        }
        // Under 60 seconds the time is shown in seconds. Otherwise integer division gives whole
        // minutes, so a duration of 125 shows 2 minutes and drops the 5 seconds.
        if(model.duration < 60){
            binding.timeTv.setText("用时${model.duration}秒")
        }else{
            binding.timeTv.setText("用时${model.duration / 60}分钟")
        }
        binding.scoreTv.setText("得分${model.score}")
        return binding.root
    }

    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
