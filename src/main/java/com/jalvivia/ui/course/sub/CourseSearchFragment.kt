/*
 * Searches courses by a typed keyword and shows the matches in a paged list. Tapping the icon or
 * pressing the keyboard's search or Enter key reads the trimmed text and stores it in searchKey.
 * It then empties the shared data list and fills it from the first response. The adapter is built
 * over that same data list, so results show once data changes and the adapter is notified.
 * loadMore asks for later pages with the stored searchKey and appends them, then passes the page
 * info to its callback, or null on failure.
 */
package com.jalvivia.ui.course.sub

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseSearchBinding
import com.jalvivia.model.PetCourseModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.CourseHotModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.adapter.CourseAllPageAdapter

/**
 * Description: 课程查询
 */
class CourseSearchFragment : BaseFragment<FragmentCourseSearchBinding, PetCourseModel>() {

    /**
     * Key of the last submitted search. Later pages use it rather than what the text box holds
     * now, so editing the box without searching again does not mix in results for another key.
     */
    private var searchKey: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCourseSearchBinding.inflate(inflater, container, false)

        binding.inNav.tvCommonLeft.setOnClickListener { activity?.finish() }
        binding.inNav.tvCommonMiddle.setText(R.string.course_search_title)

        // The adapter holds the same data list this fragment clears and fills, and its
        // more-loading callback goes to loadMoreData.
        val courseAdapter = CourseAllPageAdapter(data) { loadMoreData() }

        binding.recyclerView.adapter = courseAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.ivCourseSearch.setOnClickListener { search() }

        // Returning true marks every editor action as handled, whether or not it started a search.
        binding.etCourseSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event.keyCode == KeyEvent.KEYCODE_ENTER) {
                search()
            }
            true
        }

        binding.etCourseSearch.requestFocus()

        return binding.root
    }

    private fun search() {
        val key = binding.etCourseSearch.text.toString().trim()
        // Blank or whitespace-only input sends no request and leaves the current list and its key
        // as they are.
        if (key.isEmpty()) return
        searchKey = key
        // Clearing first makes the new response replace the earlier key's results instead of being
        // added to them.
        data.clear()
        HttpManager.getCourseService().search(searchKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                resultData = it.result
                val courseHotModel = it.result as CourseHotModel?
                val list = courseHotModel?.records
                // A null result or a null records list leaves the list, the focus and the no-data
                // view unchanged.
                if (list != null) {
                    if (list.isEmpty()) {
                        ToastUtils.showShort(R.string.course_search_empty)
                    }
                    data.addAll(list)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    binding.etCourseSearch.requestFocus()
                    // The no-data view shows only when the first page came back with zero records.
                    binding.nodataLayout.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                }
            }) {

            }
    }

    /**
     * Pages are appended to data.
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
        HttpManager.getCourseService().search(searchKey, pageNo, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val courseHotModel = it.result as CourseHotModel?
                val list = courseHotModel?.records
                if (list != null) {
                    data.addAll(list)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
                callResult(it.result)
            }) {
                callResult(null)
            }
    }
}
