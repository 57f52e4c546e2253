/*
 * Holds a test's name, campus, begin and end times and id, all as strings.
 */
package com.jalvivia.model

class BeginTestItem(val name:String, val campusName:String, val testBeginTime:String, val testEndTime:String, val id:String) {
}
