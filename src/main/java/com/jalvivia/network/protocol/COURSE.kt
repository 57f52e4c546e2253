package com.jalvivia.network.protocol

/**
 * 课程相关.
 */
object COURSE {
    // 课程分类
    const val CATEGORY = "plate/plate/app/list"

    /**
     * GET
     * 课程推荐
     */
    const val CULLING = "course/course/app/cullingCourse"

    /**
     * GET
     * 热门课程推荐
     */
    const val HOT_LIST = "course/course/app/hotCourseDesc"

    /**
     * GET
     * 课程列表
     */
    const val LIST = "course/course/app/list"

    /**
     * GET
     * 我的收藏（列表）
     */
    const val FAV_LIST = "course/course/app/favoritelist"

    /**
     * POST
     * 我收藏取消的课程id
     */
    const val FAV_MODIFY = "course/course/app/appMyFavorite"

    /**
     * GET
     * 课程详情（查看详情）
     */
    const val DETAIL = "course/course/app/queryCourseItem"

    /**
     * GET
     * 分享
     * {courseId}: Mapping Param
     */
    const val SHARE = "course/course/shareUrl/{courseId}"

    /**
     * POST
     * 课程订单确认订单
     */
    const val ORDER_CONFIRM = "course/course/app/confirmCourseOrder"

    /**
     * GET
     * 课程订单 去支付
     */
    const val ORDER_PAY = "courseorder/courseOrder/app/payment"

    /**
     * POST
     * 课程学习记录 删除
     */
    const val LEARN_DEL = "learndetail/learnDetail/app/deleteBatch"

    /**
     * GET
     * 课程学习记录
     */
    const val LEARN_HIS = "learndetail/learnDetail/app/list"

    /**
     * POST
     * 更新课程学习记录
     */
    const val LEARN_EDIT = "learndetail/learnDetail/app/addAndUpdate"

    /**
     * GET
     * 测试 试题分类列表
     */
    const val TEST_CATEGORY = "brushcategory/brushCategory/app/list"

    /**
     * GET
     * 测试 练习试题列表
     */
    const val TEST_DATA = "question/question/app/list"

    /**
     * POST
     * 测试 工具 做题
     */
    const val TEST_DATA_ADD = "questionrecord/questionRecord/app/add"

    /**
     * GET
     * 测试 练习记录列表
     */
    const val TEST_HIS = "questionrecord/questionRecord/app/list"

}
