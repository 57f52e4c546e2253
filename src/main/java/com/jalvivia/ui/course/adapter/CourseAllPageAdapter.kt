/*
 * Binds PetCourseModel items to course_all_page_item rows, passing loadMore on to PetBaseAdapter.
 * Each row shows the cover, course name, teacher, view count, a price or free label and a VIP-free
 * tag. When canClickItem is true, a tap stores a trimmed copy of the course in the shared
 * CourseDetailFragment.detailData list. It then opens EmptyActivity with the course-detail
 * fragment tag and the course id.
 */
package com.jalvivia.ui.course.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalvivia.R
import com.jalvivia.model.PetCourseModel
import com.jalvivia.ui.common.PetBaseAdapter
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.CourseDetailFragment
import com.jalvivia.ui.course.sub.EmptyActivity

/**
 * canClickItem is fixed for the adapter's life, so either every row gets the tap listener or none
 * does.
 */
class CourseAllPageAdapter(
    private val data: ArrayList<PetCourseModel>,
    val canClickItem: Boolean = true,
    loadMore: () -> Unit
) :
    PetBaseAdapter<PetCourseModel, CourseAllPageAdapter.PetCourseAllPageViewHolder>(data, loadMore) {

    override fun onCreateViewHolder(view: View): PetCourseAllPageViewHolder {
        return PetCourseAllPageViewHolder(view)
    }

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.course_all_page_item
    }

    inner class PetCourseAllPageViewHolder(itemView: View) : PetBaseViewHolder<PetCourseModel>(itemView) {

        private val icon: ImageView = itemView.findViewById(R.id.iv_course_all_page)
        private val title: TextView = itemView.findViewById(R.id.tv_course_all_page_title)
        private val name: TextView = itemView.findViewById(R.id.tv_course_all_page_name)
        private val pay: TextView = itemView.findViewById(R.id.tv_course_all_page_pay)
        private val see: TextView = itemView.findViewById(R.id.tv_course_all_page_see)
        private val freetarger: TextView = itemView.findViewById(R.id.tv_course_all_page_freetarger)

        override fun updateUI(item: PetCourseModel) {

            if (canClickItem) {
                // The listener is set again on each bind and replaces the old one, so the captured
                // item matches the row's current data after recycling.
                itemView.setOnClickListener {
                    context?.let {
                        val intent = Intent(it, EmptyActivity::class.java)
                        intent.putExtra("fragmentType", FragmentTags.COURSE_DETAIL.value)
                        intent.putExtra("courseId", item.id)
                        // detailData is cleared first so it holds exactly one course when the
                        // activity starts. Only the five named fields are copied, so the rest take
                        // PetCourseModel's default values.
                        CourseDetailFragment.detailData.clear()

                        CourseDetailFragment.detailData.add(
                            PetCourseModel(
                                coverImage = item.coverImage,
                                courseName = item.courseName,
                                pageViews = item.pageViews,
                                price = item.price,
                                freeTarget = item.freeTarget
                            )
                        )

                        it.startActivity(intent)
                    }
                }
            }
            // freeTarget "1" shows the normal-VIP-free text and "2" the super-VIP-free text. Any
            // other value, null included, clears the text so a recycled row drops an old tag.
            if ("1" == item.freeTarget) {
                freetarger.text = context!!.getString(R.string.normal_vip_free)
            } else if ("2" == item.freeTarget) {
                freetarger.text = context!!.getString(R.string.super_vip_free)
            } else {
                freetarger.text = ""
            }

            if (item.isFree) {
                pay.setText(R.string.home_free)
                // Removing the drawable for free courses stops a recycled row from keeping the fee
                // icon.
                pay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                pay.text = item.price
                pay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_cell_fee, 0, 0, 0)
            }
            see.text = context!!.getString(R.string.course_all_see, item.pageViews)

            loadImage(item.coverImage, icon)
            title.text = item.courseName
            name.text = item.teacherName
        }
    }
}
