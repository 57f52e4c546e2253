/*
 * Shows a campus's teachers as a paged two-column grid with 8 dp spacing, pull-to-refresh and
 * load-more. The view binding and the item list come from BaseFragment. onCreateView inflates into
 * _binding, then initData sets up the adapter, span lookup, spacing and listeners and loads page 1
 * once. getData replaces the list on page 1 and appends on later pages. When a later page fails,
 * pageNo is stepped back so that the next pull asks for it again.
 */
package com.jalvivia.ui.exam.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import com.jalvivia.databinding.FragmentTeachersBinding
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.PetItemExamItem3
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.exam.getExamService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.common.ExamRecyclerViewAdapter
import com.jalvivia.ui.my.RechargeItemAdapter
import com.jalvivia.util.DensityUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class TeachersFragment() : BaseFragment<FragmentTeachersBinding,BaseItemModel>() {
    constructor(schoolid: String) : this() { arguments = bundleOf("schoolid" to schoolid) }

    /** Kept in the arguments, so a page that the system restores still knows its campus. */
    internal val schoolid get() = requireArguments().getString("schoolid")!!

    private val pageSize = 10
    /**
     * 1-based; page n holds items (n-1)*10+1 to n*10.
     */
    private var pageNo = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fills the binding field held by BaseFragment; binding reads it, so this must run before
        // initData.
        _binding = FragmentTeachersBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initData()
        return root
    }
    private fun initData() {
        binding.recyclerExam.adapter = ExamRecyclerViewAdapter(data)
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Each item's span() sets its width out of the 2 columns.
                return data[position].span()
            }
        }
        binding.recyclerExam.layoutManager = gridLayoutManager
        // 8 dp converted to pixels for this screen's density; activity!! throws if the fragment is
        // not attached.
        binding.recyclerExam.addItemDecoration(
            RechargeItemAdapter.SpaceItemDecoration(
                DensityUtil.dp2px(activity!!, 8F)))
        // The only automatic load: it runs once per created view, not on each resume.
        getData()

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                pageNo = 1
                getData()
                // The header closes after 1000 ms, however long the response takes to arrive.
                binding.refreshLayout.finishRefresh(1000)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener{it->
            // Only request the next page when every loaded page was full
            if (data.size == pageSize * pageNo) {
                // 10 items on page 1 lead to page 2 and 30 items on page 3 lead to page 4; 25
                // items mean the last page was short and no request is sent.
                pageNo++
                getData()
            }
            binding.refreshLayout.finishLoadMore(1000)
        }
    }


    fun getData(){
        HttpManager.getExamService().getTeachers(schoolid,pageNo.toString(), pageSize.toString())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // A page that fails (no records) is asked for again on the next pull.
                if (it.result?.records == null) { if (pageNo > 1) pageNo--; return@subscribe }
                // Clearing on page 1 makes a refresh replace the grid instead of adding to it.
                if (pageNo == 1) {
                    data.clear()
                }
                it.result!!.records!!.forEach {
                    // Each record becomes one PetItemExamItem3, whose span() then sets its width
                    // in the grid.
                    data.add(PetItemExamItem3(it.id,it.headUrl, it.teacherName, it.description,it.teacherTitle, it.coverImage,it.courseQty))
                }
                binding.recyclerExam.adapter?.notifyDataSetChanged()
                // Shown only when no teachers are loaded at all.
                binding.nodataLayout.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
            },{
                // On a request error a page above 1 is given back, so load-more asks for the same
                // page again.
                if (pageNo > 1) pageNo--
            })
    }

    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }

}
