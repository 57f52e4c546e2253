/*
 * Shows a campus's classes as a paged two-column grid with pull-to-refresh and load-more.
 * onCreateView inflates the binding and runs initData, which wires the adapter, span lookup and
 * refresh listeners but loads nothing. onResume then loads page 1, and getData replaces or extends
 * the shared data list that both the adapter and the span lookup read. pageNo is moved forward
 * before a load-more request and moved back when a later page fails, so it stays at the last page
 * actually loaded.
 */
package com.jalvivia.ui.exam.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.jalvivia.databinding.FragmentClassBinding
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.PetItemExamItem1
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.exam.getExamService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.ExamRecyclerViewAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ClassFragment() : Fragment() {
    /**
     * The system recreates fragments through the empty constructor, so this one only fills
     * arguments and keeps no state of its own.
     */
    constructor(schoolid: String) : this() { arguments = bundleOf("schoolid" to schoolid) }

    /** Kept in the arguments, so a page that the system restores still knows its campus. */
    internal val schoolid get() = requireArguments().getString("schoolid")!!

    private var _binding: FragmentClassBinding? = null
    /**
     * Valid only from onCreateView until the view is destroyed; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Read by both the adapter and the span lookup, so it is changed only in getData's main-thread
     * callback, followed by a notify call.
     */
    private val data = mutableListOf<BaseItemModel>()
    private val pageSize = 10
    /**
     * 1-based page to request; with pageSize 10, page 3 covers items 21 to 30.
     */
    private var pageNo = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentClassBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initData()
        return root
    }

    private fun initData() {
        binding.recyclerExam.adapter = ExamRecyclerViewAdapter(data)
        val gridLayoutManager = GridLayoutManager(context, 2)
        // Each item picks its own width out of the 2 columns through span(), so a span of 2 fills
        // a whole row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return data[position].span()
            }
        }
        binding.recyclerExam.layoutManager = gridLayoutManager


        // 刷新
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                pageNo = 1
                getData()
                // The header closes after 1000 ms without waiting for the response, which arrives
                // later through getData.
                binding.refreshLayout.finishRefresh(1000)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener{it->
            // Only request the next page when every loaded page was full
            if (data.size == pageSize * pageNo) {
                // With 20 items and pageNo 2 this asks for page 3; with 17 items the last page was
                // short, so nothing is requested.
                pageNo++
                getData()
            }
            binding.refreshLayout.finishLoadMore(1000)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, not only when the view is first created, from page 1.
        pageNo = 1
        getData()
    }

    fun getData(){
        HttpManager.getExamService().getClass(schoolid,pageNo.toString(), pageSize.toString())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // A page that fails (no records) is asked for again on the next pull.
                if (it.result?.records == null) { if (pageNo > 1) pageNo--; return@subscribe }
                // Page 1 (resume or refresh) replaces the list; later pages append to it.
                if (pageNo == 1) {
                    data.clear()
                }
                it.result!!.records!!.forEach {
                    data.add(PetItemExamItem1(it.cover, it.clazzName, it.clazz,it.price, it.startDate, it.closingDate,it.id,it.detail,it.campusId,it.campusName, it.signup,false))
                }
                binding.recyclerExam.adapter?.notifyDataSetChanged()
                // The empty view follows the whole list, not just this page.
                binding.nodataLayout.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
            },{
                // On a request error only later pages are rolled back; page 1 stays at 1.
                if (pageNo > 1) pageNo--
            })
    }
}
