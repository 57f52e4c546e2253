/*
 * Hosts one of many course, account and web-page fragments in a single container, choosing which
 * one from an integer tag in the launching intent. onCreate inflates the layout and maps the tag
 * to a fragment instance through an if-else chain. It hands that fragment the intent's full extras
 * bundle as its arguments, then replaces the contents of flCondition with it, on first creation
 * only. The companion keys name the extras that callers put in the intent and that the hosted
 * fragments read back from their arguments.
 */
package com.jalvivia.ui.course.sub

import android.os.Bundle

import com.jalvivia.databinding.ActivityEmptyBinding
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.ui.course.FragmentTags

class EmptyActivity : BaseActivity() {

    /**
     * Because onCreate forwards every intent extra unchanged, these keys double as argument keys
     * in the hosted fragments; for example, UserProFragment reads INTENT_KEY_USER_PRO_TYPE from
     * its arguments.
     */
    companion object {
        /**
         * 传递给 EmptyActivity 的 Fragment 类型 intent Key.
         */
        const val INTENT_KEY_TAG = "fragmentType"

        /**
         * 课程ID
         */
        const val INTENT_KEY_COURSE_ID = "courseId"

        /**
         * 课程子目录ID
         */
        const val INTENT_KEY_COURSE_ITEM_ID= "courseItemId"

        /**
         * 课程类型
         */
        const val INTENT_KEY_COURSE_TYPE = "courseType"

        /**
         * 购买失败信息
         */
        const val INTENT_KEY_COURSE_BUY_FAIL_MSG = "courseBuyFailMsg"

        /**
         * 是否付费
         */
        const val INTENT_KEY_COURSE_PAY = "coursePay"

        /**
         * 课程学习进度
         */
        const val INTENT_KEY_COURSE_LEARN_PROGRESS = "courseLearningProgress"

        /**
         * 测试ID
         */
        const val INTENT_KEY_TEST_KEY = "testKey"

        /**
         * 测试题数量
         */
        const val INTENT_KEY_TEST_NUM = "testNum"

        /**
         * 正确数量
         */
        const val INTENT_KEY_TEST_RIGHT_NUM = "testRightNum"

        /**
         * 错误数量
         */
        const val INTENT_KEY_TEST_WRONG_NUM = "testWrongNum"

        /**
         * 测试时长
         */
        const val INTENT_KEY_TEST_TIME = "testTime"

        /**
         * 招聘
         */
        const val INTENT_KEY_RECRUIT = "recruit"

        /**
         * 招聘搜索
         */
        const val INTENT_KEY_RECRUIT_SEARCH = "recruitSearch"

        /**
         * 用户等级
         */
        const val INTENT_KEY_USER_LEVEL = "userLevel"

        /**
         * 协议与政策
         */
        const val INTENT_KEY_USER_PRO_TYPE = "userProType"

        /**
         * 老师个人信息
         */
        const val INTENT_KEY_SEARCH_TEACHER = "searchTeacher"

        /**
         * 老师名称
         */
        const val INTENT_KEY_SEARCH_TEACHER_NAME = "searchTeacherName"

        /**
         * 轮播图
         */
        const val INTENT_KEY_BANNER_DETAIL = "bannerDetail"

        /**
         * 是否人气
         */
        const val INTENT_KEY_FREE_TARGER = "freeTarger"

        /**
         * 手机号
         */
        const val INTENT_KEY_PHONE = "phone"
    }

    /**
     * binding.
     */
    private lateinit var binding: ActivityEmptyBinding

    /**
     * 初始化.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be assigned here, before setContentView and before flCondition's id
        // is read when the fragment is committed.
        binding = ActivityEmptyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing tag yields 0. Unless 0 equals one of the FragmentTags values checked below, it
        // falls through to the final else and shows CourseAllFragment.
        val fragmentId = intent.getIntExtra(INTENT_KEY_TAG, 0)
        //普通课程页面
        val newFragment = if (fragmentId == FragmentTags.COURSE_ALL.value){
            // Branches are tested from top to bottom and the first equal value wins, so if two
            // FragmentTags entries shared a value, only the earlier branch could ever be reached.
            CourseAllFragment()
        //学习列表
        }else if (fragmentId == FragmentTags.COURSE_MY_MARK.value) {
            CourseMyMarkFragment()
        //学习历史
        }else if (fragmentId == FragmentTags.COURSE_VIEW_HIS.value) {
            CourseViewHisFragment()
        //考试设置
        }else if (fragmentId == FragmentTags.COURSE_TEST_SET.value) {
            CourseTestSettingFragment()
        //考试
        }else if (fragmentId == FragmentTags.COURSE_TEST.value) {
            CourseTestFragment()
        //课程详情
        }else if (fragmentId == FragmentTags.COURSE_DETAIL.value) {
            CourseDetailFragment()
        //查看视频
        }else if (fragmentId == FragmentTags.COURSE_VIDEO.value) {
            CourseVideoFragment()
        //课程购买
        }else if (fragmentId == FragmentTags.COURSE_BUY.value) {
            CourseBuyFragment()
        //课程购买成功
        }else if (fragmentId == FragmentTags.COURSE_BUY_SUCCESS.value) {
            CourseBuySuccessFragment()
        //课程购买失败
        }else if (fragmentId == FragmentTags.COURSE_BUY_FAIL.value) {
            CourseBuyFailFragment()
        //测试历史
        }else if (fragmentId == FragmentTags.COURSE_TEST_HIS.value) {
            CourseTestHisFragment()
        //测试结果
        }else if (fragmentId == FragmentTags.COURSE_TEST_RESULT.value) {
            CourseTestFinishFragment()
        //签到
        }else if (fragmentId == FragmentTags.SIGN.value) {
            SignFragment()
        //协议与政策
        }else if (fragmentId == FragmentTags.USER_PRO.value) {
            UserProFragment()
        //搜索
        }else if (fragmentId == FragmentTags.SEARCH.value) {
            CourseSearchFragment()
        //轮播图
        }else if (fragmentId == FragmentTags.BANNER_DETAIL.value) {
            BannerDetailFragment()
        //老师
        }else if (fragmentId == FragmentTags.SEARCH_TEACHER.value) {
            CourseSearchTeacherFragment()
        //删除用户
        }else if (fragmentId == FragmentTags.DELETE_USER.value) {
            DeleteUserFragment()
        //课程细节
        }else if (fragmentId == FragmentTags.COURSE_ITEM.value) {
            CourseItemFragment()
        }else {
            // Any tag that no branch above matches opens the general course list, the same
            // fragment that COURSE_ALL selects.
            CourseAllFragment()
        }

        // The whole extras bundle, including INTENT_KEY_TAG itself, becomes the fragment's
        // arguments, so each fragment picks out only the keys it needs. With no extras, the
        // arguments stay null.
        newFragment.apply { arguments = intent.extras }

        // A transaction is begun on every creation even though it is only committed when
        // savedInstanceState is null. On recreation it is simply dropped, and the fragment
        // instance built above goes unused.
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment goes into flCondition, replacing whatever that container already holds.
        // commit() runs the transaction asynchronously, so the fragment is not attached when
        // onCreate returns. A recreated screen keeps the fragment that the system restored.
        if (savedInstanceState == null) transaction.replace(binding.flCondition.id, newFragment).commit()
    }
}
