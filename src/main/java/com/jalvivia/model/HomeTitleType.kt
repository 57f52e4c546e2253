/*
 * Home section kinds whose Int value equals each constant's ordinal.
 */
package com.jalvivia.model

enum class HomeTitleType(val value: Int) {
    HOT(0),
    OFFLINE(1),
    CULLING(2)
}
