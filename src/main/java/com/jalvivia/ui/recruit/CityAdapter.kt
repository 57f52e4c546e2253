/*
 * Feeds a list of CityInfo entries to an AdapterView, showing each entry's text as a single-line
 * TextView. Item ids come from each entry's index, not from its position.
 */
package com.jalvivia.ui.recruit

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.jalvivia.R
import com.jalvivia.user.CityInfo
import com.jalvivia.util.DensityUtil

class CityAdapter(val context: Context, val data: List<CityInfo>) : BaseAdapter() {

    private var padding = 0

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any? {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return data[position].index.toLong()
    }

    /**
     * The recycled view argument is ignored, so every call builds a new TextView. The 8dp padding
     * is converted to pixels on the first call and cached in padding for later rows.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View =
        TextView(context).also {
            it.text = data[position].text
            it.maxLines = 1
            it.setTextColor(it.context.getColor(R.color.grep_333333))
            if (padding == 0) {
                padding = DensityUtil.dp2px(context, 8f)
            }
            it.setPadding(padding, padding, padding, padding)
        }

}
