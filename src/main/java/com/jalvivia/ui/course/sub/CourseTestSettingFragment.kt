/*
 * Lets the user pick a test category and a number, then starts the test and closes its own
 * activity when the test returns success. The category buttons are built from a network list, and
 * each is tagged with its CourseTestCategoryModel. The radio groups and the number field write the
 * shared checkId and checkNum, which go out as the testKey and testNum extras. Each listener
 * enables the start button only while both values are non-empty. The test runs in EmptyActivity,
 * started for a result under requestCode.
 */
package com.jalvivia.ui.course.sub

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseSelfTestSettingBinding
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.CourseTestCategoryModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.FragmentTags

class CourseTestSettingFragment : BaseFragment<FragmentCourseSelfTestSettingBinding, Any>() {

    /**
     * Sent as testNum. Both the text field and rgNum write it, so whichever changed last wins.
     */
    private var checkNum = ""
    /**
     * Id of the checked category, sent as testKey.
     */
    private var checkId: String? = ""
    /**
     * Lets onActivityResult recognise the result of the launch made by the start button.
     */
    private val requestCode = 666

    /**
     * The category buttons are inflated with a null parent and only then added to rgType, which is
     * what this suppression covers.
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCourseSelfTestSettingBinding.inflate(inflater, container, false)


        binding.inNav.tvCommonLeft.setOnClickListener { activity?.finish() }
        binding.inNav.tvCommonMiddle.setText(R.string.course_test_title)

        binding.btnCourseTestStart.setOnClickListener {
            // Any exception from starting the activity is swallowed, so a failed launch leaves
            // this screen unchanged.
            try {
                startActivityForResult(Intent(requireContext(), EmptyActivity::class.java).apply {
                    putExtra("fragmentType", FragmentTags.COURSE_TEST.value)
                    putExtra("testNum", checkNum)
                    putExtra("testKey", checkId)
                }, requestCode)
            } catch (ignore: Exception) {
            }
        }
        binding.etTestInputNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Three listeners set isEnabled, and whichever fires last decides it; the count too.
            override fun afterTextChanged(s: Editable?) {
                checkNum = binding.etTestInputNum.text.toString()
                binding.btnCourseTestStart.isEnabled = !checkId.isNullOrEmpty() && binding.etTestInputNum.text.isNotEmpty()
            }
        })

        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            checkId = (binding.root.findViewById<RadioButton>(checkedId).tag as CourseTestCategoryModel).id
            binding.btnCourseTestStart.isEnabled = !checkId.isNullOrEmpty() && !checkNum.isNullOrEmpty()
        }
        binding.rgNum.setOnCheckedChangeListener { _, checkedId ->
            checkNum = binding.root.findViewById<RadioButton>(checkedId).text.toString()
            binding.btnCourseTestStart.isEnabled = !checkId.isNullOrEmpty() && !checkNum.isNullOrEmpty()
        }

        // Each category becomes a button whose view id is its list index, so three categories get
        // ids 0, 1 and 2, the values rgType's listener receives. On failure no buttons are added,
        // checkId stays empty, and every listener keeps the button disabled.
        HttpManager.getCourseService().getTestCategory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    list.forEach {
                        val type = LayoutInflater.from(requireContext()).inflate(R.layout.test_radio, null) as RadioButton
                        type.text = it.name
                        type.tag = it
                        type.id = list.indexOf(it)
                        binding.rgType.addView(type, RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT).apply {
                            // These margins are raw pixels, not dp.
                            setMargins(8, 16, 8, 8)
                        })
                    }
                }) {

                }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the test launched here closes the host activity; any other result
        // leaves the settings open.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    /**
     * This screen has no paging: nothing is loaded and callResult is never invoked.
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }
}
