/*
 * Wraps a nullable list of SchoolItem records from the shared model package.
 */
package com.jalvivia.network.services.exam

import com.jalvivia.model.SchoolItem

data class TeachersModel(
    val records: List<SchoolItem>?
) {

}
