/*
 * Row kinds that item models pass to BaseItemModel to tag themselves.
 */
package com.jalvivia.model

enum class MainItemType(val value: Int) {
    SEARCH(0),
    /**
     * Values skip numbers, so value differs from ordinal: LOGO has ordinal 1 but value 2.
     */
    LOGO(2),
    TITLE_HOME(3),
    TABLE_HOME(4),
    CELL_HOME(5),
    ITEM_HOME(6),
    TITLE_COURSE(7),
    TABLE_COURSE(8),
    BANNER_EXAM(21),
    TABLE_EXAM(22),
    TITLE_EXAM(23),
    ITEM1_EXAM(24),
    ITEM2_EXAM(25),
    ITEM3_EXAM(26),
    ITEM_CARD(27),
    ITEM_PAY(28),
    ITEM_MYCOURCE(29)
}
