/*
 * Drives a RecyclerView from one list of BaseItemModel rows, choosing a layout and holder class
 * for each row from the item's itemType value. The first onCreateViewHolder call caches the
 * parent's Context and LayoutInflater in adapter fields, and the inner holders later read that
 * cached context to format strings and to start EmptyActivity with a "fragmentType" extra taken
 * from FragmentTags. Binding passes the row to the holder's updateUI, which acts only when the
 * item is the model class it expects, and binding the last position calls loadMore. Course cells
 * pass their data to the detail screen through the shared CourseDetailFragment.detailData list
 * just before starting the activity.
 */
package com.jalvivia.ui.course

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
import com.jalvivia.model.PetItemCourseTable
import com.jalvivia.model.PetItemCourseTitle
import com.jalvivia.model.PetItemHomeOffline
import com.jalvivia.model.PetItemHomeTitle
import com.jalvivia.model.PetItemSearch
import com.jalvivia.model.PetMyCourseModel
import com.jalvivia.network.util.loadUrl
import com.jalvivia.ui.course.sub.CourseDetailFragment
import com.jalvivia.ui.course.sub.EmptyActivity

/**
 * The adapter never changes data and reads it by position on every call, so new rows show only
 * after the owner changes the list behind it and notifies the adapter. loadMore runs on the main
 * thread during binding, so it should return quickly.
 */
class CourseRecyclerViewAdapter(
    private val data: List<BaseItemModel>,
    private val loadMore: () -> Unit
) : RecyclerView.Adapter<CourseRecyclerViewAdapter.PetMainViewHolder>() {

    /**
     * Null until the first onCreateViewHolder call. Every inner holder reaches it through ?.let or
     * !!, so the holders depend on creation having run first, which RecyclerView always does
     * before binding.
     */
    private var context: Context? = null
    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetMainViewHolder {
        // The check passes only once, so the first parent's context is kept for the adapter's
        // whole life and later parents are not used.
        if (layoutInflater == null) {
            context = parent.context
            layoutInflater = LayoutInflater.from(parent.context)
        }
        layoutInflater?.let { inflater ->
            val holder: PetMainViewHolder
            // viewType is whatever getItemViewType returned, that is
            // data[position].itemType.value. Each branch pairs one MainItemType constant with one
            // layout and the holder class that finds that layout's view ids.
            when (viewType) {
                MainItemType.SEARCH.value -> {
                    holder = PetSearchViewHolder(
                        inflater.inflate(
                            R.layout.home_course_item_search,
                            parent,
                            false
                        )
                    )
                }
                MainItemType.TABLE_COURSE.value -> {
                    holder = PetTableViewHolder(
                        inflater.inflate(
                            R.layout.course_main_item_table,
                            parent,
                            false
                        )
                    )
                }
                MainItemType.TITLE_HOME.value -> {
                    holder = PetHomeTitleViewHolder(
                        inflater.inflate(
                            R.layout.home_main_item_title,
                            parent,
                            false
                        )
                    )
                }
                MainItemType.TITLE_COURSE.value -> {
                    holder = PetTitleViewHolder(
                        inflater.inflate(
                            R.layout.course_main_item_title,
                            parent,
                            false
                        )
                    )
                }
                MainItemType.CELL_HOME.value -> {
                    holder = PetCellViewHolder(
                        inflater.inflate(
                            R.layout.home_main_item_cell,
                            parent,
                            false
                        )
                    )
                }
                MainItemType.ITEM_MYCOURCE.value -> {
                    holder = PetMyCourceViewHolder(
                        inflater.inflate(
                            R.layout.course_my_mark_item,
                            parent,
                            false
                        )
                    )
                }
                MainItemType.ITEM_HOME.value -> {
                    holder = PetOfflineViewHolder(
                        inflater.inflate(
                            R.layout.home_main_item_offline,
                            parent,
                            false
                        )
                    )
                }
                else -> {
                    // Any item type without a branch gets an empty View and the base holder, whose
                    // updateUI does nothing. Such a row binds without a crash and shows no
                    // content.
                    holder = PetMainViewHolder(View(parent.context))
                }
            }
            return holder
        } ?: run {
            // Reached only if layoutInflater is still null after the block above, which sets it
            // whenever it was null.
            return PetMainViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: PetMainViewHolder, position: Int) {
        // updateUI is dispatched to the holder class chosen when the view was created. With 20
        // items, binding position 19 calls loadMore. Scrolling away and back rebinds position 19
        // and calls it again, so the callback must tolerate repeat calls for the same page.
        holder.updateUI(data[position])
        // Request the next page once the last item is bound
        if (position == data.size - 1) loadMore()
    }

    /**
     * These values must match the constants in onCreateViewHolder's branches. Otherwise a row
     * falls through to the empty fallback holder.
     */
    override fun getItemViewType(position: Int) = data[position].itemType.value

    override fun getItemCount() = data.size

    /**
     * Base for every holder and also the fallback holder. Its empty updateUI lets onBindViewHolder
     * call updateUI on any holder without a type check.
     */
    open class PetMainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun updateUI(item: BaseItemModel) {

        }
    }

    /**
     * Declared inner so its click handlers can reach the adapter's cached context. Each of the
     * four buttons opens EmptyActivity with a different FragmentTags value as "fragmentType".
     */
    inner class PetTableViewHolder(itemView: View) : PetMainViewHolder(itemView) {
        private val all: Button = itemView.findViewById(R.id.tbn_course_all)
        private val his: Button = itemView.findViewById(R.id.tbn_course_his)
        private val mark: Button = itemView.findViewById(R.id.tbn_course_mark)
        private val test: Button = itemView.findViewById(R.id.tbn_course_test)
        private val banner: FrameLayout = itemView.findViewById(R.id.fl_condition)
        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemCourseTable) {
                // Listeners are set again on every bind and replace the earlier ones, so a
                // recycled holder never keeps stale handlers. If the context is still null, a tap
                // does nothing.
                all.setOnClickListener {
                    context?.let {
                        val intent = Intent(it, EmptyActivity::class.java)
                        intent.putExtra("fragmentType", FragmentTags.COURSE_ALL.value)
                        it.startActivity(intent)
                    }
                }
                his.setOnClickListener {
                    context?.let {
                        val intent = Intent(it, EmptyActivity::class.java)
                        intent.putExtra("fragmentType", FragmentTags.COURSE_VIEW_HIS.value)
                        it.startActivity(intent)
                    }
                }
                mark.setOnClickListener {
                    context?.let {
                        val intent = Intent(it, EmptyActivity::class.java)
                        intent.putExtra("fragmentType", FragmentTags.COURSE_MY_MARK.value)
                        it.startActivity(intent)
                    }
                }
                test.setOnClickListener {
                    context?.let {
                        val intent = Intent(it, EmptyActivity::class.java)
                        intent.putExtra("fragmentType", FragmentTags.COURSE_TEST_SET.value)
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Nested rather than inner because it uses no adapter state. titleId goes through
     * setText(Int), so it must be a string resource id.
     */
    class PetSearchViewHolder(itemView: View) : PetMainViewHolder(itemView) {
        private val search: TextView = itemView.findViewById(R.id.tv_search_title)
        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemSearch) {
                search.setText(item.titleId)
            }
        }
    }

    class PetTitleViewHolder(itemView: View) : PetMainViewHolder(itemView) {
        override fun updateUI(item: BaseItemModel) {
            val hot = item is PetItemCourseTitle
        }
    }

    /**
     * Tapping the title either opens the selection list directly (CULLING) or asks the host
     * screen, by local broadcast, to switch to the course tab (HOT) or the exam tab (any other
     * type). resourceId is also set as string text on a TextView.
     */
    inner class PetHomeTitleViewHolder(itemView: View) : PetMainViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.tv_home_title_right)
        private val icon: TextView = itemView.findViewById(R.id.iv_home_title)
        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemHomeTitle) {
                title.setText(item.stringId)
                icon.setText(item.resourceId)
                title.setOnClickListener {
                    // The lambda parameter shadows the adapter's context field. The CULLING branch
                    // reads the field explicitly through this@CourseRecyclerViewAdapter, which
                    // gives the same value.
                    context?.let { context ->
                        val index = when (item.titleType) {
                            HomeTitleType.CULLING -> {
                                //跳转精选
                                this@CourseRecyclerViewAdapter.context?.let {
                                    val intent = Intent(it, EmptyActivity::class.java)
                                    intent.putExtra("fragmentType", FragmentTags.COURSE_ITEM.value)
                                    // courseType 0 is passed as a fixed value for this entry
                                    // point.
                                    intent.putExtra("courseType", 0)
                                    it.startActivity(intent)
                                }
                                // Leaves the click handler so that no tab-switch broadcast is sent
                                // after the activity starts. Without this return, the when would
                                // need a value for index.
                                return@setOnClickListener
                            }
                            HomeTitleType.HOT -> R.id.navigation_course
                            else -> R.id.navigation_exam
                        }
                        // Only receivers registered with LocalBroadcastManager for this action in
                        // the same process get the broadcast. indexId carries a navigation menu id
                        // that names the tab to show.
                        val broadcastManager = LocalBroadcastManager.getInstance(context)
                        broadcastManager.sendBroadcast(Intent().apply {
                            action = "com.jalvivia.change.index"
                            putExtra("indexId", index)
                        })
                    }
                }
            }
        }
    }

    /**
     * Binds a bookmarked course row. A tap opens the course detail screen, and the fields show the
     * VIP label, price or free label, view count, teacher and cover image.
     */
    inner class PetMyCourceViewHolder(itemView: View) : PetMainViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.iv_course_all_page)
        private val title: TextView = itemView.findViewById(R.id.tv_course_all_page_title)
        private val name: TextView = itemView.findViewById(R.id.tv_course_all_page_name)
        private val pay: TextView = itemView.findViewById(R.id.tv_course_all_page_pay)
        private val freetarger: TextView = itemView.findViewById(R.id.tv_course_freetarger)
        private val see: TextView = itemView.findViewById(R.id.tv_course_all_page_see)
        private val cancel: View = itemView.findViewById(R.id.tv_course_all_page_cancel)
        private val cancelCondition: View = itemView.findViewById(R.id.rl_course_mark_condition)
        override fun updateUI(item: BaseItemModel) {
            if (item is PetMyCourseModel) {
                itemView.setOnClickListener {
                    context?.let { context ->
                        val intent = Intent(context, EmptyActivity::class.java)
                        intent.putExtra("fragmentType", FragmentTags.COURSE_DETAIL.value)
                        intent.putExtra("courseId", item.id)
                        // Clearing first leaves exactly one entry in the shared list, namely the
                        // row just tapped. The copy takes only these five fields, and the id
                        // travels separately in the courseId extra.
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
                        context.startActivity(intent)
                    }
                }
                // The string comparison keeps a null freeTarget out of both branches. "1" shows
                // the normal-VIP label, "2" the super-VIP label, and any other value, null
                // included, clears the text.
                if ("1" == item.freeTarget) {
                    freetarger.text = context!!.getString(R.string.normal_vip_free)
                } else if ("2" == item.freeTarget) {
                    freetarger.text = context!!.getString(R.string.super_vip_free)
                } else {
                    freetarger.text = ""
                }

                // Both branches set text and drawable because holders are recycled. Without the
                // zero drawables, a free row reusing a paid row's view would keep the fee icon.
                if (item.isFree()) {
                    pay.setText(R.string.home_free)
                    pay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    // home_pay is a format string, and price fills its argument. If context is
                    // null, the text becomes null.
                    pay.text = context?.getString(R.string.home_pay, item.price)
                    pay.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.home_cell_fee,
                        0,
                        0,
                        0
                    )
                }
                see.text = context!!.getString(R.string.course_all_see, item.pageViews)
                // The cancel area of this layout is hidden on every bind, so it never appears in
                // this list.
                cancelCondition.visibility = View.GONE
                title.text = item.courseName
                name.text = item.teacherName
                icon.loadUrl(item.coverImage)
            }
        }
    }

    /**
     * Binds a course cell. It shares the detail-screen tap handling and the VIP label rules with
     * PetMyCourceViewHolder, but reads isFree as a property and shows the category name.
     */
    inner class PetCellViewHolder(itemView: View) : PetMainViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.iv_home_cell_logo)
        private val title: TextView = itemView.findViewById(R.id.tv_home_cell_title)
        private val type: TextView = itemView.findViewById(R.id.tv_home_cell_type)
        private val freetarger: TextView = itemView.findViewById(R.id.tv_home_cell_freetarger)
        private val num: TextView = itemView.findViewById(R.id.tv_home_cell_num)
        private val fee: TextView = itemView.findViewById(R.id.tv_home_cell_fee)
        private val see: TextView = itemView.findViewById(R.id.tv_home_cell_see)
        override fun updateUI(item: BaseItemModel) {
            if (item is PetCourseModel) {
                itemView.setOnClickListener {
                    context?.let { context ->
                        val intent = Intent(context, EmptyActivity::class.java)
                        intent.putExtra("fragmentType", FragmentTags.COURSE_DETAIL.value)
                        intent.putExtra("courseId", item.id)
                        // Same hand-off as the bookmarked row: the detail list is cleared so it
                        // holds only this course's five copied fields before the activity starts.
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
                        context.startActivity(intent)
                    }
                }

                // Same mapping as in the bookmarked row: "1" normal VIP, "2" super VIP, anything
                // else blank.
                if ("1" == item.freeTarget) {
                    freetarger.text = context!!.getString(R.string.normal_vip_free)
                } else if ("2" == item.freeTarget) {
                    freetarger.text = context!!.getString(R.string.super_vip_free)
                } else {
                    freetarger.text = ""
                }
                title.text = item.courseName
                type.text = item.courseCategoryName
                num.text = context?.getString(R.string.home_study, item.pageViews.toString())
                num.visibility = View.GONE
                // The raw pageViews value is shown here without a format string, unlike the
                // bookmarked row's course_all_see text.
                see.text = item.pageViews
                // The free branch clears the drawable set by any earlier paid binding of this
                // recycled view.
                if (item.isFree) {
                    fee.setText(R.string.home_free)
                    fee.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    fee.text = context?.getString(R.string.home_pay, item.price)
                    fee.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.home_cell_fee,
                        0,
                        0,
                        0
                    )
                }
                icon.loadUrl(item.coverImage)
            }
        }
    }

    /**
     * Binds an offline session row. Start time, end time and money each fill a format string
     * through the cached context, so these three fields stay null if the context is missing.
     */
    inner class PetOfflineViewHolder(itemView: View) : PetMainViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.iv_home_offline_logo)
        private val title: TextView = itemView.findViewById(R.id.tv_home_offline_title)
        private val location: TextView = itemView.findViewById(R.id.tv_home_offline_location)
        private val start: TextView = itemView.findViewById(R.id.tv_home_offline_start)
        private val fee: TextView = itemView.findViewById(R.id.tv_home_offline_money)
        private val end: TextView = itemView.findViewById(R.id.tv_home_offline_end)
        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemHomeOffline) {
                title.text = item.title
                location.text = item.location
                start.text = context?.getString(R.string.home_study_start, item.startTime)
                end.text = context?.getString(R.string.home_study_end, item.endTime)
                fee.text = context?.getString(R.string.home_fee, item.money)
                // url is handed to the project's loadUrl extension on the ImageView.
                icon.loadUrl(item.url)
            }
        }
    }
}
