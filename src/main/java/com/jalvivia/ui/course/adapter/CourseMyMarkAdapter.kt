/*
 * Shows the user's marked courses as course_my_mark_item rows with price, view count, VIP-free
 * tag, title, teacher and cover. At most one row is selected at a time, and only that row shows
 * the cancel panel. Tapping cancel sends putFav for the item's id. When that call succeeds, on the
 * main thread, the item is removed from data and the list is redrawn.
 */
package com.jalvivia.ui.course.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalvivia.R
import com.jalvivia.model.CourseMyMarkModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.PetBaseAdapter

class CourseMyMarkAdapter(
    private val data: ArrayList<CourseMyMarkModel>,
    loadMore: () -> Unit
) :
    PetBaseAdapter<CourseMyMarkModel, CourseMyMarkAdapter.PetCourseMarkViewHolder>(
        data,
        loadMore
    ) {

    override fun onCreateViewHolder(view: View): PetCourseMarkViewHolder {
        return PetCourseMarkViewHolder(view)
    }

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.course_my_mark_item
    }

    inner class PetCourseMarkViewHolder(itemView: View) :
        PetBaseViewHolder<CourseMyMarkModel>(itemView) {

        private val icon: ImageView = itemView.findViewById(R.id.iv_course_all_page)
        private val title: TextView = itemView.findViewById(R.id.tv_course_all_page_title)
        private val name: TextView = itemView.findViewById(R.id.tv_course_all_page_name)
        private val pay: TextView = itemView.findViewById(R.id.tv_course_all_page_pay)
        private val freetarger: TextView = itemView.findViewById(R.id.tv_course_freetarger)
        private val see: TextView = itemView.findViewById(R.id.tv_course_all_page_see)
        private val cancel: View = itemView.findViewById(R.id.tv_course_all_page_cancel)
        private val cancelCondition: View = itemView.findViewById(R.id.rl_course_mark_condition)

        override fun updateUI(item: CourseMyMarkModel) {

            if (item.isFree) {
                pay.setText(R.string.home_free)
                pay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                // A paid price is formatted through the home_pay string instead of being shown
                // raw.
                pay.text = context?.getString(R.string.home_pay, item.price)
                pay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_cell_fee, 0, 0, 0)
            }
            see.text = context!!.getString(R.string.course_all_see, item.pageViews)

            this.itemView.setOnClickListener {
                // The new state is read before the loop, because the loop also resets this item.
                // Tapping the selected row leaves nothing selected; tapping any other row leaves
                // only that row selected.
                val selected = !item.isSelected
                data.forEach {
                    it.isSelected = false
                }
                item.isSelected = selected
                // A full refresh is needed because the previously selected row must also hide its
                // panel.
                notifyDataSetChanged()
            }

            if ("1" == item.freeTarget) {
                freetarger.text = context!!.getString(R.string.normal_vip_free)
            } else if ("2" == item.freeTarget) {
                freetarger.text = context!!.getString(R.string.super_vip_free)
            } else {
                freetarger.text = ""
            }

            cancel.setOnClickListener {
                // An item with a null id ignores the tap and sends no request.
                item.id?.let { id ->
                    HttpManager.getCourseService().putFav(
                        id
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The first element equal to the captured item is removed; the adapter
                            // position is not used.
                            data.remove(item)
                            notifyDataSetChanged()
                        }, {

                        })
                }
            }
            // INVISIBLE keeps the panel's space, so the row's height does not change when it is
            // selected.
            cancelCondition.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            title.text = item.courseName
            name.text = item.teacherName
            loadImage(item.coverImage, icon)
        }
    }
}
