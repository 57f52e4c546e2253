/*
 * Turns one CourseTestModel into up to five selectable options and grades the user's choice.
 * setTestData writes to the binding, so it must run after onCreateView. It stores the model,
 * passes the model's type to the adapter as the selection mode, rebuilds data from options A to E
 * and refreshes the list. isAnswerRight then reads the isCheck flags that the adapter set and
 * compares them with the model's answer.
 */
package com.jalvivia.ui.course.sub.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseTestProgramBinding
import com.jalvivia.model.CourseTestModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.ui.common.BaseFragment

import java.util.Locale

class CourseTestProgramFragment : BaseFragment<FragmentCourseTestProgramBinding, CourseTestProgramFragment.Program>() {
    /**
     * The adapter is built over data, so rows added there show only after
     * notifyDataSetChanged.
     */
    private val adapter: CourseTestProgramAdapter = CourseTestProgramAdapter(data, 0) {}
    /**
     * Set only by setTestData. createTitle, getRightAnswer and isAnswerRight throw if they are
     * called before it.
     */
    private lateinit var program: CourseTestModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCourseTestProgramBinding.inflate(inflater, container, false)
        binding.recyclerTest.adapter = adapter

        return binding.root
    }

    fun setTestData(test: CourseTestModel, index: Int) {
        program = test
        adapter.mode = test.type
        // program is assigned above this line because createTitle reads its type and title.
        binding.tvTestTitle.text = createTitle(index)
        data.clear()

        createProgram(program.optiona, program.optionaImg, "A")
        createProgram(program.optionb, program.optionbImg, "B")
        createProgram(program.optionc, program.optioncImg, "C")
        createProgram(program.optiond, program.optiondImg, "D")
        createProgram(program.optione, program.optioneImg, "E")

        binding.recyclerTest.layoutManager = GridLayoutManager(requireContext(), 1)
        adapter.notifyDataSetChanged()
    }

    private fun createProgram(option: String?, optionImg: String?, num: String) {
        // An option with neither text nor image is left out, so fewer than five rows can appear.
        if (option.isNullOrBlank() && optionImg.isNullOrBlank()) return
        // With no text, the letter alone is the title, e.g. "A" shown with its image. With no
        // image, the title is "A.text" as a text row. Otherwise the row keeps both "A.text" and
        // the image.
        val program = when {
            option.isNullOrEmpty() -> Program(ProgramType.TEXT_IMAGE, num, optionImg, num)
            optionImg.isNullOrEmpty() -> Program(ProgramType.TEXT, "$num.$option", null, num)
            else -> Program(ProgramType.TEXT_IMAGE, "$num.$option", optionImg, num)
        }
        data.add(program)
    }

    private fun createTitle(index: Int): String {
        // A type of 2 or 3 picks its own label. Any other value, including 1, uses
        // course_test_sigle.
        val id = when (program.type) {
            2 -> R.string.course_test_mult
            3 -> R.string.course_test_right
            else -> R.string.course_test_sigle
        }
        return "$index. ${getString(id)} ${program.title}"
    }

    fun getRightAnswer(): String? {
        return program.answer
    }

    /**
     * Collects the letters of the checked options in lower case, then removes each letter listed
     * in the comma-separated answer. The choice is right only if every listed letter was checked
     * and none is left over. For example, with answer "A,C", checking A and C gives true, A alone
     * gives false, and A, B and C gives false. With no option checked the result is false.
     */
    fun isAnswerRight(): Boolean {
        val answer = mutableSetOf<String>()
        data.forEach {
            if (it.isCheck) {
                answer.add(it.index.lowercase(Locale.ROOT))
            }
        }
        if (answer.isEmpty()) return false

        val rightAnswer = getRightAnswer()?.split(",")
        var isRight = true
        rightAnswer?.forEach {
            val a = it.lowercase(Locale.ROOT)
            if (answer.contains(a)) {
                answer.remove(a)
            } else {
                isRight = false
                return@forEach
            }
        }

        return isRight && answer.isEmpty()
    }

    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {
    }

    data class Program(
        val type: ProgramType = ProgramType.TEXT,
        val title: String? = null,
        val image: String? = null,
        val index: String = "A",
        var isCheck: Boolean = false
    )

    enum class ProgramType(val value: Int) {
        TEXT(0),
        TEXT_IMAGE(1)
    }
}
