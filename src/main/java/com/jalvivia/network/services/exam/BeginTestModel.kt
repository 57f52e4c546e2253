/*
 * Holds a nullable list of BeginTestItem records, without any PageInfo paging fields.
 */
package com.jalvivia.network.services.exam

import com.jalvivia.model.BeginTestItem

data class BeginTestModel(
    val records: List<BeginTestItem>?
)
