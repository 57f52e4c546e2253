/*
 * Turns a list of BaseItemModel entries into RecyclerView rows. Only entries whose itemType is
 * MainItemType.ITEM_PAY get an inflated pay row, and every other type gets an empty placeholder
 * View. getItemViewType reads the type from the data, onCreateViewHolder picks the holder, and
 * onBindViewHolder fills it through updateUI and wires a click that reports the position. The
 * inflater and context are captured from the first parent seen and shared with the inner holder,
 * which uses them to resolve colours.
 */
package com.jalvivia.ui.my

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvivia.R
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.MainItemType
import com.jalvivia.model.PetItemPayItem

class RechargeItemAdapter(private val data: List<BaseItemModel>)  : RecyclerView.Adapter<RechargeItemAdapter.PetExamViewHolder>(){
    private var layoutInflater: LayoutInflater? = null
    private var context: Context? = null
    /**
     * 点击事件
     */
    private var itemClickListener: IKotlinItemClickListener? = null
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetExamViewHolder {
        // Cached on the first call. Pay rows are only created in this method, so context is
        // already set by the time they resolve colours.
        if (layoutInflater == null) {
            context = parent.context
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val mLayoutInflater = layoutInflater
        if (mLayoutInflater != null) {
            return when (viewType) {

                MainItemType.ITEM_PAY.value -> {
                    val view: View =mLayoutInflater.inflate(R.layout.home_my_item_pay, parent, false)
                    PetPayItemViewHolder(view)
                }
                else -> {
                        PetExamViewHolder(View(parent.context))



                }
            }
        } else {
            return PetExamViewHolder(View(parent.context))
        }
    }
    override fun onBindViewHolder(holder: PetExamViewHolder, position: Int) {
        holder.updateUI(data[position])
        // The position is captured at bind time, so tapping the third row reports 2.
        // setOnKotlinItemClickListener must be called before any tap, since the listener is used
        // with !!.
        holder.itemView.setOnClickListener {
            itemClickListener!!.onItemClickListener(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].itemType.value
    }
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The base updateUI does nothing, so placeholder rows stay blank.
     */
    open class PetExamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun updateUI(item: BaseItemModel) {

        }
    }











    /**
     * This holder is an inner class so it can read the adapter's context to resolve colours.
     */
    inner class PetPayItemViewHolder(itemView: View) : PetExamViewHolder(itemView) {
        private val payitem_layout: RelativeLayout = itemView.findViewById(R.id.payitem_layout)
        private val payitem_title_tv: TextView = itemView.findViewById(R.id.payitem_title_tv)
        private val payitem_money_tv: TextView = itemView.findViewById(R.id.payitem_money_tv)
        override fun updateUI(item: BaseItemModel) {
            // Only PetItemPayItem entries are drawn. Items of any other class leave the row's
            // views untouched.
            when (item) {
                is PetItemPayItem -> {
                    // Both branches set the background and both text colours, so a recycled row
                    // never keeps the previous item's selected look.
                    if(item.select){
                        payitem_layout.setBackgroundResource(R.mipmap.my_pay_item_selected)
                        context?.let{
                            payitem_title_tv.setTextColor(context!!.getColor(R.color.yellow_E59C26))
                        }

                        context?.let{
                            payitem_money_tv.setTextColor(context!!.getColor(R.color.black_493628))
                        }
                    }else{
                        payitem_layout.setBackgroundResource(R.mipmap.my_pay_item_unselected)
                        context?.let{
                            payitem_title_tv.setTextColor(context!!.getColor(R.color.yellow_FBDDBB))
                        }
                        context?.let{
                            payitem_money_tv.setTextColor(context!!.getColor(R.color.yellow_F9D6B1))
                        }
                    }
                    payitem_title_tv.text = item.content
                    payitem_money_tv.text = item.integel
                }
            }
        }

    }
    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int)


    }

    /**
     * 添加分割线
     */
    class SpaceItemDecoration(
        /** 分割线大小  */
        var space: Int
    ) : RecyclerView.ItemDecoration() {

        /**
         * Every item, the last one included, gets space pixels below it.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            //对每一个都有效
            outRect.bottom = space
        }
    }
}
