/*
 * Plays a course video in the layout's video view: the host calls startPlayUrl with a URI and a
 * start position, and a checked toggle button then starts or pauses playback. The nav bar's left
 * button closes the activity, and the right button shows a share icon whose click handler is
 * empty.
 */
package com.jalvivia.ui.course.sub

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseVideoBinding
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.ui.common.BaseFragment

class CourseVideoFragment : BaseFragment<FragmentCourseVideoBinding, Any>() {
    /**
     * Start position in milliseconds, as passed to seekTo; zero or below means playback starts
     * from the beginning.
     */
    private var playProgress = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourseVideoBinding.inflate(inflater, container, false)
        binding.inNav.tvCommonLeft.setOnClickListener {
            activity?.finish()
        }
        binding.inNav.tvCommonRight.setBackgroundResource(R.mipmap.course_detail_share)
        binding.inNav.tvCommonRight.setOnClickListener {  }
        binding.vv.setOnPreparedListener { }
        binding.vv.setOnCompletionListener {  }

        binding.btnCourserPlay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                if(!binding.vv.isPlaying){
                    binding.vv.start()
                }
            }else{
                if(binding.vv.canPause()){
                    binding.vv.pause()
                }
            }
        }
        return binding.root
    }

    /**
     * Needs the binding, so it must run after onCreateView; the seek happens before start, so a
     * progress of 5000 begins playback five seconds in.
     */
    fun startPlayUrl(uri : Uri, progress :Int){
        playProgress = progress
        binding.vv.setVideoURI(uri)
        if (playProgress > 0){
            binding.vv.seekTo(playProgress)
        }
        binding.vv.start()
    }

    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }
}
