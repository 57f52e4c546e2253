/*
 * Holds one question with five lettered options, each with optional text, an optional image and a
 * mutable selection flag; Serializable permits Java object serialization.
 */
package com.jalvivia.network.services.exam

import java.io.Serializable

/**
 * The var select flags take part in equals and hashCode, so toggling one changes both results.
 */
data class QuestionModel(
    val questionId: String?,
    val title: String?,
    val type: Int,
    val optiona: String?,
    val optionb: String?,
    val optionc: String?,
    val optiond: String?,
    val optione: String?,
    val optionaImg: String?,
    val optionbImg: String?,
    val optioncImg: String?,
    val optiondImg: String?,
    val optioneImg: String?,
    var optionaSelect: Boolean,
    var optionbSelect: Boolean,
    var optioncSelect: Boolean,
    var optiondSelect: Boolean,
    var optioneSelect: Boolean,
    val score: String?
) : Serializable {

}
