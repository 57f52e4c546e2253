/*
 * Relative API paths for profile, file upload, version check, in-app purchase orders, payment,
 * courses and exams.
 */
package com.jalvivia.network.protocol

object MY {
    const val LOGOUT = "sys/app/logout"
    const val USER_EDIT = "sys/user/app/edit"
    const val USER_GET = "sys/user/app/queryById"
    const val UPLOAD_FILE = "sys/common/uploadOss"

    //版本更新
    const val APP_VERSION = "appversion/appVersion/app/checkVersion"

    //订单--支付相关
    const val GET_IAP_LIST = "iapmanager/iapManager/app/list"
    const val CREATE_PAY_ORDER = "payorder/payOrder/app/add"
    const val ALIPAY_PAY = "alipay/apppay/{type}/{orderNo}"
    const val WEIXIN_PAY = "wx-pay/apppay/{type}/{orderNo}"
    const val ORDER_DETAIL = "payorder/payOrder/app/queryByOrderNo"

    //我的课程
    const val GET_MY_COURSE_LIST = "course/course/app/myCourseList"

    //考试相关
    const val EXAMINATION_GET = "examination/examination/app/queryByExamId"
    const val EXAMINATION_SUBMIT = "examination/examination/app/addPaper"
}
