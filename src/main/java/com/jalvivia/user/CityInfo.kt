/*
 * Holds one area entry, linked to its parent entry through pid.
 */
package com.jalvivia.user

data class CityInfo(val id: String?, val text: String?, val pid: String, val index: Int)
