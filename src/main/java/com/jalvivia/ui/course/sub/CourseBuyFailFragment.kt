/*
 * Shown after a course purchase fails. As soon as its view is built, it marks the activity result
 * as cancelled and shows the failure message from the arguments. It offers two exits: the recharge
 * screen, or MainActivity with selectedIndex 1. Below that, it lists the courses held in
 * CourseDetailFragment.detailData in an adapter that never loads more.
 */
package com.jalvivia.ui.course.sub

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvivia.MainActivity
import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseBuyFailBinding
import com.jalvivia.model.PetCourseModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.adapter.CourseAllPageAdapter
import com.jalvivia.ui.my.RechargeActivity

class CourseBuyFailFragment : BaseFragment<FragmentCourseBuyFailBinding, PetCourseModel>() {

    /**
     * The empty callback means reaching the end of the list fetches nothing.
     */
    private val adapter = CourseAllPageAdapter(data, false){}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // It is set as soon as the view is created, so the caller sees a
        // cancelled result however this screen is left.
        requireActivity().setResult(Activity.RESULT_CANCELED)
        _binding = FragmentCourseBuyFailBinding.inflate(inflater, container, false)
        binding.inNavTop.tvCommonLeft.setOnClickListener {
            this.activity?.finish()
        }
        binding.inNavTop.tvCommonMiddle.setText(R.string.course_buy_failed)
        // Without a message, the layout's own text stays.
        arguments?.getString("courseBuyFailMsg")?.let {
            binding.tvCourseDetailBuyFail.text = it
        }

        // This activity is finished, and the recharge screen is then started from it, so going
        // back from recharge does not return here.
        binding.tvCourseDetailBuyConform.setOnClickListener {
            requireActivity().finish()
            activity?.let {
                it.startActivity(Intent(it, RechargeActivity::class.java))
            }
        }
        binding.tvCourseDetailBuyBack.setOnClickListener {
            val intent = Intent(requireContext(), MainActivity::class.java)
            // CLEAR_TOP returns to an existing MainActivity and closes what lies above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("selectedIndex", 1)
            startActivity(intent)
            requireActivity().finish()
        }
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())

        init()
        return binding.root
    }

    private fun init(){
        // The list is filled from the course detail screen's stored data. It stays empty when that
        // is null.
        CourseDetailFragment.detailData?.let {
            data.addAll(it)
        }
    }

    /**
     * The list is fixed, so there are no further pages.
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }
}
