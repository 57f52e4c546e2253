/*
 * Builds the Accept-Language and User-Agent header values from the default locale and the device's
 * build properties. It also names the standard headers and two custom App-Request headers with
 * their enable and disable values. Both built values are lazy, so each is computed on first read
 * and then reused, even if the locale changes later.
 */
package com.jalvivia.network.protocol

import android.os.Build
import java.util.Locale

// 客户端版本信息
internal val HEAD_VALUE_ACCEPT_LANGUAGE by lazy {
    buildString {
        val locale = Locale.getDefault() ?: Locale.SIMPLIFIED_CHINESE
        // A blank language makes the value just 'zh': return@buildString ends the builder lambda
        // with only that appended.
        val langWithoutCountry = locale.language.takeUnless { it.isNullOrBlank() } ?: run {
            append(Locale.CHINESE.language)
            return@buildString
        }
        append(langWithoutCountry)
        // 无国家信息且语言为中文时，不追加默认中文权重
        var skipDefaultQuality = false
        val country = locale.country
        // Language match is case-insensitive. Traces: en with no country gives 'en,zh;q=0.9';
        // en-US gives 'en-US,zh;q=0.9'; zh with no country skips the weight and stays 'zh'; zh-CN
        // gives 'zh-CN,zh;q=0.9'.
        if (country.isNullOrBlank()) {
            skipDefaultQuality = langWithoutCountry.equals(Locale.CHINESE.language, true)
        } else {
            append('-')
            append(country)
        }
        if (!skipDefaultQuality) {
            append(',')
            append(Locale.CHINESE.language)
            append(";q=0.9")
        }
    }
}

internal val HEAD_VALUE_USER_AGENT by lazy {
    buildString {
        // With release 13, locale en-US, model M1 and build id B1, the result is 'Mozilla/5.0
        // (Linux; Android 13; en-US; M1 Build/B1) okhttp/4.9.2'. A blank part is left out, and a
        // blank language drops the country and its ';' too.
        append("Mozilla/5.0 (Linux; Android ")
        append(Build.VERSION.RELEASE.takeUnless { it.isNullOrBlank() } ?: "1.0")
        append(';')
        val locale = Locale.getDefault() ?: Locale.SIMPLIFIED_CHINESE
        (locale.language.takeUnless { it.isNullOrBlank() })?.run {
            append(' ')
            append(this)
            (locale.country.takeUnless { it.isNullOrBlank() })?.run {
                append('-')
                append(this)
            }
            append(';')
        }
        (Build.MODEL.takeUnless { it.isNullOrBlank() })?.run {
            append(' ')
            append(this)
        }
        (Build.ID.takeUnless { it.isNullOrBlank() })?.run {
            append(" Build/")
            append(this)
        }
        append(')')

        "4.9.2".takeIf { it.isNotBlank() }?.run {
            append(" okhttp/")
            append(this)
        }
    }
}

/**
 * HEADER_DISABLE_SIGNATURE and HEADER_DISABLE_REDIRECT pair the disable value with each custom key
 * in 'Name: value' form.
 */
internal const val HEAD_VALUE_ENABLE = "enable"
internal const val HEAD_VALUE_DISABLE = "disable"

/**
 * 自定义请求头，请求拦截器在发送前将其移除
 */
internal const val HEAD_KEY_REQUEST_SIGNATURE = "App-Request-Signature"

/**
 * 自定义请求头，是否允许重定向，'disable' 时不重定向，其他值或者未定义则自动重定向
 */
internal const val HEAD_KEY_REQUEST_REDIRECT = "App-Request-Redirect"
/**
 * Standard HTTP header names matching HEAD_VALUE_USER_AGENT and HEAD_VALUE_ACCEPT_LANGUAGE above.
 */
internal const val HEAD_KEY_USER_AGENT = "User-Agent"
internal const val HEAD_KEY_ACCEPT_LANGUAGE = "Accept-Language"

/**
 * 完整请求头：App-Request-Signature 设为 disable
 */
const val HEADER_DISABLE_SIGNATURE = "$HEAD_KEY_REQUEST_SIGNATURE: $HEAD_VALUE_DISABLE"

/**
 * 避免请求拦截器执行重定向
 */
const val HEADER_DISABLE_REDIRECT = "$HEAD_KEY_REQUEST_REDIRECT: $HEAD_VALUE_DISABLE"
