/*
 * Checks and normalizes HTTP URLs and loads images into views with rounded corners. Validation
 * accepts blank text, or an optional http/https scheme followed only by word characters and . : /
 * -. Normalization trims those separators from both ends, lowercases or adds the scheme, and
 * appends one slash. The image loaders ignore any exception thrown while starting a Glide load.
 */
package com.jalvivia.network.util

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalvivia.R
import com.youth.banner.util.BannerUtils

import kotlin.text.Regex
import kotlin.text.RegexOption

private const val SCHEME_HTTP = "http://"
private const val SCHEME_HTTPS = "https://"
private val URL_MATCHES = Regex("(http[s]?://)?([\\w.:/-]+)", RegexOption.IGNORE_CASE)

/**
 * 检查是不是一个合法的HTTP URL
 */
fun String.isValidHttpUrl() = this.isBlank() || URL_MATCHES.matches(this.trim())

/**
 * 规范化HTTP URL
 */
@Throws(IllegalArgumentException::class)
fun String.toNormalizeHttpUrl(): String {
    require(this.isValidHttpUrl()) { "Illegal URL: $this" }
    var result = this
    var s = 0
    var e = result.length - 1
    var flag = false
    // 去除前后的 (空格,"."，":","/","-")
    for (i in s..e) {
        val c = result[if (!flag) s else e]
        if (".:/-".contains(c) || c.isWhitespace()) {
            if (!flag) s++ else e--
        } else
            if (!flag) flag = true else break
    }
    result = result.subSequence(s, e + 1).toString()
    when {
        result.startsWith(SCHEME_HTTP, true) -> result = result.replaceFirst(SCHEME_HTTP, SCHEME_HTTP, true)
        result.startsWith(SCHEME_HTTPS, true) -> result = result.replaceFirst(SCHEME_HTTPS, SCHEME_HTTPS, true)
        else -> result = SCHEME_HTTP + result
    }

    return "$result/"
}

fun ImageView.loadUrl(url:String?, dp: Float = 10f, holder:Boolean = true) {
    // The dp value becomes the corner radius in pixels.
    val options = RequestOptions().transform(RoundedCorners(BannerUtils.dp2px(dp)))
    if(holder) options.placeholder(R.mipmap.home_demo).error(R.mipmap.home_demo)
    try {
        Glide.with(context).load(url).apply(options).into(this)
    } catch (_: Exception) {

    }
}

fun ImageView.loadUrl(id:Int, dp: Float = 10f, holder:Boolean = true) {
    val options = RequestOptions().transform(RoundedCorners(BannerUtils.dp2px(dp)))
    if(holder) options.placeholder(R.mipmap.home_demo).error(R.mipmap.home_demo)
    try {
        Glide.with(context).load(id).apply(options).into(this)
    } catch (_: Exception) {

    }
}


/**
 * Always shows the fallback image, like the holder overload with holder true.
 */
fun ImageView.loadUrl(id:Int, dp: Float = 10f) {
    val options = RequestOptions().transform(RoundedCorners(BannerUtils.dp2px(dp)))
        .placeholder(R.mipmap.home_demo).error(R.mipmap.home_demo)
    try {
        Glide.with(context).load(id).apply(options).into(this)
    } catch (_: Exception) {

    }

}
