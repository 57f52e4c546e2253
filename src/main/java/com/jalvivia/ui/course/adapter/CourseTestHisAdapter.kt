/*
 * Binds past test attempts to list rows, with the data list and load-more callback passed to
 * PetBaseAdapter. Each bound row shows the time used as HH:mm:ss, the clock time the attempt was
 * added, the wrong count, and the right count with its whole-number percentage of all questions.
 */
package com.jalvivia.ui.course.adapter

import android.view.View
import android.widget.TextView

import com.jalvivia.R
import com.jalvivia.model.CourseTestHisModel
import com.jalvivia.ui.common.PetBaseAdapter

class CourseTestHisAdapter(data: ArrayList<CourseTestHisModel>, loadMore: () -> Unit) :
    PetBaseAdapter<CourseTestHisModel, CourseTestHisAdapter.PetCourseTestHisViewHolder>(
        data,
        loadMore
    ) {

    // Formats a number of seconds as HH:mm:ss
    private fun convertTime(seconds: Int): String {
        // Each field is zero-padded to two digits; 3725 gives "01:02:05". Hours are not wrapped at
        // 24, so 360000 gives "100:00:00".
        val buff = StringBuffer()
        buff.append(
            if (seconds / 3600 < 10) {
                "0"
            } else {
                ""
            }
        ).append(seconds / 3600).append(":")
            .append(
                if (seconds % 3600 / 60 < 10) {
                    "0"
                } else {
                    ""
                }
            ).append(seconds % 3600 / 60).append(":")
            .append(
                if (seconds % 3600 % 60 < 10) {
                    "0"
                } else {
                    ""
                }
            ).append(seconds % 3600 % 60)

        return buff.toString()
    }

    /**
     * Looks up the four text views once per holder, so each rebind only sets their text.
     */
    inner class PetCourseTestHisViewHolder(itemView: View) :
        PetBaseViewHolder<CourseTestHisModel>(itemView) {
        private val right: TextView = itemView.findViewById(R.id.tv_course_test_right)
        private val wrong: TextView = itemView.findViewById(R.id.tv_course_test_wrong)
        private val time: TextView = itemView.findViewById(R.id.tv_course_test_time)
        private val timeUsed: TextView = itemView.findViewById(R.id.tv_course_test_time_used)

        override fun updateUI(item: CourseTestHisModel) {
            // When addOn is null, has no space, or its time part is under five characters, the
            // time text is set to null.
            timeUsed.text = convertTime(item.duration)
            // Shows the first five characters of the time part of the "date time" string
            time.text = item.addOn?.split(" ")
                ?.takeIf { it.size > 1 }?.let { it[1] }
                ?.takeIf { it.length >= 5 }
                ?.subSequence(0, 5)
            wrong.text = item.errorCount.toString()

            // The guard avoids dividing by zero when there are no questions.
            if (item.questionCount != 0) {
                // Integer division truncates the percentage: 7 right of 9 shows "7(77%)".
                right.text = "${item.correctCount}(${item.correctCount * 100 / item.questionCount}%)"
            } else {
                right.text = item.correctCount.toString()
            }
        }
    }

    override fun onCreateViewHolder(view: View): PetCourseTestHisViewHolder =
        PetCourseTestHisViewHolder(view)

    override fun getLayoutResourceId(viewType: Int): Int = R.layout.course_test_his_item
}
