/*
 * Holds one answer option: its title, an optional URL and whether it is checked.
 */
package com.jalvivia.model

class AnswerItem(
     var answerTitle: String,
     var answerUrl: String?,
     var checked: Boolean
)
