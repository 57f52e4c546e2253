/*
 * Course tab screen that fills a two-column grid with a short featured list followed by a paged
 * hot list from the course service. The search bar and four shortcut buttons open EmptyActivity
 * with a fragmentType extra. The adapter and the span lookup both read data. initData requests the
 * first hot page only after the featured request succeeds. After that, the adapter's end-of-list
 * callback fetches later pages using result, the last page's metadata, and isLoading keeps it to
 * one request at a time.
 */
package com.jalvivia.ui.course

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseBinding
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.HomeTitleType
import com.jalvivia.model.PetItemCourseTitle
import com.jalvivia.model.PetItemHomeTitle
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.CourseHotModel
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.course.sub.EmptyActivity

class CourseFragment : Fragment() {

    private var courseViewModel: CourseViewModel? = null

    private var _binding: FragmentCourseBinding? = null

    /**
     * Reading this while _binding is null throws, so it is only usable once onCreateView has
     * inflated the layout.
     */
    private val binding get() = _binding!!

    private val data = mutableListOf<BaseItemModel>()
    /**
     * Paging metadata of the latest hot page; while it is null the end-of-list callback requests
     * nothing.
     */
    private var result: CourseHotModel? = null
    /**
     * Set while a next-page request is running, so repeated binds of the last row do not start
     * duplicate requests.
     */
    private var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        courseViewModel =
            ViewModelProvider(this).get(CourseViewModel::class.java)

        _binding = FragmentCourseBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.layoutSearch.tvSearchTitle.setOnClickListener {
            context?.let {
                Intent(it, EmptyActivity::class.java).also { intent ->
                    intent.putExtra(
                        "fragmentType", FragmentTags.SEARCH.value
                    )
                    it.startActivity(intent)
                    // Passing zero for both animations starts the search screen with no
                    // transition.
                    requireActivity().overridePendingTransition(0, 0)
                }
            }
        }

        // Starts the requests that fill data and later notify the adapter attached below.
        initData()

        binding.recyclerCourse.adapter =
            CourseRecyclerViewAdapter(data) {
                this@CourseFragment.result?.let { result ->

                    // Load the next page only when more records remain and no request is running
                    if (result.total > result.current * result.size && !isLoading) {
                        // For example, with total 45, current 2 and size 20, 45 > 40, so page "3"
                        // is requested with size "20".
                        isLoading = true
                        HttpManager.getCourseService()
                            .getHot((result.current + 1).toString(), result.size.toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // result is replaced even when records is null, so the next page
                                // number always follows the newest response.
                                this@CourseFragment.result = it.result

                                it.result?.let { response ->
                                    response.records?.let { list ->
                                        this@CourseFragment.data.addAll(list)

                                        // The whole grid is refreshed, although only rows at the
                                        // end were appended.
                                        this@CourseFragment.binding.recyclerCourse.adapter?.notifyDataSetChanged()
                                    }
                                }

                                isLoading = false

                            }, {
                                // On error only the flag is cleared, so the same page is asked for
                                // again the next time the last row is bound.
                                isLoading = false

                            })
                    }
                }
            }
        // Each row's width in grid columns, out of two, comes from its model's span().
        val gridLayoutManager = GridLayoutManager(context, 2)

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return data[position].span()
            }
        }

        binding.recyclerCourse.layoutManager = gridLayoutManager

        binding.table.bflBanner.requestData(2)

        binding.table.tbnCourseAll.setOnClickListener {
            context?.let {
                Intent(it, EmptyActivity::class.java).also { intent ->
                    intent.putExtra(
                        "fragmentType", FragmentTags.COURSE_ALL.value
                    )
                    it.startActivity(intent)
                }
            }
        }

        binding.table.tbnCourseHis.setOnClickListener {
            context?.let {
                Intent(it, EmptyActivity::class.java).also { intent ->
                    intent.putExtra(
                        "fragmentType", FragmentTags.COURSE_VIEW_HIS.value
                    )
                    it.startActivity(intent)
                }
            }
        }

        binding.table.tbnCourseMark.setOnClickListener {
            context?.let {
                Intent(it, EmptyActivity::class.java).also { intent ->
                    intent.putExtra(
                        "fragmentType", FragmentTags.COURSE_MY_MARK.value
                    )
                    it.startActivity(intent)
                }
            }
        }

        binding.table.tbnCourseTest.setOnClickListener {
            context?.let {
                Intent(it, EmptyActivity::class.java).also { intent ->
                    intent.putExtra(
                        "fragmentType", FragmentTags.COURSE_TEST_HIS.value
                    )
                    it.startActivity(intent)
                }
            }
        }

        binding.bflBanner2.requestData(2)
        return root
    }

    private fun initData() {
        // A recreated view loads the list again from the start.
        data.clear()
        // Featured courses are fetched as page 1 with size 4. The hot request is nested in the
        // success callback, so the featured block and the hot title always come before hot rows.
        // If this request fails, no hot page is loaded.
        HttpManager.getCourseService()
            .getCulling("1", "4")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The featured title is added only when records exist, but the hot title below is
                // added on any successful response.
                it.result?.let { response ->
                    response.records?.let { list ->
                        data.add(
                            PetItemHomeTitle(
                                R.string.course_title_culling,
                                R.string.home_title_culling,
                                HomeTitleType.CULLING
                            )
                        )
                        data.addAll(list)
                    }
                }

                data.add(PetItemCourseTitle(R.string.course_title_hot))


                // Without arguments getHot loads the first page, whose result seeds the paging
                // used by the adapter callback.
                HttpManager.getCourseService()
                    .getHot()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        this.result = it.result

                        it.result?.let { response ->

                            response.records?.let { list ->
                                data.addAll(list)

                                // This is the only refresh in initData, so featured rows appear
                                // together with the first hot page, and they do not appear if that
                                // page has no records.
                                binding.recyclerCourse.adapter?.notifyDataSetChanged()
                            }
                        }

                    }, {

                    })
            }, {

            })
    }
}
