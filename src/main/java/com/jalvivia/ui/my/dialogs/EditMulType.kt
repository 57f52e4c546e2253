/*
 * Title labels for EditMulDialog, each ending in a full-width colon.
 */
package com.jalvivia.ui.my.dialogs

enum class EditMulType(val value: String) {
    LevelCert("等级证书："),
    Post("意向岗位：")
}
