/*
 * A base item tagged with a MainItemType; span gives 1 for CELL_HOME and 2 for every other type.
 */
package com.jalvivia.model

open class BaseItemModel(val itemType: MainItemType) {

    fun span(): Int {
        return when (itemType) {
            MainItemType.CELL_HOME -> 1
            else -> 2
        }
    }
}
