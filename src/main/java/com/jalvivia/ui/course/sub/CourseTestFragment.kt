/*
 * Runs a quiz: fetches questions from the course service, hands them one at a time to a child
 * program fragment, tallies right and wrong answers and then opens a result screen. initData fills
 * the inherited data list and calls getProgram to show the first question. The submit button
 * grades the current answer through program, then shows a dialog whose callback either calls
 * getProgram for the next question or calls finishTest. The end button grades the question on
 * screen and finishes early. setArguments has to run before onCreateView so that testNum and
 * testKey are set when the request goes out.
 */
package com.jalvivia.ui.course.sub

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseSelfTestBinding
import com.jalvivia.model.CourseTestModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.test.CourseTestProgramFragment
import com.jalvivia.ui.course.sub.test.TestResultDialog

class CourseTestFragment : BaseFragment<FragmentCourseSelfTestBinding, CourseTestModel>() {

    /**
     * Requested question count, kept as a string for the request and parsed to an int only when
     * the result is sent.
     */
    private var testNum = "0"

    private var testKey = ""

    private var testRightNum = 0

    private var testWrongNum = 0

    /**
     * Number of questions already handed to program, which is also the index of the next one to
     * show.
     */
    private var currentIndex = 0

    /**
     * Set when the fragment object is created, so the reported time includes the loading of
     * questions.
     */
    private val startTime = System.currentTimeMillis()

    private lateinit var program: CourseTestProgramFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Canceled by default, so leaving by back or the left button reports no finished test;
        // only finishTest sets RESULT_OK.
        requireActivity().setResult(Activity.RESULT_CANCELED)
        _binding = FragmentCourseSelfTestBinding.inflate(inflater, container, false)
        binding.inNav.tvCommonLeft.setOnClickListener {
            activity?.finish()
        }

        binding.inNav.tvCommonMiddle.setText(R.string.course_test_title)
        binding.inNav.tvCommonRight.setText(R.string.course_test_end)
        binding.inNav.tvCommonRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow_FDCE09))
        binding.inNav.tvCommonRight.setOnClickListener {
            // Ending early still grades the question on screen, so it counts as right or wrong.
            if (program.isAnswerRight()) {
                testRightNum++
            } else {
                testWrongNum++
            }
            finishTest()
        }

        binding.tvCourseTestSubmit.setOnClickListener {
            // Disabled so a second tap can't grade the same question twice while the dialog is
            // open; it is enabled again only when moving on.
            binding.tvCourseTestSubmit.isEnabled = false
            val msg: String
            val img: Int
            if (program.isAnswerRight()) {
                testRightNum++
                msg = getString(R.string.course_test_reuslt_right)
                img = R.mipmap.course_test_result_right_large
            } else {
                testWrongNum++
                msg = getString(R.string.course_test_reuslt_wrong, program.getRightAnswer())
                img = R.mipmap.course_test_result_wrong_large
            }
            // currentIndex already counts the question just answered: with 3 questions, after the
            // third it is 3, so isMore is false and the dialog offers the result.
            val isMore = currentIndex < data.size
            val click = if (isMore) {
                R.string.course_test_next
            } else {
                R.string.course_test_get_result
            }
            val dialog = TestResultDialog(
                requireContext(),
                R.style.BottomDialog,
                msg,
                click,
                img
            )
            dialog.mListener = {
                if (isMore) {
                    getProgram()
                    binding.tvCourseTestSubmit.isEnabled = true
                } else {
                    finishTest()
                }
            }
            dialog.show()
        }

        program = childFragmentManager.findFragmentById(R.id.fragment_test) as CourseTestProgramFragment

        initData()

        return binding.root
    }

    internal fun finishTest() {
        val intent = Intent(requireContext(), EmptyActivity::class.java)
        intent.putExtra("fragmentType", FragmentTags.COURSE_TEST_RESULT.value)
        // A non-numeric testNum is reported as 0.
        intent.putExtra("testNum", testNum.toIntOrNull() ?: 0)
        intent.putExtra("testRightNum", testRightNum)
        intent.putExtra("testWrongNum", testWrongNum)
        // Elapsed milliseconds divided by 1000 and truncated, so 95,400 ms gives 95.
        intent.putExtra("testTime", ((System.currentTimeMillis() - startTime) / 1000).toInt())
        startActivity(intent)
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.let {
            // Falls back to "10" questions and an empty key when the arguments lack them.
            testNum = it.getString("testNum", "10")
            testKey = it.getString("testKey", "")
        }
    }

    internal fun getProgram() {
        // The guard makes calls past the last question do nothing; the number shown to the user is
        // 1-based.
        if (data.size > currentIndex) {
            program.setTestData(data[currentIndex], currentIndex + 1)
            currentIndex++
        }
    }

    private fun initData() {
        // Results are observed on the main thread so the callback can update views; an empty list
        // or an error closes the activity with the canceled result.
        HttpManager.getCourseService().getTestData(testNum, testKey).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isEmpty()) {
                    activity?.finish()
                } else {
                    data.addAll(it)
                    getProgram()
                }
            }, {
                activity?.finish()
            })
    }

}
