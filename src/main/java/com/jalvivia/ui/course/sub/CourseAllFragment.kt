/*
 * Shows every course category as a tab over a ViewPager whose pages come from CourseAllAdapter.
 * The adapter is built over the shared `data` list while it is still empty. The category request
 * later refills that list, notifies the adapter and builds one TextView tab per category. Pager
 * swipes move the tab selection, and tab taps move the pager, so the two stay in step. Selecting a
 * tab styles its text as 18sp bold yellow, and unselecting it restores 15sp normal black. The
 * empty-data layout shows only when no categories came back.
 */
package com.jalvivia.ui.course.sub

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseAllBinding
import com.jalvivia.model.CourseCategoryModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.adapter.CourseAllAdapter

/**
 * 所有课程
 */
class CourseAllFragment : BaseFragment<FragmentCourseAllBinding, CourseCategoryModel>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCourseAllBinding.inflate(inflater, container, false)
        binding.inNav.tvCommonLeft.setOnClickListener {
            this.activity?.finish()
        }
        binding.inNav.tvCommonMiddle.setText(R.string.course_all)
        init()
        return binding.root
    }

    private fun init() {
        // Pages appear only after the request fills `data` and calls notifyDataSetChanged.
        binding.vp.adapter = CourseAllAdapter(requireContext(), data, childFragmentManager)
        // Keeps the tab selection following the pager when the user swipes.
        binding.vp.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tab))
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Moves the pager to the tapped tab. The cast below holds because every tab built
                // from the response carries a TextView as its custom view.
                binding.vp.currentItem = tab.position
                (tab.customView as TextView).let { view ->
                    val size = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX,
                        18F,
                        resources.displayMetrics
                    )
                    // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so 18F
                    // stays 18 and is then applied as 18sp.
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                    view.setTextColor(resources.getColor(R.color.yellow_FDCE09))
                    view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as TextView).let { view ->
                    val size = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX,
                        15F,
                        resources.displayMetrics
                    )
                    // Restores the 15sp size that new tabs start with.
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                    view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    view.setTextColor(Color.BLACK)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Results are observed on the main thread because the subscriber touches views and the
        // adapter.
        HttpManager.getCourseService().getCategory()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Clearing the list and the tabs first keeps a repeated response from doubling
                    // the categories.
                    data.clear()
                    binding.tab.removeAllTabs()
                    data.addAll(it)
                    binding.vp.adapter?.notifyDataSetChanged()

                    // As above, 15F px stays 15. setTextSize(float) treats it as sp, matching the
                    // unselected style.
                    val size = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX,
                        15F,
                        resources.displayMetrics
                    )
                    for (item in data) {
                        val tab = binding.tab.newTab()
                        val view = TextView(requireContext())
                        view.text = item.name
                        view.gravity = Gravity.CENTER
                        view.setTextSize(size)
                        view.setTextColor(Color.BLACK)
                        tab.customView = view
                        // TabLayout selects the first tab added to an empty layout, which runs
                        // onTabSelected and gives that tab the selected style.
                        binding.tab.addTab(tab)
                    }
                    // An empty response shows the no-data layout instead of the tabs.
                    binding.nodataLayout.visibility =
                        if (data.isNotEmpty()) View.GONE else View.VISIBLE
                } catch (e: Exception) {
                }
            }, {

            })
    }

    /**
     * Paging happens inside each category page, not here.
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
    }

}
