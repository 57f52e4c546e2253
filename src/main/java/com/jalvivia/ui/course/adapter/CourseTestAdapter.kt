/*
 * Backs a fragment pager whose page count follows the size of the given test list, while every
 * position gets a new, empty Fragment with no test data passed to it.
 */
package com.jalvivia.ui.course.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.jalvivia.model.CourseTestModel

class CourseTestAdapter(
    private val myContext: Context,
    private val data: MutableList<CourseTestModel>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A new Fragment is built on each call, whatever the position.
     */
    override fun getItem(position: Int): Fragment {
        return Fragment()
    }

    override fun getCount(): Int {
        return data.size
    }
}
