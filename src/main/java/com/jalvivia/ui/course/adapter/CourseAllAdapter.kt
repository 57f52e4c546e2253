/*
 * Feeds a view pager with one page per course category in data, choosing each page's fragment from
 * the category's type. INFO and DETAIL_ITEM categories get a new fragment every time the pager
 * asks, built from the category's des or data. Every other type is built once per
 * courseCategoryKey and kept in the fragments map, so later requests for that key return the same
 * instance.
 */
package com.jalvivia.ui.course.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jalvivia.model.CourseCategoryModel
import com.jalvivia.model.CourseMode
import com.jalvivia.ui.course.sub.CourseAllPageFragment
import com.jalvivia.ui.course.sub.CourseDetailInfoFragment
import com.jalvivia.ui.course.sub.CourseDetailSectionFragment

class CourseAllAdapter(private val myContext: Context, private val data: List<CourseCategoryModel>, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * 存放每个页面的Fragment对象
     */
    private val fragments = HashMap<String, Fragment>()

    override fun getItem(position: Int): Fragment {
        val courseCategory = data[position]

        when (courseCategory.type) {
            CourseMode.INFO -> {
                return CourseDetailInfoFragment(courseCategory.des)
            }

            CourseMode.DETAIL_ITEM -> {
                return CourseDetailSectionFragment(courseCategory.data)
            }

            else -> {
                // The map is keyed by courseCategoryKey, so two categories that share a key also
                // share one page fragment.
                if (!fragments.containsKey(courseCategory.courseCategoryKey)) {
                    if (courseCategory.courseCategoryKey != null) {
                        fragments.put(
                            courseCategory.courseCategoryKey!!,
                            CourseAllPageFragment(courseCategory)
                        )
                    }
                }
            }
        }
        return fragments[courseCategory.courseCategoryKey]!!
    }

    override fun getCount(): Int {
        return data.size
    }
}
