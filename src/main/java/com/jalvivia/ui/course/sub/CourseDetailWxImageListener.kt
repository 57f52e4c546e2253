/*
 * Glide listener for a File download. On success it stores the file in the fragment's wxImage; on
 * failure it leaves wxImage as it was.
 */
package com.jalvivia.ui.course.sub

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

class  CourseDetailWxImageListener(val   fragment:CourseDetailFragment):RequestListener<File> {
    override fun onResourceReady(
        resource: File,
        model: Any?,
        target: Target<File>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        fragment.wxImage = resource
        // Returning true marks the event as handled, so Glide does not pass it on to the target.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>?,
        isFirstResource: Boolean,
    ): Boolean {
        return true
    }
}
