/*
 * Has the same shape for ClassItem: a nullable records list and nothing else.
 */
package com.jalvivia.network.services.exam

import com.jalvivia.model.ClassItem

data class ClassModel(
    val records: List<ClassItem>?
)
