/*
 * Shows a school's details as four tabs over a view pager, titled from the launching intent's name
 * extra and keyed by its id extra. onCreate builds each tab with a TextView custom view and
 * registers a listener that moves the pager and restyles the titles. It then hands the tab count
 * and school id to SchoolAdapter. The pager reports swipes back to the tab strip, so tabs and
 * pages stay in step in both directions.
 */
package com.jalvivia.ui.exam

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener
import com.jalvivia.R
import com.jalvivia.databinding.ActivitySchoolIntroBinding
import com.jalvivia.ui.common.BaseActivity

class SchoolIntroActivity : BaseActivity() {
    private lateinit var binding : ActivitySchoolIntroBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySchoolIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.inNav.tvCommonLeft.setOnClickListener { finish() }
        var schoolid = ""
        val bundle = intent.extras
        if (bundle != null) {
            val name = bundle.getString("name")
            binding.inNav.tvCommonMiddle.text = name
            // This id is the only school id, and the adapter gives it to every page fragment.
            schoolid = bundle.getString("id").toString()
        }
        val listener = object : TabLayout.OnTabSelectedListener {
            // Selected titles grow to 17sp bold, and unselected ones go back to 15sp normal. The
            // cast relies on every tab having a TextView custom view, which each tab below gets
            // before addTab.
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vp!!.currentItem = tab.position
                val tabTitle = tab.customView as TextView?
                tabTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                tabTitle.setTextColor(Color.BLACK)
                tabTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }



            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabTitle = tab.customView as TextView?
                tabTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                tabTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabTitle.setTextColor(Color.BLACK)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        }
        // The listener is registered before any tab exists. Adding the first tab to an empty
        // TabLayout selects it, so this listener gives that tab its bold 17sp style.
        binding.tab.addOnTabSelectedListener(listener)
        val sizeContent = 15
        var tab: TabLayout.Tab
        var title: TextView

//        学校示意
        tab = binding.tab.newTab()
        title = TextView(this)
        title.setText(R.string.exam_school_intro)
        title.gravity = Gravity.CENTER
        // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so 15 stays 15. The
        // textSize setter reads it as 15sp, which matches the unselected size in the listener.
        title.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            sizeContent.toFloat(),
            this.resources.displayMetrics
        )
        title.setTextColor(Color.BLACK)
        title.setPadding(-20, 0, -20, 0)
        title.maxLines = 1
        tab.customView = title
        binding.tab.addTab(tab)

//        教练简介
        tab = binding.tab.newTab()
        title = TextView(this)
        title.setText(R.string.exam_teachers_intro)
        title.gravity = Gravity.CENTER
        title.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            sizeContent.toFloat(),
            this.resources.displayMetrics
        )
        title.setTextColor(Color.BLACK)
        title.setPadding(-20, 0, -20, 0)
        title.maxLines = 1
        tab.customView = title
        binding.tab.addTab(tab)

//        班级信息
        tab = binding.tab.newTab()
        title = TextView(this)
        title.setText(R.string.exam_class_info)
        title.gravity = Gravity.CENTER
        title.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            sizeContent.toFloat(),
            this.resources.displayMetrics
        )
        title.setTextColor(Color.BLACK)
        title.setPadding(-20, 0, -20, 0)
        title.maxLines = 1
        tab.customView = title
        binding.tab.addTab(tab)

//        驭考通知
        tab = binding.tab.newTab()
        title = TextView(this)
        title.setText(R.string.exam_yugao_notice)
        title.gravity = Gravity.CENTER
        title.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            sizeContent.toFloat(),
            this.resources.displayMetrics
        )
        title.setTextColor(Color.BLACK)
        title.setPadding(-20, 0, -20, 0)
        title.maxLines = 1
        tab.customView = title
        binding.tab.addTab(tab)

        binding.tab.tabGravity = TabLayout.GRAVITY_FILL
        // tabCount is 4 here, so the adapter exposes exactly one page per tab and getItem never
        // reaches its fallback branch.
        val tabs = binding.tab.tabCount
        val adapter = SchoolAdapter(this, supportFragmentManager, tabs, schoolid)
        binding.vp.adapter = adapter
        // Swiping the pager updates the selected tab, which fires the listener above to restyle
        // the titles and set the same page again.
        binding.vp.addOnPageChangeListener(TabLayoutOnPageChangeListener(binding.tab))
    }
}
