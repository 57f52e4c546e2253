/*
 * Shows a list of image URLs, one course_detail_info_item row per string, by loading each URL into
 * the row's ImageView through the loadUrl extension. Paging is left to PetBaseAdapter through
 * loadMore.
 */
package com.jalvivia.ui.course.adapter

import android.view.View
import android.widget.ImageView
import com.jalvivia.R
import com.jalvivia.network.util.loadUrl
import com.jalvivia.ui.common.PetBaseAdapter

class CourseDetailInfoAdapter(data: ArrayList<String>, loadMore: () -> Unit) :
    PetBaseAdapter<String, CourseDetailInfoAdapter.PetCourseDetailInfoViewHolder>(data, loadMore) {

    override fun onCreateViewHolder(view: View): PetCourseDetailInfoViewHolder {
        return PetCourseDetailInfoViewHolder(view);
    }

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.course_detail_info_item;
    }

    inner class PetCourseDetailInfoViewHolder(itemView: View) : PetBaseViewHolder<String>(itemView) {

        private val image: ImageView

        /**
         * The view is looked up once per holder and reused on every bind.
         */
        init {
            image = itemView.findViewById(R.id.tv_course_detail_info_icon)
        }

        override fun updateUI(item: String) {
            image.loadUrl(item)
        }
    }
}
