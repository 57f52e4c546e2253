/*
 * Holds one test question: its text, an Int type, options a to e each with an image field, and an
 * answer; every property has a default.
 */
package com.jalvivia.model

data class CourseTestModel(
    val title: String? = null,
    val type: Int = 0,
    val optiona: String? = null,
    val optionb: String? = null,
    val optionc: String? = null,
    val optiond: String? = null,
    val optione: String? = null,
    val answer: String? = null,
    val optionaImg: String? = null,
    val optionbImg: String? = null,
    val optioncImg: String? = null,
    val optiondImg: String? = null,
    val optioneImg: String? = null
)
