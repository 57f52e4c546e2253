/*
 * Shows the user's test history as a list grouped by date. It reloads the first page on every
 * resume and appends further pages through loadMore. Both loads fill the shared data list and
 * notify the adapter. The ItemTitle decoration reads that same list to reserve 40dp above each
 * item whose date (the addOn text before the first space) differs from the previous item's, and
 * draws a dot and that date into the gap. Responses are observed on the main thread so views are
 * updated directly, and an empty or failed load shows tvEmpty.
 */
package com.jalvivia.ui.course.sub

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseTestHisBinding
import com.jalvivia.model.CourseTestHisModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.CourseTestHisRecordModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.adapter.CourseTestHisAdapter
import com.youth.banner.util.BannerUtils

class CourseTestHisFragment : BaseFragment<FragmentCourseTestHisBinding, CourseTestHisModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCourseTestHisBinding.inflate(inflater, container, false)

        // Created before the adapter is attached and kept in a field so initData can reset its
        // lastDate on each reload.
        itemDec = ItemTitle()

        binding.inNav.tvCommonLeft.setOnClickListener { activity?.finish() }
        binding.inNav.tvCommonMiddle.setText(R.string.course_test_title)
        // The COURSE_TEST_SET tag is passed to EmptyActivity as the fragmentType extra.
        binding.tvCourseTest.setOnClickListener { context?.let { ctx -> ctx.startActivity(Intent(ctx, EmptyActivity::class.java).apply { putExtra("fragmentType", FragmentTags.COURSE_TEST_SET.value) }) } }

        // The adapter shares the fragment's data list, so the loads below only change data and
        // call notifyDataSetChanged. The lambda gives the adapter a way to call loadMoreData.
        binding.recyclerView.adapter = CourseTestHisAdapter(data) { loadMoreData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Both the empty text and the list stay hidden until the first response decides which one
        // to show.
        binding.tvEmpty.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.recyclerView.addItemDecoration(itemDec)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so returning from the activity started by tvCourseTest
        // shows fresh history. initData replaces the list rather than appending to it.
        initData()
    }
    private lateinit var itemDec: ItemTitle
    /**
     * Loads the request without page arguments and replaces data with its records. A null result
     * or null records leaves the list and views as they were.
     */
    private fun initData() {
        HttpManager.getCourseService().getTestHis()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    resultData = list.result
                    (list.result as CourseTestHisRecordModel?)?.let {
                        it.records?.apply {
                            data.clear()
                            // The decoration's date of the item before the one it measures.
                            itemDec.lastDate = ""
                            // Visibility is judged from this response alone, before it is added:
                            // zero records shows tvEmpty and hides the list.
                            binding.tvEmpty.visibility = if (isEmpty()) View.VISIBLE else View.GONE
                            binding.recyclerView.visibility = if (isEmpty()) View.GONE else View.VISIBLE
                            data.addAll(this)
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                }, {
                    // On failure only tvEmpty is shown; the list keeps its previous visibility and
                    // contents.
                    binding.tvEmpty.visibility = View.VISIBLE
                })
    }

    /**
     * Appends one page to data instead of clearing it, and judges emptiness from the whole list
     * after adding, so an empty later page keeps earlier rows visible. callResult gets the
     * response's result even when records is null, and gets null on failure.
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
        HttpManager.getCourseService().getTestHis(pageNo, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    (list.result as CourseTestHisRecordModel?)?.let {
                        it.records?.apply {
                            data.addAll(this)
                            binding.tvEmpty.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                            binding.recyclerView.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                    callResult(list.result)
                }, {
                    binding.tvEmpty.visibility = View.VISIBLE
                    callResult(null)
                })
    }

    // Adds a date header (dot and date part of addOn) above the first item of each date
    inner class ItemTitle : RecyclerView.ItemDecoration(){
        private val paint = Paint().apply {
            textSize =  BannerUtils.dp2px(18f).toFloat()
            color = requireActivity().getColor(R.color.black)
            typeface = Typeface.DEFAULT_BOLD
            isAntiAlias = true
        }

        /**
         * Date of the item before the one whose offsets are computed (null for the first). An
         * item gets header space only when its date differs from this.
         */
        var lastDate: String? = ""
        private val circle = BannerUtils.dp2px(3.5f).toFloat()
        /**
         * Height reserved above the first item of a date (40dp); onDraw centres the dot in this
         * gap.
         */
        private val itemHeight = BannerUtils.dp2px(40f)
        private val circlePaint = Paint().apply {
            color = requireActivity().getColor(R.color.yellow_FDCE09)
        }

        /** The date part of the addOn of the item before [position], null for the first. */
        private fun dateBefore(position: Int) = data.getOrNull(position - 1)?.addOn?.split(" ")?.get(0)

        /**
         * Decides header space by comparing the item's date with dateBefore, so the result for a
         * position does not depend on which items were measured earlier. Example: dates A, A, B
         * give tops of 40dp, 0 and 40dp. Position 0 always gets 40dp because dateBefore(0) is
         * null. Every record must have a non-null addOn.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val adapterPosition = parent.getChildViewHolder(view).adapterPosition
            lastDate = dateBefore(adapterPosition)
            data[adapterPosition].addOn!!
                      .split(" ")
                      .takeIf { it.isNotEmpty() }
                    ?.get(0)
                    .let {
                        if (lastDate != it) {
                            lastDate = it

                            outRect.top = itemHeight
                        } else{
                            outRect.top = 0
                        }
                    }
        }


        /**
         * Runs before the children are drawn and paints into the top gap reserved by
         * getItemOffsets. For each visible child it repeats the same date comparison instead of
         * reading lastDate.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val childAt = parent.getChildAt(i)
                val childAdapterPosition = parent.getChildAdapterPosition(childAt)

                data[childAdapterPosition].addOn!!
                           .split(" ")
                           .takeIf { it.isNotEmpty() }
                         ?.get(0)
                         .let {
                             // A dot is drawn for each visible child that starts a date, with its
                             // centre about 20dp above the child's top. x = 6 × 3.5dp = 21dp, and
                             // the text starts at 10 × 3.5dp = 35dp.
                             if (dateBefore(childAdapterPosition) == it) return@let
                             c.drawCircle(circle * 6, (childAt.top - itemHeight / 2).toFloat() + circle / 2, circle, circlePaint)

                             if(it == null) return@let
                             val fontMetrics = paint.fontMetrics
                             val descent = fontMetrics.descent
                             val ascent = fontMetrics.ascent
                             // The baseline is placed half a full text line (bottom − top +
                             // leading) above the child's top, inside the 40dp gap.
                             val textHeight = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading
                             c.drawText(it,
                                        0,
                                     it.length,
                                     10 * circle,
                                     childAt.top - textHeight / 2,
                                      paint)
                         }
            }

        }
    }
}
