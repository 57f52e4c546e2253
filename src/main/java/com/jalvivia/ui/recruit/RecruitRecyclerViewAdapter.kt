/*
 * Binds recruitment records to rows inflated from recruit_item. Each row gets a title, a subtitle
 * of education, work life and location, a salary text and a shortened creation time. Binding the
 * last position calls the loadMore callback. Tapping a row opens ExamOnlineActivity with a
 * web-view type and a URL built from the record id.
 */
package com.jalvivia.ui.recruit

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivia.R
import com.jalvivia.model.PetRecruitModel
import com.jalvivia.ui.my.ExamOnlineActivity

class RecruitRecyclerViewAdapter(private val data: List<PetRecruitModel>, private val loadMore:()-> Unit) :
        RecyclerView.Adapter<RecruitRecyclerViewAdapter.PetRecruitViewHolder?>() {

    /**
     * The inflater and context are taken from the first parent passed to onCreateViewHolder and
     * reused for all later holders. Row click handlers also use this context.
     */
    private var layoutInflater: LayoutInflater? = null

    private var context: Context? = null

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): PetRecruitViewHolder {
        if (layoutInflater == null) {
            context = parent.context
            layoutInflater = LayoutInflater.from(parent.context)
        }
        return PetRecruitViewHolder(layoutInflater!!.inflate(R.layout.recruit_item, parent, false))
    }

    override fun onBindViewHolder(holder: PetRecruitViewHolder, position: Int) {
        holder.updateUI(data[position])

        // Fires each time the final row is bound, so it repeats whenever that row is rebound.
        if (position == data.size - 1) {
            loadMore.invoke()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class PetRecruitViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        fun updateUI(item: PetRecruitModel) {
            itemView.findViewById<TextView>(R.id.tv_recruit_title).text = item.name

            // Parts are joined with | while province, city and area names are concatenated with no
            // separator.
            val subTitle = item.education_dictText + "|" + item.workLife_dictText + "|" + item.provinceName + item.cityName + item.areaName
            itemView.findViewById<TextView>(R.id.tv_recruit_subtitle).text = subTitle

            // The 元 suffix is appended unless salaryRange equals "0" or "7"; for those two codes
            // the dictionary text is shown alone.
            val salary = item.salaryRange_dictText + (if (item.salaryRange != "0" && item.salaryRange != "7") {"元"} else {""})
            itemView.findViewById<TextView>(R.id.tv_recruit_money).text = salary

            // Keeps the first 16 characters of createTime; a null createTime sets the text to
            // null.
            itemView.findViewById<TextView>(R.id.tv_recruit_time).text = item.createTime?.substring(0,16)

            itemView.setOnClickListener {
                val intent = Intent(context, ExamOnlineActivity::class.java)
                intent.putExtra("TYPE_KEY", "TYPE_WEBVIEW3")
                intent.putExtra("URL_KEY", "https://jobs.sample.example/?id=" + item.id)
                context?.startActivity(intent)
            }
        }
    }

}
