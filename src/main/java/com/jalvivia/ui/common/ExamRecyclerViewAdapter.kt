/*
 * Renders a fixed list of BaseItemModel as rows of mixed layouts. getItemViewType returns each
 * item's itemType.value. onCreateViewHolder maps that int to a layout and the matching holder
 * subclass, and onBindViewHolder passes the model to that holder's updateUI. Each override checks
 * the model's concrete class before it touches any views. The inflater and context come from the
 * first parent and are shared by the inner holders, which use them to format strings, load colors
 * and start activities on tap.
 */
package com.jalvivia.ui.common

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalvivia.R
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.MainItemType
import com.jalvivia.model.PetItemCardItem
import com.jalvivia.model.PetItemExamItem1
import com.jalvivia.model.PetItemExamItem2
import com.jalvivia.model.PetItemExamItem3
import com.jalvivia.model.PetItemExamTitle
import com.jalvivia.model.PetItemHomeTable
import com.jalvivia.model.PetItemLogo
import com.jalvivia.network.util.loadUrl
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.EmptyActivity
import com.jalvivia.ui.exam.ClassDetailActivity

class ExamRecyclerViewAdapter(
    private val data: List<BaseItemModel>,
) : RecyclerView.Adapter<ExamRecyclerViewAdapter.PetExamViewHolder>() {
    /**
     * Cached from the first parent passed to onCreateViewHolder and reused for every later row; it
     * stays null until the first holder is created.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * Read by the inner holders while binding, so the non-null assertions there rely on
     * onCreateViewHolder having run first, which RecyclerView does before any bind.
     */
    private var context: Context? = null
    /**
     * Base holder whose updateUI does nothing, so the fallback rows keep their views exactly as
     * created.
     */
    open class PetExamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun updateUI(item: BaseItemModel) {
        }
    }

    /**
     * Example: an item whose itemType is TITLE_EXAM reports TITLE_EXAM.value from getItemViewType,
     * so this inflates home_exam_item_title and wraps it in PetTitleViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetExamViewHolder {
        // Only the first call sets both fields, and later parents reuse that context.
        if (layoutInflater == null) {
            context = parent.context
            layoutInflater = LayoutInflater.from(parent.context)
        }

        return if (null != layoutInflater) {
            when (viewType) {
                MainItemType.LOGO.value -> {
                    val view = layoutInflater!!.inflate(R.layout.home_main_item_logo, parent, false)
                    PetLogoViewHolder(view)
                }
                MainItemType.BANNER_EXAM.value -> {
                    val view = layoutInflater!!.inflate(R.layout.home_exam_item_table, parent, false)
                    PetTableViewHolder(view)
                }
                MainItemType.TITLE_EXAM.value -> {
                    val view = layoutInflater!!.inflate(R.layout.home_exam_item_title, parent, false)
                    PetTitleViewHolder(view)
                }
                MainItemType.ITEM1_EXAM.value -> {
                    val view = layoutInflater!!.inflate(R.layout.home_main_item_offline, parent, false)
                    PetOfflineViewHolder(view)
                }
                MainItemType.ITEM2_EXAM.value -> {
                    val view = layoutInflater!!.inflate(R.layout.home_exam_item2, parent, false)
                    PetItem2ViewHolder(view)
                }
                MainItemType.ITEM3_EXAM.value -> {
                    val view = layoutInflater!!.inflate(R.layout.home_exam_item3, parent, false)
                    PetItem3ViewHolder(view)
                }
                MainItemType.ITEM_CARD.value -> {
                    val view = layoutInflater!!.inflate(R.layout.my_card_item, parent, false)
                    PetItemCardViewHolder(view)
                }
                else -> {
                    // A view type with no matching branch gets an empty plain View, so the row
                    // shows nothing instead of throwing.
                    PetExamViewHolder(View(parent.context))
                }
            }

        } else {
            PetExamViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: PetExamViewHolder, position: Int) {
        // Each holder decides for itself whether the model is a type it can show; on a mismatch
        // the recycled views keep whatever the previous bind put there.
        holder.updateUI(data[position])
    }

    override fun getItemViewType(position: Int): Int {
        val model = data[position]
        // This enum value is the key onCreateViewHolder switches on, so every itemType needs a
        // branch there to get a real layout.
        return model.itemType.value
    }

    override fun getItemCount(): Int {
        return data.size
    }


    inner class PetLogoViewHolder(itemView: View) : PetExamViewHolder(itemView) {
        private val logoView: ImageView = itemView.findViewById(R.id.iv_pet_logo)
        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemLogo) {
                // resourceId is used as a drawable resource id and is set straight onto the image.
                logoView.setImageResource(item.resourceId)
            }
        }
    }

    inner class PetTableViewHolder(itemView: View) : PetExamViewHolder(itemView) {
        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemHomeTable) {

            }
        }

    }

    /**
     * Row for PetItemExamItem1: class name, campus, formatted dates and fee, a cover image, an
     * action button styled by enrollment state, and a tap that opens the class detail screen.
     */
    inner class PetOfflineViewHolder(itemView: View) : PetExamViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.iv_home_offline_logo)
        private val title: TextView = itemView.findViewById(R.id.tv_home_offline_title)

        private val location: TextView = itemView.findViewById(R.id.tv_home_offline_location)
        private val start: TextView = itemView.findViewById(R.id.tv_home_offline_start)
        private val fee: TextView = itemView.findViewById(R.id.tv_home_offline_money)

        private val end: TextView = itemView.findViewById(R.id.tv_home_offline_end)
        private val commit: TextView = itemView.findViewById(R.id.tv_home_offline_click)

        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemExamItem1) {
                title.text = item.clazzName
                location.text = item.campusName
                // The safe calls leave the text null if context was never set; each value fills
                // the placeholder in its string resource.
                start.text = context?.getString(R.string.home_study_start, item.startDate)
                end.text = context?.getString(R.string.home_study_end, item.closingDate)
                fee.text = context?.getString(R.string.home_fee, item.price)
                icon.loadUrl(item.cover)
                // For a class that is not the user's, a signup of "0" gets the yellow reserve
                // button with dark text, and any other value gets the grey reserved style with
                // white text; for the user's own class, the button text and background are
                // cleared.
                if (!item.isMyClass) {
                    if ("0" == item.signup) {
                        commit.text = context!!.getString(R.string.yuyue)
                        commit.setBackgroundResource(R.drawable.home_yellow_btn_bg)
                        commit.setTextColor(context!!.getColor(R.color.black_060606))
                    } else {
                        commit.text = context!!.getString(R.string.has_yuyue)
                        commit.setBackgroundResource(R.drawable.grey_corner_bg)
                        commit.setTextColor(context!!.getColor(R.color.white))
                    }
                } else {
                    commit.text = ""
                    commit.background = null
                }
                // Binding again replaces the listener from any earlier bind, so a tap always sends
                // the id and campusId of the item bound now.
                itemView.setOnClickListener {
                    val intent = Intent(context, ClassDetailActivity::class.java)
                    intent.putExtra("id", item.id)
                    intent.putExtra("campusId", item.campusId)
                    context?.startActivity(intent)
                }
            }
        }
    }

    inner class PetTitleViewHolder(itemView: View) : PetExamViewHolder(itemView) {
        private val icon: TextView = itemView.findViewById(R.id.iv_home_title)
        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemExamTitle) {
                // Passing an Int to setText treats resourceId as a string resource id, not as
                // literal text.
                icon.setText(item.resourceId)
            }
        }
    }

    inner class PetItem2ViewHolder(itemView: View) : PetExamViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.exam_item2_title_tv)
        private val location: TextView = itemView.findViewById(R.id.exam_item2_location_tv)
        private val start: TextView = itemView.findViewById(R.id.exam_item2_starttime_tv)
        private val end: TextView = itemView.findViewById(R.id.exam_item2_endtime_tv)


        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemExamItem2) {
                title.text = item.name
                location.text = item.campusName
                // The start and end times are formatted into the yugao string resources, the same
                // way the offline row formats its dates.
                start.text = context?.getString(R.string.yugao_study_start, item.testBeginTime)
                end.text = context?.getString(R.string.yugao_study_end, item.testEndTime)
            }
        }

    }

    inner class PetItem3ViewHolder(itemView: View) : PetExamViewHolder(itemView) {
        private val profile: ImageView = itemView.findViewById(R.id.exam_item3_profile_iv)
        override fun updateUI(item: BaseItemModel) {

            // Falls back to 0 when context or its metrics are missing, which gives a zero-size
            // image.
            val width = context?.resources?.displayMetrics?.widthPixels ?: 0
            // Height is 49.2% of the screen width; for example, 1080 px wide gives 1080 * 492 /
            // 1000 = 531 px, since integer division drops the .36. These params are set even when
            // the item is not a PetItemExamItem3.
            profile.layoutParams =
                LinearLayout.LayoutParams(width, width * 492 / 1000)

            if (item is PetItemExamItem3) {
                Glide.with(context!!).load(item.coverImage).into(profile)
                // A tap opens EmptyActivity with the SEARCH_TEACHER fragment tag and the teacher's
                // id and name as extras.
                itemView.setOnClickListener {
                    context?.let {
                        val intent = Intent(it, EmptyActivity::class.java)
                        intent.putExtra("fragmentType", FragmentTags.SEARCH_TEACHER.value)
                        intent.putExtra("searchTeacher", item.id)
                        intent.putExtra("searchTeacherName", item.teacherName)
                        it.startActivity(intent)
                    }
                }
            }
        }

    }

    inner class PetItemCardViewHolder(itemView: View) : PetExamViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.card_pic_iv)


        override fun updateUI(item: BaseItemModel) {
            if (item is PetItemCardItem) {
            }
        }

    }
}
