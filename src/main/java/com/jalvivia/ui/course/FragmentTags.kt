/*
 * Integer screen codes sent as the fragmentType extra when EmptyActivity is opened. The codes run
 * from 0 to 18 in declaration order.
 */
package com.jalvivia.ui.course

enum class FragmentTags(val value: Int) {
    COURSE_ALL(0),
    COURSE_MY_MARK(1),
    COURSE_VIEW_HIS(2),
    COURSE_TEST_SET(3),
    COURSE_TEST(4),
    COURSE_DETAIL(5),
    COURSE_VIDEO(6),
    COURSE_BUY(7),
    COURSE_BUY_SUCCESS(8),
    COURSE_BUY_FAIL(9),
    COURSE_TEST_HIS(10),
    COURSE_TEST_RESULT(11),
    SIGN(12),
    USER_PRO(13),
    SEARCH(14),
    BANNER_DETAIL(15),
    SEARCH_TEACHER(16),
    DELETE_USER(17),
    COURSE_ITEM(18),
}
