/*
 * Shows an exam's details before the exam begins. When the view is created, initData fetches the
 * exam for the examid argument, fills the text views and loads the avatar. The lateinit exam field
 * is shared by that callback and the go-to-exam click handler. The handler waits until exam is
 * set, then replaces the activity's fl_condition container with ExamOnlineFragments built from the
 * id and the loaded model. A response code other than 200 finishes the host activity.
 */
package com.jalvivia.ui.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalvivia.R
import com.jalvivia.databinding.FragmentVerifyidentityBinding
import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.HttpResult
import com.jalvivia.network.services.exam.ExamModel
import com.jalvivia.network.services.my.getMyService
import com.jalvivia.network.util.AndroidSchedulers

class VerifyIdentityFragment() :Fragment() {
    /**
     * Puts the id into the arguments; the no-argument constructor remains for the system to
     * recreate the fragment.
     */
    constructor(examid: String?) : this() { arguments = bundleOf("examid" to examid) }

    private var _binding: FragmentVerifyidentityBinding? = null
    /**
     * Throws if used while _binding is null, i.e. before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    /** Kept in the arguments, so a screen that the system restores still knows its exam. */
    val examid get() = arguments?.getString("examid")
    private lateinit var exam: ExamModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentVerifyidentityBinding.inflate(inflater, container, false)
        binding.inNav.tvCommonMiddle.setText(R.string.my_verify_identity)
        binding.inNav.tvCommonLeft.setOnClickListener{
            activity?.finish()
        }
        // Runs after inflation, so the binding exists when the response callback fills the views.
        initData()
        binding.gotoExamTv.setOnClickListener{
            // The exam starts once it has loaded.
            if (!::exam.isInitialized) return@setOnClickListener
            // examid!! holds here because exam is only assigned by initData, which requests it
            // only when examid is non-null.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fl_condition,ExamOnlineFragments(
                    examid!!,
                    exam
                ))
                .commit()
        }

        return binding.root
    }

    fun initData() {
        // With no examid, nothing is requested, exam stays uninitialized and the button does
        // nothing.
        examid?.let {
            HttpManager.getMyService()
                .getExamination(it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: HttpResult<ExamModel> ->
                    if(result.code==200){
                     exam=result.result!!
                    binding.nicknameTv.text=exam.sysName
                    binding.examZhichengTv.text=exam.examName
                    // The duration is shown with a minutes suffix, e.g. 90 becomes "90分钟".
                    binding.examTimeTv.text=exam.examDuration.toString()+"分钟"
                    binding.examStarttimeTv.text=exam.startTime
                    binding.examEndtimeTv.text=exam.endTime
                        // Corners are rounded with a radius of 40 pixels, and the same image
                        // serves as both placeholder and error image.
                        val options = RequestOptions()
                            .transform(RoundedCorners(40))
                            .placeholder(R.mipmap.my_pay_item_selected)
                            .error(R.mipmap.my_pay_item_selected)

                        // The avatar load is skipped when the fragment is no longer attached to an
                        // activity.
                        activity?.let { it1 ->
                            Glide.with(
                                it1
                            )
                                .load(exam.avatar)
                                .apply(options)
                                .into(binding.profileIv)
                        }
            }else{
                        activity!!.finish()
                    }
                }) {
                    // Load errors are ignored.
                }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
