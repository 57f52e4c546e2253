/*
 * Picks WheelDialog's mode; value is the title it displays.
 */
package com.jalvivia.ui.my.dialogs

enum class WheelType(val value: String) {
    BirthDay("出生年月："),
    City("意向城市"),
    Graduate("毕业年月：");

}
