/*
 * Shows a home list that mixes logos, tab buttons, section titles, course cells and offline class
 * cells in one RecyclerView. getItemViewType reads each item's itemType value, onCreateViewHolder
 * maps that value to a layout and a holder subclass, and onBindViewHolder hands the item to that
 * holder's updateUI. Each updateUI checks the concrete model type before it fills any views. The
 * first onCreateViewHolder call stores the parent's context and inflater, and the inner holders
 * use that context for strings, colors and starting screens. Clicks either start an activity or
 * send a local broadcast that asks for a tab change.
 */
package com.jalvivia.ui.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvivia.R
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.HomeTitleType
import com.jalvivia.model.MainItemType
import com.jalvivia.model.PetCourseModel
import com.jalvivia.model.PetItemExamItem1
import com.jalvivia.model.PetItemHomeTable
import com.jalvivia.model.PetItemHomeTitle
import com.jalvivia.model.PetItemLogo
import com.jalvivia.network.util.loadUrl
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.CourseDetailFragment
import com.jalvivia.ui.course.sub.EmptyActivity
import com.jalvivia.ui.exam.ClassDetailActivity

class HomeRecyclerViewAdapter(private val data:List<BaseItemModel>): RecyclerView.Adapter<HomeRecyclerViewAdapter.PetMainViewHolder>(){
    /**
     * Set only on the first onCreateViewHolder call. Binding always follows creation, so it is
     * filled in by the time any inner holder reads it.
     */
    private var context: Context? = null
    private var layoutInflater: LayoutInflater? = null
   
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetMainViewHolder {
        if (layoutInflater == null) {
            context = parent.context
            layoutInflater = LayoutInflater.from(parent.context)
        }
        // The elvis is there only to satisfy Kotlin's null check on a mutable property. The
        // inflater was set just above, so the blank-View branch is not reached from here.
        val inflater = layoutInflater ?: return PetMainViewHolder(View(parent.context))
        var holder: PetMainViewHolder
        if (viewType == MainItemType.LOGO.value) {
            // Inflated against the list, so the layout_ attributes on the item's root element hold.
            val view = inflater.inflate(R.layout.home_main_item_logo, parent, false)
            holder = PetLogoViewHolder(view)
        } else if (viewType == MainItemType.TABLE_HOME.value) {
            val view = inflater.inflate(R.layout.home_main_item_table, parent, false)
            holder = PetTableViewHolder(view)
        } else if (viewType == MainItemType.TITLE_HOME.value) {
            val view = inflater.inflate(R.layout.home_main_item_title, parent, false)
            holder = PetTitleViewHolder(view)
        } else if (viewType == MainItemType.CELL_HOME.value) {
            val view = inflater.inflate(R.layout.home_main_item_cell, parent, false)
            holder = PetCellViewHolder(view)
        } else if (viewType == MainItemType.ITEM1_EXAM.value) {
            val view = inflater.inflate(R.layout.home_main_item_offline, parent, false)
            holder = PetOfflineViewHolder(view)
        } else {
            // Unknown view types get a bare View and the base holder's no-op updateUI, so an
            // unmatched itemType shows as an empty row instead of throwing.
            holder = PetMainViewHolder(View(parent.context))
        }
        return holder
    }

    
    override fun onBindViewHolder(holder: PetMainViewHolder, position: Int) {
       // The override that runs depends on the holder's class, and each override ignores items of
       // a model type it does not expect.
       return holder.updateUI(data.get(position))
    }

    override fun getItemViewType(position: Int): Int {
       // This value becomes the viewType tested in onCreateViewHolder. For example, an item whose
       // itemType is LOGO yields MainItemType.LOGO.value and is shown by PetLogoViewHolder.
       return data.get(position).itemType.value
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Base holder for every row type; its updateUI draws nothing.
     */
    open class PetMainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun updateUI(item: BaseItemModel) {

        }
    }

    /**
     * Nested rather than inner, because it only sets an image resource and never needs the
     * adapter's context.
     */
    class PetLogoViewHolder(itemView: View) : PetMainViewHolder(itemView) {
        private val logoView = itemView.findViewById<ImageView>(R.id.iv_pet_logo)

        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemLogo) {
                logoView.setImageResource(item.resourceId)
            }
        }
    }

    inner class PetTableViewHolder(itemView: View) : PetMainViewHolder(itemView) {
        private val course = itemView.findViewById<Button>(R.id.tbn_home_course)
        private val exam = itemView.findViewById<Button>(R.id.tbn_home_exam)
        private val banner = itemView.findViewById<FrameLayout>(R.id.fl_condition)

        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemHomeTable) {
            }
        }

    }

    inner class PetTitleViewHolder(itemView: View) : PetMainViewHolder(itemView) {
        private val icon = itemView.findViewById<TextView>(R.id.iv_home_title)
        private val title = itemView.findViewById<TextView>(R.id.tv_home_title_right)

        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemHomeTitle) {
                title.setText(item.stringId)
                // The icon is a TextView, so resourceId goes through setText(Int) and must name a
                // string resource.
                icon.setText(item.resourceId)
                // The listener is set again on every bind, which replaces the one left by a
                // recycled row so a click acts on the current item.
                title.setOnClickListener {
                    context?.let {
                        // CULLING opens EmptyActivity on the course item fragment with courseType
                        // 0, HOT picks navigation_course, and every other title type picks
                        // navigation_exam.
                        var indexId = when (item.titleType) {
                            HomeTitleType.CULLING -> {
                                val intent = Intent(it, EmptyActivity::class.java)
                                intent.putExtra("fragmentType", FragmentTags.COURSE_ITEM.value)
                                intent.putExtra("courseType", 0)
                                it.startActivity(intent)
                                // Leaves the whole click lambda, so the CULLING case never sends
                                // the tab broadcast below.
                                return@setOnClickListener
                            }
                            HomeTitleType.HOT -> R.id.navigation_course
                            else -> R.id.navigation_exam
                        }
                        // Ask the main screen to switch to the matching tab
                        val broadcastManager = LocalBroadcastManager.getInstance(it)
                        // A receiver must register for this action and read the int extra
                        // "indexId". LocalBroadcastManager delivers only within this app's
                        // process.
                        val intent = Intent()
                        intent.action = "com.jalvivia.change.index"
                        intent.putExtra("indexId", indexId)
                        broadcastManager.sendBroadcast(intent)
                    }
                   
                }
            }
        }
    }

    inner class PetCellViewHolder(itemView: View) : PetMainViewHolder(itemView) {
        private val icon = itemView.findViewById<ImageView>(R.id.iv_home_cell_logo)
        private val title = itemView.findViewById<TextView>(R.id.tv_home_cell_title)
        private val type = itemView.findViewById<TextView>(R.id.tv_home_cell_type)
        private val freetarger = itemView.findViewById<TextView>(R.id.tv_home_cell_freetarger)
        private val num = itemView.findViewById<TextView>(R.id.tv_home_cell_num)
        private val fee = itemView.findViewById<TextView>(R.id.tv_home_cell_fee)
        private val see = itemView.findViewById<TextView>(R.id.tv_home_cell_see)

        override fun updateUI(item: BaseItemModel) {
            if (item is PetCourseModel) {
                // Clicking a cell opens the course detail screen for this course id.
                itemView.setOnClickListener {
                    context?.let {
                        val intent = Intent(it, EmptyActivity::class.java)
                        intent.putExtra("fragmentType", FragmentTags.COURSE_DETAIL.value)
                        intent.putExtra("courseId", item.id)
                        // The list is cleared and then filled before startActivity, so the detail
                        // screen finds exactly this one course in it. The copy carries only the
                        // cover, name, page views, price and freeTarget.
                        CourseDetailFragment.detailData.clear()
                        CourseDetailFragment.detailData.add(
                            PetCourseModel(
                                item.coverImage,
                                item.courseName,
                                pageViews = item.pageViews,
                                price = item.price,
                                freeTarget = item.freeTarget
                            )
                        )
                        it.startActivity(intent)
                    }
                }
                // A freeTarget of "1" shows the normal VIP label and "2" the super VIP label. Any
                // other value, null included, clears the text so a recycled row does not keep an
                // old label.
                if ("1" == item.freeTarget) {
                    freetarger.text = context!!.getString(R.string.normal_vip_free)
                } else if ("2" == item.freeTarget) {
                    freetarger.text = context!!.getString(R.string.super_vip_free)
                } else {
                    freetarger.text = ""
                }
                title.text = item.courseName
                type.text = item.courseCategoryName
                num.text = context?.getString(R.string.home_study, item.pageViews)
                // The page view count is shown through the see field, while num is filled but
                // stays hidden.
                num.visibility=View.GONE
                see.text = item.pageViews
                // Free courses show the free text with no left icon. Paid courses format the price
                // into home_pay and add the fee icon. The icon is cleared in the free branch
                // because rows are recycled.
                if (item.isFree) {
                    fee.setText(R.string.home_free)
                    fee.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    fee.text = context?.getString(R.string.home_pay, item.price)
                    fee.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_cell_fee, 0, 0, 0)
                }
                icon.loadUrl(item.coverImage)
            }
        }
    }

    

    /**
     * Binds an offline class: name, campus, start and end dates and price go through formatted
     * string resources, and a click opens the class detail screen.
     */
    inner class PetOfflineViewHolder(itemView: View) : PetMainViewHolder(itemView) {
        private val icon = itemView.findViewById<ImageView>(R.id.iv_home_offline_logo)
        private val title = itemView.findViewById<TextView>(R.id.tv_home_offline_title)
        private val location = itemView.findViewById<TextView>(R.id.tv_home_offline_location)
        private val start = itemView.findViewById<TextView>(R.id.tv_home_offline_start)
        private val fee = itemView.findViewById<TextView>(R.id.tv_home_offline_money)
        private val end = itemView.findViewById<TextView>(R.id.tv_home_offline_end)
        private val commit = itemView.findViewById<TextView>(R.id.tv_home_offline_click)

        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemExamItem1) {
                title.text = item.clazzName
                location.text = item.campusName
                start.text = context?.getString(R.string.home_study_start, item.startDate)
                end.text = context?.getString(R.string.home_study_end, item.closingDate)
                fee.text = context?.getString(R.string.home_fee, item.price)
                icon.loadUrl(item.cover)
                context!!.let {
                    // A signup of "0" shows the booking prompt on a yellow background with dark
                    // text. Any other value shows the booked text on grey with white text. Both
                    // branches set all three properties, so a recycled row keeps no old styling.
                    if ("0" == item.signup) {
                        commit.text = it.getString(R.string.yuyue)
                        commit.setBackgroundResource(R.drawable.home_yellow_btn_bg)
                        // Context.getColor(int) needs API level 23 or later.
                        commit.setTextColor(it.getColor(R.color.black_060606))
                    } else {
                        commit.text = it.getString(R.string.has_yuyue)
                        commit.setBackgroundResource(R.drawable.grey_corner_bg)
                        commit.setTextColor(it.getColor(R.color.white))
                    }
                }
                itemView.setOnClickListener {
                    val intent = Intent(context, ClassDetailActivity::class.java)
                    // ClassDetailActivity receives the class by its id together with campusId.
                    intent.putExtra("id", item.id)
                    intent.putExtra("campusId", item.campusId)
                    context?.startActivity(intent)
                }
            }
        }
    }



}
