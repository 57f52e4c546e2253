/*
 * Shows the answer options of one test question as tappable rows and keeps each option's isCheck
 * flag in step with taps. The fragment fills the shared data list and sets mode. Each bind styles
 * the row from isCheck and type. A tap edits isCheck across the list, then calls
 * notifyDataSetChanged so every row is rebound with the new state.
 */
package com.jalvivia.ui.course.sub.test

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalvivia.R
import com.jalvivia.network.util.loadUrl
import com.jalvivia.ui.common.PetBaseAdapter

class CourseTestProgramAdapter(val data: ArrayList<CourseTestProgramFragment.Program>, var mode: Int = 0, loadMore: () -> Unit)
    : PetBaseAdapter<CourseTestProgramFragment.Program, CourseTestProgramAdapter.PetCourseTestProgramViewHolder>(data, loadMore) {

    override fun onCreateViewHolder(view: View): PetCourseTestProgramViewHolder {
        return PetCourseTestProgramViewHolder(view)
    }

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.course_test_program_item
    }

    inner class PetCourseTestProgramViewHolder(itemView: View)
        : PetBaseAdapter.PetBaseViewHolder<CourseTestProgramFragment.Program>(itemView) {
        private val icon = itemView.findViewById<ImageView>(R.id.iv_course_test_program_image)
        private val title = itemView.findViewById<TextView>(R.id.tv_course_test_program_title)

        /**
         * Both branches set the color and background because a recycled row keeps the style of the
         * option it showed before. When context is null the styling is skipped, but the text and
         * image still update.
         */
        override fun updateUI(item: CourseTestProgramFragment.Program) {
            this@CourseTestProgramAdapter.context?.let {
                if (item.isCheck) {
                    title.setTextColor(it.getColor(R.color.yellow_FDCE09))
                    icon.setBackgroundResource(R.drawable.yellow_10_bg)
                } else {
                    title.setTextColor(it.getColor(R.color.black_26293C))
                    icon.setBackgroundResource(0)
                }
            }

            title.text = item.title
            // TEXT rows hide the image and left-align the title. Every other type loads item.image
            // and centers the title under it.
            if (item.type == CourseTestProgramFragment.ProgramType.TEXT) {
                icon.visibility = View.GONE
                title.gravity = Gravity.LEFT
            } else {
                icon.visibility = View.VISIBLE
                icon.loadUrl(item.image)
                title.gravity = Gravity.CENTER_HORIZONTAL
            }

            // The listener is set again on each bind so that it captures this row's item. Any mode
            // other than 1 toggles only the tapped option, so several options can be checked at
            // once.
            itemView.setOnClickListener {
                var check = !item.isCheck
                // Single choice: clear every item and always select the tapped one
                if (mode == 1) {
                    data.forEach { it.isCheck = false }
                    check = true
                }
                item.isCheck = check
                notifyDataSetChanged()
            }
        }
    }
}
