/*
 * Lists the two course page item modes, EDIT and HIS.
 */
package com.jalvivia.model

enum class CoursePageItemMode {
    EDIT, HIS
}
