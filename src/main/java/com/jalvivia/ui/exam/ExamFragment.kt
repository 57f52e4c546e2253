/*
 * Shows the exam tab: a grid of schools from the exam service, and below it a two-column list of
 * classes followed by upcoming tests. Each time the fragment enters, initData reloads both
 * sections. The school request fills the grid. The class request fills data and then starts the
 * test request, whose success installs the adapter. A local "dataChange" broadcast, registered
 * while the view exists, flips a class's signup flag in the shared data list and refreshes the
 * list.
 */
package com.jalvivia.ui.exam

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.jalvivia.R
import com.jalvivia.databinding.FragmentExamBinding
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.PetItemExamItem1
import com.jalvivia.model.PetItemExamItem2
import com.jalvivia.model.PetItemExamTitle
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.exam.SchoolModel
import com.jalvivia.network.services.exam.getExamService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.ExamRecyclerViewAdapter
import com.jalvivia.util.DensityUtil

class ExamFragment : Fragment() {

    /**
     * Holds the view binding created in onCreateView; the binding getter below unwraps it with !!
     * and so throws if read while it is null.
     */
    private var _binding: FragmentExamBinding? = null
    private var examViewModel: ExamViewModel? = null

    private val binding get() = _binding!!
    /**
     * Shared by both requests and the broadcast receiver; its order (title, classes, title, tests)
     * is what the adapter and the span lookup index into.
     */
    val data: MutableList<BaseItemModel> = mutableListOf()
    /**
     * Last school list received; cell click listeners read this field at tap time, so a later load
     * changes what an older cell opens.
     */
    private var schools : List<SchoolModel> = listOf<SchoolModel>()

    // Marks the matching class as signed up when a "dataChange" broadcast arrives
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            (intent)?.apply {
                val id = getStringExtra("id")
                val campusId = getStringExtra("campusId")
                this@ExamFragment.data.forEach {
                    if(it is PetItemExamItem1){
                        // A class matches only when both its id and its campusId equal the
                        // broadcast extras; a missing extra reads as null.
                        if(it.id == id && it.campusId == campusId){
                            it.signup = "1"
                        }
                    }
                    binding.recyclerExam.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        examViewModel =
                ViewModelProvider(this).get(ExamViewModel::class.java)

        _binding = FragmentExamBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.table.bflBanner.requestData(3);

        // Paired with the unregister call in onDestroyView, so the receiver listens only while
        // this view exists.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter("dataChange"));

        return root
    }

    /**
     * Runs on each fragment transition; on entering, initData reloads the schools and the lists,
     * so fresh data is fetched every time the screen is shown this way.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (enter) {
            initData()
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    private fun initData() {
        // Results are observed on the main thread so the callback can touch views; errors go to an
        // empty handler and leave the grid as it was.
        HttpManager.getExamService().getSchools().observeOn(AndroidSchedulers.mainThread()).subscribe({
            schools = it
            // Cleared first so a reload replaces the cells instead of appending to them.
            binding.table.gl.removeAllViews()
            // index runs from 1 to size, so each access subtracts one; an empty list gives an
            // empty range and adds no cells.
            1.rangeTo(schools.size).forEach { index ->
                val view = LayoutInflater.from(requireActivity()).inflate(R.layout.school_item, null, false)
                val schoolTv = view.findViewById<TextView>(R.id.school_tv)
                schoolTv.text = schools[index - 1].campusName
                val schoolIv = view.findViewById<ImageView>(R.id.school_iv)
                Glide.with(this).load(schools[index - 1].coverUrl).into(schoolIv)
                // Weight 1 on both the row and column specs makes auto-placed cells share the
                // grid's spare space evenly.
                val layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1F),
                        GridLayout.spec(GridLayout.UNDEFINED, 1F))
                layoutParams.setGravity(Gravity.CENTER)
                // A 24 dp top margin converted to pixels; the !! throws if the fragment is not
                // attached to an activity.
                layoutParams.topMargin = (activity?.let { DensityUtil.dp2px(it,24F) })!!
                binding.table.gl.addView(view, layoutParams)
                view.setOnClickListener{
                    val intent = Intent(context, SchoolIntroActivity::class.java)
                    intent.putExtra("id", schools[index - 1].id)
                    intent.putExtra("name", schools[index - 1].campusName)
                    context?.startActivity(intent)
                }

            }
            // Pad the grid with empty cells so it always has four columns
            if (schools.size < 4) {
                // Example: 3 schools give the range 1..1 and add one blank cell, four in all; with
                // 4 or more schools this block is skipped.
                1.rangeTo(4 - schools.size).forEach { index ->
                    val linearLayout = LinearLayout(requireActivity())
                    linearLayout.orientation = LinearLayout.VERTICAL
                    val intro_tv = TextView(requireActivity())
                    val intro_iv = ImageView(requireActivity())
                    // Each blank cell is a vertical pair: an empty 54 dp square image over an
                    // empty one-line text capped at 70 dp wide.
                    val layoutParams_iv = ViewGroup.LayoutParams((activity?.let { DensityUtil.dp2px(it,54F) })!!, (activity?.let { DensityUtil.dp2px(it,54F) })!!)
                    val layoutParams_tv = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    intro_iv.layoutParams = layoutParams_iv
                    intro_tv.layoutParams = layoutParams_tv
                    intro_tv.setTextColor(Color.BLACK)
                    intro_tv.maxLines = 1
                    intro_tv.maxWidth = DensityUtil.dp2px(requireContext(), 70F)
                    linearLayout.addView(intro_iv)
                    linearLayout.addView(intro_tv)
                    val layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1F),
                            GridLayout.spec(GridLayout.UNDEFINED, 1F))
                    layoutParams.setGravity(Gravity.CENTER)
                    binding.table.gl.addView(linearLayout, layoutParams)
                }
            }
            // The empty-state layout shows only when the request returned no schools.
            binding.nodataLayout.visibility = if (schools.isNotEmpty()) View.GONE else View.VISIBLE
        }, {})


        // Error handlers for this request and the nested one are empty, so a failure leaves the
        // list as it was.
        HttpManager.getExamService().getClass("", "1", "10")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Cleared so a reload rebuilds the list from the first title down rather than
                // appending.
                data.clear()
                data.add(PetItemExamTitle(R.string.course_title_offline))
                // When result is null no class rows are added, but the test title and test request
                // below still run.
                it.result?.run {
                    1.rangeTo(this.records?.size!!).forEach {
                        data.add(PetItemExamItem1(this.records?.get(it - 1)?.cover, this.records?.get(it - 1)?.clazzName, this.records?.get(it - 1)?.clazz, this.records?.get(it - 1)?.price,this.records?.get(it - 1)?.startDate,this.records?.get(it - 1)?.closingDate,this.records!![it - 1].id,this.records?.get(it - 1)?.detail,this.records?.get(it - 1)?.campusId,this.records?.get(it - 1)?.campusName,this.records?.get(it-1)?.signup,false))
                    }
                }

                // The test section's title is appended before the test request starts, so it
                // always follows the class rows.
                data.add(PetItemExamTitle(R.string.exam_title_yugao))
                // Nested inside the class handler, so test rows land after the classes, and the
                // adapter is set only after both requests succeed.
                HttpManager.getExamService().getBeginTest("", "1", "10")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.result?.run {
                            1.rangeTo(this.records?.size!!).forEach {
                                data.add(PetItemExamItem2(this.records!![it - 1].name,this.records!![it - 1].campusName, this.records!![it - 1].testBeginTime,this.records!![it - 1].testEndTime,this.records!![it - 1].id))
                            }
                        }

                        // A new adapter and layout manager are set on every load, both wrapping
                        // the same data list.
                        binding.recyclerExam.adapter = ExamRecyclerViewAdapter(data)
                        binding.recyclerExam.layoutManager = GridLayoutManager(
                                context,
                                2
                        ).apply {
                            // The grid has two columns; each item's span() sets how many of them
                            // its row takes.
                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int =
                                        data[position].span()
                            }
                        }
                    }, {})

            }, {})

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops broadcasts once the view is destroyed; the next onCreateView registers the
        // receiver again.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }
}
