/*
 * Supplies the school detail pager with its pages. Each position becomes a fragment built with the
 * same school id, and the page count is the tab count passed in by the creating screen.
 */
package com.jalvivia.ui.exam

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jalvivia.ui.exam.school.ClassFragment
import com.jalvivia.ui.exam.school.SchoolFragment
import com.jalvivia.ui.exam.school.TeachersFragment
import com.jalvivia.ui.exam.school.YugaoFragment

class SchoolAdapter(private val myContext: Context, fm: FragmentManager,
                    internal var totalTabs: Int,internal var schoolid:String): FragmentPagerAdapter(fm){

    /**
     * Positions 0 to 3 map to SchoolFragment, TeachersFragment, ClassFragment and YugaoFragment.
     * Any other position falls back to a new SchoolFragment.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return SchoolFragment(schoolid)
            1 -> return TeachersFragment(schoolid)
            2 -> return ClassFragment(schoolid)
            3 -> return YugaoFragment(schoolid)
            else ->return SchoolFragment(schoolid)
        }

    }

    override fun getCount(): Int {
        return totalTabs
    }
}
