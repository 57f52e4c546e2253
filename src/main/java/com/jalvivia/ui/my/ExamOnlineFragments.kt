/*
 * Runs a timed online exam from the exam passed in the arguments. Its questions fill a ViewPager
 * through ExamPagerAdapter, and the adapter's click callback writes each option's checked state
 * back into the shared questions list. The left and right buttons move between pages; on the last
 * page the right button opens a confirm dialog instead. On confirm, the code builds answers from
 * those flags and submits them with the elapsed seconds kept by a CountDownTimer, which also shows
 * the remaining time in the title bar. A successful result swaps the host's fl_condition container
 * to the result page, and onDestroyView cancels the timer.
 */
package com.jalvivia.ui.my

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager

import com.jalvivia.R
import com.jalvivia.databinding.FragmentExamonlineBinding
import com.jalvivia.model.AnswerItem
import com.jalvivia.model.CourseCategoryModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.HttpResult
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.exam.AnswerModel
import com.jalvivia.network.services.exam.ExamModel
import com.jalvivia.network.services.exam.QuestionModel
import com.jalvivia.network.services.exam.SubmitExamModel
import com.jalvivia.network.services.exam.SubmitResultModel
import com.jalvivia.network.services.my.getMyService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment

import io.reactivex.rxjava3.functions.Consumer

class ExamOnlineFragments() : BaseFragment<FragmentExamonlineBinding, CourseCategoryModel>() {
    /**
     * Stores both values in the arguments bundle so the no-argument constructor used on recreation
     * can read them back; examInfo goes in as a Serializable and is read back by getSerializable.
     */
    constructor(examId: String, examInfo: ExamModel) : this() { arguments = bundleOf("examId" to examId, "examInfo" to examInfo) }

    /** Kept in the arguments, so an exam that the system restores still has its questions. */
    val examId get() = requireArguments().getString("examId")!!
    val examInfo get() = requireArguments().getSerializable("examInfo") as ExamModel

    /**
     * Created and started in initView only when the exam has a question list; cancelled and
     * cleared in onDestroyView.
     */
    var countDownTimer: CountDownTimer? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExamonlineBinding.inflate(inflater, container, false)

        binding.inNav.tvCommonMiddle.setTextColor(requireActivity().getColor(R.color.red))
        binding.inNav.tvCommonLeft.setOnClickListener {
            activity?.finish()
        }

        // On page 0 this button is disabled by onPageSelected, so it normally only steps back from
        // a later page.
        binding.gotoLeftTv.setOnClickListener {
            var currentPosition = binding.vpHomeFragment.currentItem;
            binding.vpHomeFragment.setCurrentItem(currentPosition - 1);
        }
        binding.gotoRightTv.setOnClickListener {
            var currentPosition = binding.vpHomeFragment.currentItem;
            // On the last page this button submits instead of advancing, matching the label set in
            // onPageSelected.
            if (currentPosition == (questions.size - 1)) {
                commitTest();
            } else {
                binding.vpHomeFragment.setCurrentItem(currentPosition + 1);
            }
        }


        initView()
        return binding.root

    }

    private fun commitTest() {
        var commonDialog = activity?.let { CommonDialog(it, R.style.BottomDialog, "确认交卷？") }
        commonDialog!!.setClickListener(object : CommonDialog.ClickListener {
            override fun okListener() {
                val submitList = mutableListOf<AnswerModel>()
                // Walks questions by 1-based index and reads questions[index-1], so every question
                // is visited once in pager order.
                for (index in 1..questions.size) {

                    var contentSb =  StringBuffer()
                    if (questions[index-1].optionaSelect){
                        contentSb.append("A,")
                    }
                    if (questions[index-1].optionbSelect){
                        contentSb.append("B,")
                    }
                    if (questions[index-1].optioncSelect){
                        contentSb.append("C,")
                    }
                    if (questions[index-1].optiondSelect){
                        contentSb.append("D,")
                    }
                    if (questions[index-1].optioneSelect){
                        contentSb.append("E,")
                    }


                    // Questions with no option selected produce no AnswerModel at all. With A and
                    // C ticked, the buffer holds "A,C," and the trailing comma is cut, giving
                    // "A,C".
                    if (contentSb.length>0){
                        var content = contentSb.substring(0,contentSb.toString().length-1)

                        submitList.add(
                            AnswerModel(
                                questions[index-1].questionId,
                                questions[index-1].score,
                                content
                            )
                        )
                    }
                }
                // usedSecond is whatever the last timer tick stored, so it can lag the real time
                // by up to a second.
                var submitModel = SubmitExamModel(
                    usedSecond, examId, submitList
                )

                // The response is handled on the main thread. A non-200 code or a null result
                // leaves the exam screen as it is, and the error consumer does nothing.
                HttpManager.getMyService().submitExamination(submitModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<HttpResult<SubmitResultModel>> { res ->
                        if (res.code == 200 && res.result != null) {
                            var submitResultModel = res.result
                            // Replaces the fl_condition container of the host activity with the
                            // result page.
                            // A screen already left has no activity to show it in.
                            var trans = (activity ?: return@Consumer).supportFragmentManager.beginTransaction()
                            trans.replace(
                                R.id.fl_condition, SubmitSuccessFragment(submitResultModel)
                            ).commit();
                        }
                    }, Consumer {

                    })

            }

        })
        commonDialog!!.show()
    }

    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }

    /**
     * The same list instance is handed to the adapter, so selections written by the click callback
     * are the ones commitTest reads.
     */
    protected var questions: MutableList<QuestionModel> = mutableListOf()
    private lateinit var mAdapter: ExamPagerAdapter
    /**
     * Written on each timer tick as whole seconds since the exam began.
     */
    var usedSecond: Long = 0;
    private fun initView() {

        // Cleared first so a second onCreateView on the same instance does not append the
        // questions twice.
        questions.clear()
        examInfo.questionDtos?.apply {

            questions.addAll(this)

            mAdapter = ExamPagerAdapter(activity!!, questions)
            mAdapter.setOnKotlinItemClickListener(object : ExamPagerAdapter.IKotlinItemClickListener {
                override fun onItemClickListener(position: Int, list: List<AnswerItem>) {

                    // position is the pager index of the question whose options changed, and list
                    // holds that question's option items.
                    var questionModel = questions.get(position)

                    // Each item's title starts with its own letter ("D.…"): blank options are left
                    // out of the list, so a position need not be a letter.
                    for (item in list) {
                        // Only the first character of the title is used; a title starting with
                        // anything other than A to E changes no flag.
                        when (item.answerTitle[0]) {
                            'A' -> questionModel.optionaSelect = item.checked
                            'B' -> questionModel.optionbSelect = item.checked
                            'C' -> questionModel.optioncSelect = item.checked
                            'D' -> questionModel.optiondSelect = item.checked
                            'E' -> questionModel.optioneSelect = item.checked
                        }
                    }
                }
            })

            binding.vpHomeFragment.setAdapter(mAdapter)
            binding.vpHomeFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                }

                // Sets the button state from the selected page. With 5 questions, position 0
                // disables the left button, 1 to 3 show the next-question label, and 4 shows the
                // submit label.
                override fun onPageSelected(position: Int) {

                    if (position == 0) {

                        // With a single question, page 0 is also the last page, so it gets the
                        // submit label here.
                        if (questions.size == 1) {
                            binding.gotoRightTv.text = "交卷"
                        }

                        binding.gotoLeftTv.isEnabled = false
                        binding.gotoLeftTv.setBackgroundResource(R.drawable.exam_unable_corner_bg)
                        binding.gotoLeftTv.setTextColor(requireActivity().getColor(R.color.grep_cccccc))
                    } else if (position == questions.size - 1) {
                        binding.gotoRightTv.text = "交卷"
                        binding.gotoLeftTv.isEnabled = true
                        binding.gotoLeftTv.setBackgroundResource(R.drawable.exam_able_corner_bg)
                        binding.gotoLeftTv.setTextColor(requireActivity().getColor(R.color.black_060606))
                    } else {

                        binding.gotoRightTv.text = "下一题"
                        binding.gotoLeftTv.isEnabled = true
                        binding.gotoLeftTv.setBackgroundResource(R.drawable.exam_able_corner_bg)
                        binding.gotoLeftTv.setTextColor(requireActivity().getColor(R.color.black_060606))
                    }


                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            });



            //最大时间/1000减去倒计时剩余秒数即用时

            var totalTime = 1 * examInfo.examDuration * 60 * 1000L;

            countDownTimer = object : CountDownTimer(totalTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Once the host activity is finishing, later ticks skip both the display
                    // update and the usedSecond update.
                    if (!activity!!.isFinishing) {


                        // Splits the remaining milliseconds into hours, minutes and seconds. For
                        // example, 3,725,000 ms gives hours 1 with 125,000 left, then minutes 2
                        // with 5,000 left, then seconds 5.
                        var hours = (millisUntilFinished / (60 * 60 * 1000))
                        var lessHours =
                            (millisUntilFinished - hours * 60 * 60 * 1000)

                        var minutes = lessHours / (60 * 1000)
                        var lessMinutes = lessHours - minutes * 60 * 1000

                        var seconds = lessMinutes / 1000

                        // Total seconds minus whole seconds remaining. For example, 90 minutes
                        // with 5,399,000 ms left gives 5400 − 5399 = 1.
                        usedSecond = examInfo.examDuration * 60 - millisUntilFinished / 1000

                        var hourStr = "${hours}"
                        // Zero-pads each part to two digits, so the example above shows
                        // "01:02:05"; hours of 100 or more would show three digits.
                        if (hours < 10L) {
                            hourStr = "0${hours}"
                        }

                        var minuteStr = "${minutes}"
                        if (minutes < 10L) {
                            minuteStr = "0${minutes}"
                        }


                        var secondStr = "${seconds}"
                        if (seconds < 10L) {
                            secondStr = "0${seconds}"
                        }

                        binding.inNav.tvCommonMiddle.text = hourStr + ":" + minuteStr + ":" + secondStr
                    }
                }

                override fun onFinish() {
                }
            }.start()


        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling stops ticks from writing to the binding of a view that is already destroyed;
        // clearing the field lets a later initView start a new timer.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }
}
