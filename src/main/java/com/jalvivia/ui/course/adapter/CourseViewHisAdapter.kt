/*
 * Binds rows of course viewing history, each showing cover image, course item name, teacher name
 * and the percentage learned. The current mode decides what a tap does. In EDIT mode the checkbox
 * shows and a tap flips the item's isSelected flag. In any other mode a tap starts EmptyActivity
 * with the course-detail tag and ids, and replaces the shared CourseDetailFragment.detailData with
 * a model built from the row. changeMode swaps the mode and rebinds every row, so checkboxes and
 * click handlers match the new mode.
 */
package com.jalvivia.ui.course.adapter

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.jalvivia.R
import com.jalvivia.model.CoursePageItemMode
import com.jalvivia.model.CourseViewHisModel
import com.jalvivia.model.PetCourseModel
import com.jalvivia.ui.common.PetBaseAdapter
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.CourseDetailFragment
import com.jalvivia.ui.course.sub.EmptyActivity

/**
 * Defaults to HIS, which takes the tap-to-open branch below.
 */
class CourseViewHisAdapter(
    data: ArrayList<CourseViewHisModel>,
    private var mode: CoursePageItemMode = CoursePageItemMode.HIS,
    loadMore: () -> Unit
) : PetBaseAdapter<CourseViewHisModel, CourseViewHisAdapter.PetCourseHisViewHolder>(
    data,
    loadMore
) {
    inner class PetCourseHisViewHolder(itemView: View) :
        PetBaseViewHolder<CourseViewHisModel>(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.iv_course_all_page)
        private val title: TextView = itemView.findViewById(R.id.tv_course_all_page_title)
        private val name: TextView = itemView.findViewById(R.id.tv_course_all_page_name)
        private val check: CheckBox = itemView.findViewById(R.id.cb_course_check)
        private val progressText: TextView =
            itemView.findViewById(R.id.tv_course_all_page_progress)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.pb_course_progress)

        override fun updateUI(item: CourseViewHisModel) {
            // Holders are reused, so the checkbox is hidden on every bind and only the EDIT branch
            // shows it again.
            check.visibility = View.GONE
            progressBar.max = item.videoTimes
            progressBar.progress = item.learnProgress
            // The percentage is learnProgress over videoTimes with truncation; 30 of 120 shows 25.
            // With no video time it shows 0. Both branches need a non-null context.
            if (item.videoTimes > 0) {
                progressText.text =
                    context!!.getString(
                        R.string.course_hist_progress,
                        item.learnProgress * 100 / item.videoTimes
                    ) + "%"
            } else {
                progressText.text = context!!.getString(
                    R.string.course_hist_progress,
                    0
                ) + "%"
            }

            // The click listener is set again on every bind, replacing whatever a reused holder
            // had from its last item or mode.
            when (mode) {
                CoursePageItemMode.EDIT -> {
                    check.visibility = View.VISIBLE
                    itemView.setOnClickListener {
                        item.isSelected = !item.isSelected
                        // Rebinds all rows so the tapped row's checkbox shows its new isSelected
                        // value.
                        notifyDataSetChanged()
                    }
                    check.isChecked = item.isSelected
                }
                else -> {
                    itemView.setOnClickListener {
                        context?.let {
                            val intent = Intent(it, EmptyActivity::class.java).also { intent ->
                                intent.putExtra("fragmentType", FragmentTags.COURSE_DETAIL.value)
                                intent.putExtra("courseId", item.courseId)
                                intent.putExtra("courseLearningProgress", item.learnProgress)
                                intent.putExtra("courseItemId", item.courseItemId)
                            }

                            it.startActivity(intent)

                            // Within the same tap, after startActivity is called, the shared
                            // detail list is cleared and holds only this row's course data.
                            CourseDetailFragment.detailData.clear()
                            CourseDetailFragment.detailData.add(
                                PetCourseModel(
                                    coverImage = item.coverImage,
                                    courseName = item.courseItemName,
                                    pageViews = item.pageViews,
                                    price = item.price,
                                    freeTarget = item.freeTarget
                                )
                            )
                        }
                    }
                }
            }

            loadImage(item.coverImage, icon)

            title.text = item.courseItemName
            name.text = item.teacherName
        }
    }

    override fun onCreateViewHolder(view: View): PetCourseHisViewHolder =
        PetCourseHisViewHolder(view)

    override fun getLayoutResourceId(viewType: Int): Int = R.layout.course_view_his_item

    /**
     * Only the stored mode changes. The full rebind then resets checkbox visibility and click
     * listeners on every row.
     */
    fun changeMode(newMode: CoursePageItemMode) {
        mode = newMode
        notifyDataSetChanged()
    }

}
