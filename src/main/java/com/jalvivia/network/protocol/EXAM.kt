package com.jalvivia.network.protocol

/**
 * 考试相关.
 */
object EXAM {
    /**
     * POST
     * 班级报名
     */
    const val CLASS_SIGNUP = "registerinfo/signUp"

    /**
     * GET
     * 获取所有分校
     */
    const val SCHOOLS_GET = "campus/sysCampus/app/list"

    /**
     * GET
     * 查询分校信息
     */
    const val SCHOOL_DETAIL_GET = "campus/sysCampus/app/queryById"

    /**
     * GET
     * 获取所有老师，通过分校获取
     */
    const val TEACHERS_GET = "teacher/teacher/app/list"

    /**
     * GET
     * 获取所有班级
     */
    const val CLASS_GET = "clazz/sysClazz/app/list"

    /**
     * GET
     * 查询班级信息
     */
    const val CLASS_DETAIL_GET = "clazz/sysClazz/app/queryById"

    /**
     * POST
     * 当前用户班级列表
     */
    const val MY_CLASS_GET = "clazz/sysClazz/app/signup/list"

    /**
     * GET
     * 考场
     */
    const val BEGINTEST_GET = "begintest/beginTest/app/list"

    /**
     * GET
     * 考试记录
     */
    const val MY_TEST_RESULT = "examrecord/examRecord/app/list"

    /**
     * GET
     * 客服列表
     */
    const val MY_KEFU_LIST = "customerservice/customerService/list"

    /**
     * GET
     * 充值记录
     */
    const val MY_RECHARGE_LIST = "integraldetail/integralDetail/app/list"

}
