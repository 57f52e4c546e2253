package com.jalvivia.util

import android.content.Context

object DensityUtil {
    /**
     * Converts dp to pixels for the screen density, rounded to the nearest pixel.
     */
    fun dp2px(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
