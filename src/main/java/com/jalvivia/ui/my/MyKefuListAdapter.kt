/*
 * Renders a list of KefuInfo items as my_kefu_item rows showing title, remark and phone, on top of
 * PetBaseAdapter, which receives the data list and loadMore callback. A tap on a row's phone icon
 * hands that row's phone to the listener set through setOnKotlinItemClickListener. Rows whose
 * phone is null ignore the tap.
 */
package com.jalvivia.ui.my

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalvivia.R
import com.jalvivia.network.services.exam.KefuInfo
import com.jalvivia.ui.common.PetBaseAdapter

import java.util.ArrayList

class MyKefuListAdapter(data: ArrayList<KefuInfo>, loadMore: () -> Unit) :
    PetBaseAdapter<KefuInfo, MyKefuListAdapter.PetMyKefuInfoViewHolder>(data, loadMore) {
    /**
     * Must be set before any phone icon is tapped. A tap on a row that has a phone throws at the
     * !! while this is still null.
     */
    private var itemClickListener: IKotlinItemClickListener? = null

    interface IKotlinItemClickListener {
        fun onItemClickListener(phone: String)
    }

    override fun onCreateViewHolder(view: View): PetMyKefuInfoViewHolder {
        return PetMyKefuInfoViewHolder(view)
    }

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.my_kefu_item
    }

    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    inner class PetMyKefuInfoViewHolder(itemView: View) :
        PetBaseAdapter.PetBaseViewHolder<KefuInfo>(itemView) {

        private val work_time_tv: TextView = itemView.findViewById(R.id.work_time_tv)
        private val telphone_tv: TextView = itemView.findViewById(R.id.telphone_tv)
        private val tel_title: TextView = itemView.findViewById(R.id.tel_title)
        private val tel_iv: ImageView = itemView.findViewById(R.id.tel_iv)
        override fun updateUI(item: KefuInfo) {
            work_time_tv.text = item.remark
            telphone_tv.text = item.phone
            tel_title.text = item.title
            // The listener is reattached on every bind, so a recycled row reports the phone of the
            // item it currently shows.
            tel_iv.setOnClickListener {
                item.phone?.let {
                    itemClickListener!!.onItemClickListener(it)
                }
            }
        }
    }
}
