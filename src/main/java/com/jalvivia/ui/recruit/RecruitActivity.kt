/*
 * Shows a pull-to-refresh, paged list of recruitment records. The list is unfiltered, or, when
 * started with mode 1, filtered by key/value pairs from the search extra. onCreate wires the views
 * and issues the first request. The refresh and load-more listeners adjust pageNo and call
 * getRecruitData, whose callback clears data on page 1, appends each page and switches between the
 * list and the empty layout. data is the same list the RecyclerView adapter holds, so it is
 * changed in place and the adapter is then notified.
 */
package com.jalvivia.ui.recruit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvivia.databinding.ActivityRecruitBinding
import com.jalvivia.model.PetRecruitModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.recruit.RecruitModel
import com.jalvivia.network.services.recruit.getRecruitService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseActivity
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class RecruitActivity : BaseActivity() {
    private lateinit var binding: ActivityRecruitBinding

    /**
     * True only when the intent's mode extra equals 1; in that case the search button is hidden.
     */
    private var isSearch = false

    protected val data = mutableListOf<PetRecruitModel>()
    private val pageSize = 10
    private var pageNo = 1
    /**
     * Query parameters sent with every request. getRecruitData adds pageNo and pageSize to the
     * search filters, overwriting both on each call.
     */
    private var searchKeys: MutableMap<String, String> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecruitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.inNav.tvCommonLeft.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.inNav.tvCommonMiddle.text = "就业招聘"
        binding.inNav.tvCommonRightImg.visibility = View.VISIBLE

        val mode = intent.getIntExtra("mode", 0)
        isSearch = (mode == 1)
        if (isSearch) {
            val searchValues = intent.getStringArrayExtra("search")
            if (searchValues != null) {
                // search extras come as alternating key/value pairs
                for (i in 0..searchValues.size - 1 step 2) {
                    // For example, ["a","1","b","2"] gives a→1 and b→2.
                    searchKeys[searchValues[i]] = searchValues[i + 1]
                }
            }
        }
        // Overrides the VISIBLE set above, so the button that opens RecruitSearchActivity is shown
        // only outside search mode.
        binding.inNav.tvCommonRightImg.visibility = if (isSearch) View.GONE else View.VISIBLE
        binding.inNav.tvCommonRightImg.setOnClickListener {
            startActivity(Intent(this, RecruitSearchActivity::class.java))
        }


        binding.recyclerView.adapter = RecruitRecyclerViewAdapter(data) {}

        showWaitingDialog("数据加载中...")
        getRecruitData()

        binding.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the response handler clear data before adding, so the list
            // is replaced rather than extended.
            pageNo = 1
            getRecruitData()
            binding.refreshLayout.finishRefresh(1000)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Only a full last page means more may exist. With pageNo 2 and 20 items, page 3 is
            // requested; with 17 items, page 2 was short and no request is sent.
            if (data.size == pageSize * pageNo) {
                pageNo++
                getRecruitData()
            }
            binding.refreshLayout.finishLoadMore(1000)
        }
    }

    private fun getRecruitData() {
        searchKeys["pageNo"] = "$pageNo"
        searchKeys["pageSize"] = "$pageSize"
        HttpManager.getRecruitService().searchRecruit(searchKeys)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    val recruitModel = it.result as RecruitModel?
                    if (null != recruitModel) {
                        recruitModel.records?.let { list ->
                            if (pageNo == 1) {
                                data.clear()
                            }
                            data.addAll(list)
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                }

                // Checked after every successful response, including one with a null result, so
                // the empty layout shows whenever no rows are held.
                if (data.size == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.nodataLayout.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.nodataLayout.visibility = View.GONE
                }
                dismissWaitingDialog()
            }, {
                // On error only the dialog is closed; data and the visible layout stay as they
                // were.
                dismissWaitingDialog()
            })
    }

}
