/*
 * Title labels for EditDialog, each ending in a full-width colon.
 */
package com.jalvivia.ui.my.dialogs

enum class EditType(val value: String) {
    School("毕业院校："),
    Professional("所学专业："),
    Email("联系邮箱：")
}
