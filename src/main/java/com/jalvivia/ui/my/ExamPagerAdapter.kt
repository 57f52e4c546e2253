/*
 * Builds one exam-question page per QuestionModel for a ViewPager, inflating a title and a column
 * of answer rows whenever a page is instantiated. instantiateItem turns the question's non-empty
 * options into AnswerItem rows and passes them to the single-choice or the multi-choice builder
 * according to the question type. Each row carries its AnswerItem on its view tag, and selection
 * lives in the checked flags of those items, which all rows of a page share through one list.
 * After a tap, the registered IKotlinItemClickListener receives the page position and that list,
 * so a listener must be set before any row is tapped.
 */
package com.jalvivia.ui.my

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.jalvivia.R
import com.jalvivia.model.AnswerItem
import com.jalvivia.network.services.exam.QuestionModel
import com.jalvivia.network.util.loadUrl

class ExamPagerAdapter(private val mContext: Context, private val data: List<QuestionModel>) :
    PagerAdapter() {
    override fun getCount(): Int {
        return data.size
    }

    /**
     * instantiateItem returns the inflated view itself as the page key, so an identity comparison
     * is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without a parent and added by hand, because the ViewPager expects
        // instantiateItem to attach the page to the container.
        val contentView = View.inflate(mContext, R.layout.item_examonline, null)
        container.addView(contentView)
        val titleTv = contentView.findViewById<TextView>(R.id.title_tv)
        titleTv.setGravity(Gravity.LEFT)
        val answerLayout = contentView.findViewById<LinearLayout>(R.id.answer_layout)
        // Type 2 is labelled multi-choice and type 3 true/false; every other type keeps the
        // single-choice label.
        var content = "(单选题)"
        if (data[position].type == 2) {
            content = "(多选题)"
        } else {
            if (data[position].type == 3) {
                content = "(判断题)"
            }
        }
        // Example: position 0, type 2, title "X" gives "1.(多选题)X".
        titleTv.text = "${position+1}." +  content + data[position].title
        // Empty options are skipped but the letters stay fixed, so a question with only A and C
        // filled shows rows "A." and "C." with no B.
        val list = mutableListOf<AnswerItem>()
        if (!StringUtils.isEmpty(data[position].optiona)) {
            list.add(
                AnswerItem(
                    "A." + data[position].optiona!!,
                    data[position].optionaImg,
                    data[position].optionaSelect
                )
            )
        }
        if (!StringUtils.isEmpty(data[position].optionb)) {
            list.add(
                AnswerItem(
                    "B." + data[position].optionb!!,
                    data[position].optionbImg,
                    data[position].optionbSelect
                )
            )
        }
        if (!StringUtils.isEmpty(data[position].optionc)) {
            list.add(
                AnswerItem(
                    "C." + data[position].optionc!!,
                    data[position].optioncImg,
                    data[position].optioncSelect
                )
            )
        }
        if (!StringUtils.isEmpty(data[position].optiond)) {
            list.add(
                AnswerItem(
                    "D." + data[position].optiond!!,
                    data[position].optiondImg,
                    data[position].optiondSelect
                )
            )
        }
        if (!StringUtils.isEmpty(data[position].optione)) {
            list.add(
                AnswerItem(
                    "E." + data[position].optione!!,
                    data[position].optioneImg,
                    data[position].optioneSelect
                )
            )
        }

        // Only types 1 and 3 use single selection; type 2 and any other value go to the
        // multi-select builder.
        if (data[position].type == 1 || data[position].type == 3) {
            for (item in list) {
                addChildToFlexboxLayout(position, answerLayout, item, list)
            }
        } else {
            for (item in list) {
                addMultiChildToFlexboxLayout(position, answerLayout, item, list)
            }
        }
        return contentView
    }

    /**
     * Only removes the view; rows and their AnswerItems are built again from the model the next
     * time the page is instantiated.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged drop and re-create every page instead of reusing
     * one.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }


    /**
     * 单选和判断
     */
    private fun addChildToFlexboxLayout(
        position: Int,
        flexboxLayout: LinearLayout,
        bean: AnswerItem,
        list: List<AnswerItem>
    ) {
        // With a null parent the root's XML layout params are not kept, so the LinearLayout gives
        // the row its own default params when it is added.
        val childView = LayoutInflater.from(mContext).inflate(R.layout.item_answer, null)

        val answerTv = childView.findViewById<TextView>(R.id.answer_content_tv)
        val answer_pic_iv = childView.findViewById<ImageView>(R.id.answer_pic_iv)
        // A row with an image centres its text beside the picture; a text-only row is
        // left-aligned.
        if (!StringUtils.isEmpty(bean.answerUrl)){
            answer_pic_iv.visibility = View.VISIBLE
            answerTv.gravity = Gravity.CENTER
            answer_pic_iv.loadUrl(bean.answerUrl)
        }else{
            answer_pic_iv.visibility = View.GONE
            answerTv.gravity = Gravity.LEFT
        }
        answerTv.text = bean.answerTitle
        // The tag carries the AnswerItem so checkLabel can read each row's state back from its
        // view.
        childView.tag = bean
        // The starting highlight follows the item's checked flag, so the row shows whatever
        // selection the item already holds.
        if (bean.checked) {
            answer_pic_iv.setBackgroundResource(R.drawable.yellow_10_bg)
            answerTv.setTextColor(mContext.getColor(R.color.yellow_F3AE3D))
        } else {
            answerTv.setTextColor(mContext.getColor(R.color.black_26293C))
            answer_pic_iv.setBackgroundResource(0)
        }
        childView.setOnClickListener {
            // Clearing every other item keeps at most one row checked; the listener then sees the
            // final state before the rows are recoloured.
            bean.checked = true
            for (item in list) {
                if (item != bean) {
                    item.checked = false
                }
            }
            // Non-null assertion: tapping a row before setOnKotlinItemClickListener has been
            // called throws.
            itemClickListener!!.onItemClickListener(position, list)
            checkLabel(position, flexboxLayout, list)

        }

        flexboxLayout.addView(childView)
    }

    /**
     * 单选和判断切换状态
     */
    private fun checkLabel(
        position: Int,
        flexboxLayout: LinearLayout,
        list: List<AnswerItem>
    ) {
        // Recolours the existing rows from the AnswerItem on each tag instead of rebuilding them,
        // so loaded images stay in place. Every child must have a ConstraintLayout root with an
        // AnswerItem tag, or the casts throw.
        for (obj in flexboxLayout.children) {
            val childLayout = obj as ConstraintLayout
            val answerItem: AnswerItem = childLayout.tag as AnswerItem
            val answerTv = childLayout.findViewById<TextView>(R.id.answer_content_tv)
            val answer_pic_iv = childLayout.findViewById<ImageView>(R.id.answer_pic_iv)

            if (answerItem.checked) {
                answerTv.setTextColor(mContext.getColor(R.color.yellow_F3AE3D))
                answer_pic_iv.setBackgroundResource(R.drawable.yellow_10_bg)
            } else {
                answerTv.setTextColor(mContext.getColor(R.color.black_26293C))
                answer_pic_iv.setBackgroundResource(0)
            }
        }
    }


    /**
     * 多选
     */
    private fun addMultiChildToFlexboxLayout(
        position: Int,
        flexboxLayout: LinearLayout,
        bean: AnswerItem,
        list: List<AnswerItem>
    ) {
        // Unlike single-choice rows, these keep the layout's default text gravity and image
        // background and show selection only through text colour.
        val childView = LayoutInflater.from(mContext).inflate(R.layout.item_answer, null)
        val answerTv = childView.findViewById<TextView>(R.id.answer_content_tv)
        val answer_pic_iv = childView.findViewById<ImageView>(R.id.answer_pic_iv)
        if (!StringUtils.isEmpty(bean.answerUrl)){
            answer_pic_iv.visibility = View.VISIBLE
            Glide.with(mContext).load(bean.answerUrl).into(answer_pic_iv)
        }else{
            answer_pic_iv.visibility = View.GONE
        }
        answerTv.text = bean.answerTitle
        childView.tag = bean
        if (bean.checked) {
            answerTv.setTextColor(mContext.getColor(R.color.yellow_F3AE3D))
        } else {
            answerTv.setTextColor(mContext.getColor(R.color.black_26293C))
        }
        //监听事件
        childView.setOnClickListener {
            // Toggling touches only this item, so any number of options can be checked, including
            // none.
            bean.checked = !bean.checked
            // The rows are rebuilt before the listener runs, so the page already shows the toggled
            // state when the listener receives the list.
            checkMultiLabel(position, flexboxLayout, list)
            itemClickListener!!.onItemClickListener(position, list)
        }
        flexboxLayout.addView(childView)
    }

    /**
     * 多选切换状态
     */
    private fun checkMultiLabel(
        position: Int,
        flexboxLayout: LinearLayout,
        list: List<AnswerItem>
    ) {
        // Removes and re-inflates every row, which also reloads each image; rows are added back in
        // list order, so the option order stays the same.
        flexboxLayout.removeAllViews()
        for (item in list) {
            addMultiChildToFlexboxLayout(position, flexboxLayout, item, list)
        }
    }

    /**
     * Single listener slot; a later call to the setter replaces the earlier listener.
     */
    private var itemClickListener: IKotlinItemClickListener? = null

    //暴露方法
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    //自定义接口
    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int, list: List<AnswerItem>)
    }


}
