/*
 * Holds a class listing's display fields as strings; detail, campusId, campusName and signup may
 * be null.
 */
package com.jalvivia.model

class ClassItem(
    val cover: String,
    val clazzName: String,
    val clazz: String,
    val price: String,
    val startDate: String,
    val closingDate: String,
    val id: String,
    val detail: String?,
    val campusId:String?,
    val campusName:String?,
    val signup:String?
)
