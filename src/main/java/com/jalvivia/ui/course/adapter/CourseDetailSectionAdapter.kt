/*
 * Lists a course's sections as CourseDetailItem rows, reusing the course_all_page_item layout.
 * Each row shows the cover, section name, teacher, a status label with its own colour and the
 * video length as hours:minutes:seconds. A tap hands the item to its own callback, so whoever
 * built the item decides what a click does.
 */
package com.jalvivia.ui.course.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalvivia.R
import com.jalvivia.network.services.course.CourseDetailItem
import com.jalvivia.ui.common.PetBaseAdapter

class CourseDetailSectionAdapter(
    private val data: ArrayList<CourseDetailItem>,
    loadMore: () -> Unit
) :
    PetBaseAdapter<CourseDetailItem, CourseDetailSectionAdapter.PetCourseAllPageViewHolder>(
        data,
        loadMore
    ) {

    override fun onCreateViewHolder(view: View): PetCourseAllPageViewHolder {
        return PetCourseAllPageViewHolder(view)
    }

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.course_all_page_item
    }

    /**
     * Hours are not wrapped at 24. For example, 3725 gives 01:02:05 and 90000 gives 25:00:00.
     */
    fun format2Time(seconds: Int): String {
        return String.format(
            "%02d:%02d:%02d",
            seconds / 3600,
            (seconds / 60) % 60,
            seconds % 60
        )
    }

    inner class PetCourseAllPageViewHolder(itemView: View) :
        PetBaseViewHolder<CourseDetailItem>(itemView) {

        private val icon: ImageView = itemView.findViewById(R.id.iv_course_all_page)
        private val title: TextView = itemView.findViewById(R.id.tv_course_all_page_title)
        private val name: TextView = itemView.findViewById(R.id.tv_course_all_page_name)
        private val pay: TextView = itemView.findViewById(R.id.tv_course_all_page_pay)
        private val see: TextView = itemView.findViewById(R.id.tv_course_all_page_see)

        override fun updateUI(item: CourseDetailItem) {

            itemView.setOnClickListener {
                item.callback.invoke(item)
            }

            // isFree -1000 shows course_detail_payed and 1 shows home_free, both in yellow. Any
            // other value shows home_not_free in red. The colour is set in every branch so a
            // recycled row does not keep an old colour; it is left unchanged when context is null.
            if (item.isFree == -1000) {
                pay.setText(R.string.course_detail_payed)
                context?.let { pay.setTextColor(it.getColor(R.color.yellow_FDCE09)) }
            } else if (item.isFree == 1) {
                pay.setText(R.string.home_free)
                context?.let { pay.setTextColor(it.getColor(R.color.yellow_FDCE09)) }
            } else {
                pay.setText(R.string.home_not_free)
                context?.let { pay.setTextColor(it.getColor(R.color.red)) }
            }

            // videoTimes is passed as a count of seconds.
            see.text = format2Time(item.videoTimes)
            loadImage(item.itemCoverImage, icon)
            title.text = item.itemCourseName
            name.text = item.itemTeacherName
        }
    }
}
