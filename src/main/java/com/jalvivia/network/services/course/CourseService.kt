/*
 * Wraps the course and test endpoints of ServerInterface as RxJava Single calls. getCourseService
 * creates a CourseService and attaches a ServerInterface built from the given Retrofit before
 * returning it, and every method then reads serverInterface. Each method packs its arguments into
 * a map and calls one endpoint. It then passes a lambda to asBodySingle that parses the body
 * either into an HttpResult wrapper or into the bare model. The bare-model methods throw
 * MessageException when parsing yields null.
 */
package com.jalvivia.network.services.course

import com.jalvivia.model.CourseCategoryModel
import com.jalvivia.model.CourseTestModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.HttpException
import com.jalvivia.network.protocol.HttpResult
import com.jalvivia.network.protocol.HttpService
import com.jalvivia.network.protocol.ServerInterface
import com.jalvivia.network.protocol.asBodySingle
import com.jalvivia.network.protocol.asHttpResult
import com.jalvivia.network.protocol.asListDataResult
import com.jalvivia.network.protocol.asObjectDataResult
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

/**
 * Uses the manager's defaultRetrofit unless the caller passes another Retrofit, which binds the
 * service to that instance instead.
 */
fun HttpManager.getCourseService(retrofit: Retrofit = defaultRetrofit): CourseService {
    val si = ServerInterface.create(retrofit)
    return CourseService().also {
        // The interface is attached inside also, so the returned service already has it.
        it.attachServerInterface(si)
    }
}

class CourseService : HttpService() {

    /**
     * 查询热门的课程（不分页）
     */
    fun getHot(): Single<HttpResult<CourseHotModel>> =
        serverInterface.getHotCourse().asBodySingle {
            // A bare getHot() call binds to this overload, because Kotlin prefers the candidate
            // that needs no default arguments. The paged overload below is chosen only when an
            // argument is given.
            it.asHttpResult(CourseHotModel::class.java)
        }

    /**
     * 查询热门的课程
     */
    fun getHot(pageNo: String = "1", pageSize: String = "10"): Single<HttpResult<CourseHotModel>> =
        serverInterface.getHotCourse(
            mapOf(
                "pageNo" to pageNo,
                "pageSize" to pageSize
            )
        ).asBodySingle {
            // Paging is sent as string entries. For example, getHot(pageNo = "2") sends pageNo=2
            // and pageSize=10.
            it.asHttpResult(CourseHotModel::class.java)
        }

    /**
     * 查询收藏的课程
     */
    fun getFav(pageNo: String = "1", pageSize: String = "10"): Single<HttpResult<CourseMyFavModel>> =
        serverInterface.getFavCourse(
            mapOf(
                "pageNo" to pageNo,
                "pageSize" to pageSize
            )
        ).asBodySingle {
            // Uses the same paging map as getHot, parsed into the favourites page model.
            it.asHttpResult(CourseMyFavModel::class.java)
        }

    /**
     * 查询学习史
     */
    fun getStudyHis(pageNo: String = "1", pageSize: String = "10"): Single<HttpResult<CourseHisModel>> =
        serverInterface.getStudyHisCourse(
            mapOf(
                "pageNo" to pageNo,
                "pageSize" to pageSize
            )
        ).asBodySingle {
            it.asHttpResult(CourseHisModel::class.java)
        }

    /**
     * 查询所有分类
     */
    fun getCategory(): Single<List<CourseCategoryModel>> =
        serverInterface.getCourseCategory().asBodySingle {
            // Returns the bare list, so a null from asListDataResult becomes a thrown
            // MessageException instead of an empty list.
            it.asListDataResult(CourseCategoryModel::class.java)
                ?: throw HttpException.MessageException("Parse Error [0x3]")
        }

    /**
     * 根据分类ID 查询课程
     */
    fun getCategoryList(
        courseCategoryKey: String,
        pageNo: String = "1",
        pageSize: String = "10"
    ): Single<HttpResult<CourseHotModel>> =
        serverInterface.getCourseCategoryList(
            mapOf(
                "courseCategoryKey" to courseCategoryKey,
                "pageNo" to pageNo,
                "pageSize" to pageSize
            )
        ).asBodySingle {
            // getCategoryList, search and searchTeacher all call getCourseCategoryList. Only the
            // filter key differs (courseCategoryKey, courseName or teacherId), and every result
            // parses as CourseHotModel.
            it.asHttpResult(CourseHotModel::class.java)
        }

    /**
     * 根据课程名搜索课程
     */
    fun search(
        key: String, pageNo: String = "1",
        pageSize: String = "10"
    ): Single<HttpResult<CourseHotModel>> =
        serverInterface.getCourseCategoryList(
            mapOf(
                "courseName" to key,
                "pageNo" to pageNo,
                "pageSize" to pageSize
            )
        ).asBodySingle {
            // Only courseName and the paging entries are sent; no category key is sent.
            it.asHttpResult(CourseHotModel::class.java)
        }

    /**
     * 查询精选课程
     */
    fun getCulling(pageNo: String = "1", pageSize: String = "10"): Single<HttpResult<CourseHotModel>> =
        serverInterface.getCourseCulling(
            mapOf(
                "pageNo" to pageNo,
                "pageSize" to pageSize
            )
        ).asBodySingle {
            it.asHttpResult(CourseHotModel::class.java)
        }

    /**
     * 根据老师搜索课程
     */
    fun searchTeacher(
        teacherId: String, pageNo: String = "1",
        pageSize: String = "10"
    ): Single<HttpResult<CourseHotModel>> = serverInterface.getCourseCategoryList(
        mapOf(
            "teacherId" to teacherId,
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
    ).asBodySingle {
        // Same endpoint as search, but filtered by teacherId.
        it.asHttpResult(CourseHotModel::class.java)
    }

    /**
     * 详情
     */
    fun getDetail(courseId: String): Single<CourseDetailModel> = serverInterface.getCourseDetail(
        mapOf(
            "courseId" to courseId
        )
    ).asBodySingle {
        // A null from asObjectDataResult skips apply and reaches the throw, so the lambda returns
        // only a non-null CourseDetailModel.
        it.asObjectDataResult(CourseDetailModel::class.java)?.apply {
            // Inside forEach, it is each course item, while this is still the detail model from
            // apply.
            this.courseItemList?.forEach {
                // An item with a null itemTeacherName, under a course whose teacherName is "A",
                // ends up with "A". Items that already have a name keep it.
                it.itemTeacherName = it.itemTeacherName ?: this.teacherName
            }
        } ?: throw HttpException.MessageException("Parse Error [0x3]")
    }

    //加入我收藏
    fun putFav(courseId: String): Single<HttpResult<Any>> {
        // The payload type is Any, so callers get the HttpResult wrapper with no typed content.
        return serverInterface.putCourseFav(mapOf("courseId" to courseId)).asBodySingle {
            it.asHttpResult(Any::class.java)
        }
    }

    /**
     * 测试试题记录
     */
    fun getTestHis(
        pageNo: String = "1", pageSize: String = "10"
    ): Single<HttpResult<CourseTestHisRecordModel>> =
        serverInterface.getCourseTestHis(
            mapOf(
                "pageNo" to pageNo,
                "pageSize" to pageSize
            )
        ).asBodySingle {
            // The records arrive in CourseTestHisRecordModel, which also carries the PageInfo
            // fields.
            it.asHttpResult(CourseTestHisRecordModel::class.java)
        }

    /**
     * 考试分类
     */
    fun getTestCategory(): Single<List<CourseTestCategoryModel>> =
        serverInterface.getTestCategory().asBodySingle {
            // Unwrapped like getCategory: a null parse throws instead of giving an empty list.
            it.asListDataResult(CourseTestCategoryModel::class.java)
                ?: throw HttpException.MessageException("Parse Error [0x3]")
        }

    /**
     * 获取试题
     */
    fun getTestData(
        count: String = "10", categoryId: String
    ): Single<List<CourseTestModel>> =
        serverInterface.getCourseTestDATA(
            mapOf(
                "count" to count,
                "categoryId" to categoryId
            )
        ).asBodySingle {
            // count comes first but has a default, so omitting it means naming categoryId. For
            // example, getTestData(categoryId = "5") sends count=10.
            it.asListDataResult(CourseTestModel::class.java)
                ?: throw HttpException.MessageException("Parse Error [0x3]")
        }

    /**
     * 添加试题记录
     */
    fun addTestRecordData(
        correctCount: Int, duration: Int, errorCount: Int, questionCount: Int
    ): Single<HttpResult<CourseTestHisRecordModel>> =
        serverInterface.addCourseTestDATA(
            mapOf(
                "correctCount" to correctCount,
                "duration" to duration,
                "errorCount" to errorCount,
                "questionCount" to questionCount
            )
        ).asBodySingle {
            // The four counts go in as Int map values, not strings like the other requests.
            it.asHttpResult(CourseTestHisRecordModel::class.java)
        }

    /**
     * 添加学习记录
     */
    fun updateLearnData(
        courseId: String,
        courseItemId: String,
        courseItemName: String,
        courseName: String,
        learnProgress: String,
        videoTimes: String
    ): Single<HttpResult<CourseTestHisRecordModel>> =
        serverInterface.addCourseLearnDATA(
            mapOf(
                "courseId" to courseId,
                "courseItemId" to courseItemId,
                "courseItemName" to courseItemName,
                "courseName" to courseName,
                "learnProgress" to learnProgress,
                "videoTimes" to videoTimes
            )
        ).asBodySingle {
            // All six fields are sent as strings exactly as passed.
            it.asHttpResult(CourseTestHisRecordModel::class.java)
        }

    /**
     * 订单确认
     */
    fun confirmOrder(courseId: String): Single<CourseOrderConfirm> =
        serverInterface.confirmCourseOrder(
            mapOf(
                "courseId" to courseId
            )
        ).asBodySingle {
            // Returns the bare CourseOrderConfirm, and a null parse throws.
            it.asObjectDataResult(CourseOrderConfirm::class.java)
                ?: throw HttpException.MessageException("Parse Error [0x3]")
        }

    /**
     * 删除学习史
     */
    fun deleteStudyHis(
        ids: String
    ): Single<HttpResult<String>> = serverInterface.courseStudyDel(
        mapOf(
            "ids" to ids
        )
    ).asBodySingle {
        // ids goes as one string under "ids", and the payload parses as String.
        it.asHttpResult(String::class.java)
    }

    /**
     * 支付
     */
    fun payOrder(
        courseId: String
    ): Single<HttpResult<CourseOrderConfirm>> = serverInterface.payCourseOrder(
        mapOf(
            "courseId" to courseId
        )
    ).asBodySingle {
        // Sends the same courseId map as confirmOrder, but the result stays wrapped in HttpResult
        // and a null parse does not throw.
        it.asHttpResult(CourseOrderConfirm::class.java)
    }

    /**
     * 分享
     */
    fun getShareUrl(
        courseId: String
    ): Single<HttpResult<String>> = serverInterface.getCourseShareUrl(
        courseId
    ).asBodySingle {
        // This is the only call here that passes courseId directly rather than in a map.
        it.asHttpResult(String::class.java)
    }
}
