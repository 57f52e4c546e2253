/*
 * Renders RechargeInfo records as my_recharge_item rows with the creation time, the remark and a
 * signed, colored amount.
 */
package com.jalvivia.ui.my

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.jalvivia.R
import com.jalvivia.network.services.exam.RechargeInfo
import com.jalvivia.ui.common.PetBaseAdapter

import java.util.ArrayList

class MyRechargeListAdapter(data: ArrayList<RechargeInfo>, loadMore: () -> Unit) :
    PetBaseAdapter<RechargeInfo, MyRechargeListAdapter.PetMyRechargeInfoViewHolder>(data, loadMore) {

    override fun onCreateViewHolder(view: View): PetMyRechargeInfoViewHolder {
        return PetMyRechargeInfoViewHolder(view)
    }

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.my_recharge_item
    }

    inner class PetMyRechargeInfoViewHolder(itemView: View) :
        PetBaseAdapter.PetBaseViewHolder<RechargeInfo>(itemView) {

        private val date: TextView = itemView.findViewById(R.id.date_tv)
        private val useway: TextView = itemView.findViewById(R.id.useway_tv)
        private val num: TextView = itemView.findViewById(R.id.num_tv)
        override fun updateUI(item: RechargeInfo) {
            date.text = item.createTime
            useway.text = item.remark
            // Only type 1 gets a "+" in red. Every other type gets a "-" in green, so value 50
            // with type 2 shows "-50".
            if (item.type == 1) {
                // 充值
                num.text = "+${item.value}"
                num.setTextColor(ColorUtils.getColor(R.color.red_E3360D))
            } else {
                // 消费
                num.text = "-${item.value}"
                num.setTextColor(ColorUtils.getColor(R.color.green_7CC623))
            }
        }
    }
}
