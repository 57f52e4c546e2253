/*
 * Shows a paged, two-column list of exam entries for one campus, loaded from the exam service.
 * onCreateView inflates the binding, and initData wires the adapter, the span lookup and the
 * refresh header and footer, then loads page 1 through getData. Pull-to-refresh resets pageNo to
 * 1. Load-more advances pageNo only when every page so far came back full. getData clears the list
 * on page 1, appends records otherwise, and steps pageNo back when a later page fails, so the same
 * page is asked for again.
 */
package com.jalvivia.ui.exam.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.jalvivia.databinding.FragmentYugaoBinding
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.PetItemExamItem2
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.exam.getExamService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.ExamRecyclerViewAdapter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class YugaoFragment () : Fragment() {
    /**
     * The campus id goes into the arguments so that the no-argument constructor, which the system
     * uses on recreation, can still find it.
     */
    constructor(schoolid: String) : this() { arguments = bundleOf("schoolid" to schoolid) }

    /** Kept in the arguments, so a page that the system restores still knows its campus. */
    internal val schoolid get() = requireArguments().getString("schoolid")!!

    private var _binding: FragmentYugaoBinding? = null
    /**
     * The adapter, the span lookup and getData all share this list, and getData only changes it on
     * the main thread.
     */
    private val data = mutableListOf<BaseItemModel>()
    private val pageSize = 10
    /**
     * This is the 1-based page number sent to the service.
     */
    private var pageNo = 1

    // Only valid after onCreateView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentYugaoBinding.inflate(inflater, container, false)
        val root: View = binding.root

        initData()
        return root
    }

    private fun initData() {
        binding.recyclerExam.adapter = ExamRecyclerViewAdapter(data)
        val gridLayoutManager = GridLayoutManager(context, 2)
        // Each item chooses its own width out of the two spans: an item whose span() is 2 fills a
        // row, and one whose span() is 1 takes half.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return data[position].span()
            }
        }
        binding.recyclerExam.layoutManager = gridLayoutManager
        getData()
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        binding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            getData()
            // The header closes after a fixed 1000 ms, whether or not the request has returned.
            binding.refreshLayout.finishRefresh(1000)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Only request the next page when the current one was full
            if (data.size == pageSize * pageNo) {
                // With pageSize 10 and pageNo 2, a list of 20 items means page 2 was full, so page
                // 3 is requested; a list of 15 items requests nothing.
                pageNo ++
                getData()
            }
            binding.refreshLayout.finishLoadMore(1000)
        }
    }

    fun getData() {
        // Results are observed on the main thread because the callback changes data and views.
        HttpManager.getExamService().getBeginTest(schoolid,pageNo.toString(),pageSize.toString()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A page that fails (no records) is asked for again on the next pull.
                if (it.result?.records == null) { if (pageNo > 1) pageNo--; return@subscribe }
                // Page 1 replaces the list. The clear runs only after a successful response, so a
                // failed refresh keeps the old items on screen.
                if (pageNo == 1) {
                    data.clear()
                }
                // index runs from 1 to size, hence index - 1. Empty records add nothing.
                it.result!!.records!!.let { records ->
                    IntRange(1, records.size).forEach { index ->
                        data.add(PetItemExamItem2(records[index - 1].name,records[index - 1].campusName,records[index - 1].testBeginTime,records[index - 1].testEndTime,records[index - 1].id))
                    }
                }
                binding.recyclerExam.adapter?.notifyDataSetChanged()
                // The empty-state layout shows only when no items are loaded at all.
                binding.nodataLayout.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
            },{
                // A failed later page is undone here, so the next load-more asks for the same page
                // again.
                if (pageNo > 1) pageNo--
            })
    }
}
