/*
 * Payload of confirmOrder and payOrder, holding one integral value.
 */
package com.jalvivia.network.services.course

data class CourseOrderConfirm(val integral: Int)
