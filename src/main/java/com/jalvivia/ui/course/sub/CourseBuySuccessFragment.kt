/*
 * Shows the purchase-finished page for the course items in CourseDetailFragment.detailData. The
 * host activity's result is set to RESULT_OK as soon as the view is built, so every way of leaving
 * reports success, including the back button and the confirm button. The second button returns to
 * MainActivity instead.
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
import com.jalvivia.databinding.FragmentCourseBuySuccessBinding
import com.jalvivia.model.PetCourseModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.adapter.CourseAllPageAdapter

class CourseBuySuccessFragment:BaseFragment<FragmentCourseBuySuccessBinding,PetCourseModel>() {
    private val adapter=CourseAllPageAdapter(data,false){

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().setResult(Activity.RESULT_OK)
        _binding = FragmentCourseBuySuccessBinding.inflate(inflater,container,false)
        binding.inNavTop.tvCommonLeft.setOnClickListener {
            activity?.finish()
        }
        binding.inNavTop.tvCommonMiddle.setText(R.string.course_buy_finish)

        binding.tvCourseDetailBuyConform.setOnClickListener{
            requireActivity().finish()
        }
        binding.tvCourseDetailBuyBack.setOnClickListener{
            val  intent= Intent(requireContext(), MainActivity::class.java)
            // CLEAR_TOP closes the activities above an existing MainActivity instead of stacking a
            // new one; selectedIndex 1 is read there.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("selectedIndex",1)
            startActivity(intent)
            requireActivity().finish()
        }
        binding.recycler.setAdapter(adapter)
        binding.recycler.setLayoutManager(LinearLayoutManager(requireContext()))
        init()
        return binding.root
    }
    private fun init(){
        val  temp= CourseDetailFragment.detailData
        if(temp!=null) {
           // Lists the same item objects, including any freeTarget and price the buy page set on
           // them.
           data.addAll(temp)
        }

    }

    /**
     * No paging; the list is filled once in init.
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }

}
