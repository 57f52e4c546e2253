/*
 * Wraps the server's school, teacher, class, test, recharge and support-list endpoints as RxJava
 * Singles. Each method packs its arguments into a string map and calls the matching
 * ServerInterface endpoint that it gets through HttpService. It then hands the response body to
 * asBodySingle with a lambda that parses the body into a model class. The two list methods parse a
 * bare list and throw MessageException when parsing yields null; the other methods return an
 * HttpResult wrapper. HttpManager.getExamService creates instances and attaches the
 * ServerInterface before returning them.
 */
package com.jalvivia.network.services.exam

import com.jalvivia.model.ClassItem
import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.HttpException
import com.jalvivia.network.protocol.HttpResult
import com.jalvivia.network.protocol.HttpService
import com.jalvivia.network.protocol.ServerInterface
import com.jalvivia.network.protocol.asBodySingle
import com.jalvivia.network.protocol.asHttpResult
import com.jalvivia.network.protocol.asListDataResult
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class ExamService: HttpService() {

    fun getSchools(): Single<List<SchoolModel>> {
        return serverInterface.getSchools().asBodySingle {
            // A null from asListDataResult becomes a thrown MessageException, so this lambda never
            // yields a null list.
            it.asListDataResult(SchoolModel::class.java) ?: throw HttpException.MessageException("Parse Error [0x3]")
        }
    }

    fun getSchoolDetail(id: String): Single<HttpResult<SchoolModel>> {
        return serverInterface.getSchoolDetail(mapOf("id" to id)).asBodySingle {
            it.asHttpResult(SchoolModel::class.java)
        }
    }

    fun getTeachers(id: String, pageNo: String, pageSize: String): Single<HttpResult<TeachersModel>> {
        // The id argument goes out under the key campusId; pageNo and pageSize pass through as
        // strings unchanged, so callers format the numbers.
        return serverInterface.getTeachers(mapOf("campusId" to id, "pageNo" to pageNo, "pageSize" to pageSize)).asBodySingle {
            it.asHttpResult(TeachersModel::class.java)
        }
    }

    fun getBeginTest(id: String, pageNo: String, pageSize: String): Single<HttpResult<BeginTestModel>> {
        return serverInterface.getBeginTest(mapOf("campusId" to id, "pageNo" to pageNo, "pageSize" to pageSize)).asBodySingle {
            it.asHttpResult(BeginTestModel::class.java)
        }
    }

    fun getMyClass(pageNo: String, pageSize: String): Single<HttpResult<ClassModel>>{
        return serverInterface.getMyClass(mapOf("pageNo" to pageNo, "pageSize" to pageSize)).asBodySingle {
            it.asHttpResult(ClassModel::class.java)
        }
    }

    /**
     * This returns the bare list, as getSchools does, with the same null-to-MessageException rule.
     */
    fun getTestResult(pageNo: String, pageSize: String): Single<List<ExamTestResult>>{
        return serverInterface.getTestResult(mapOf("pageNo" to pageNo, "pageSize" to pageSize)).asBodySingle {
            it.asListDataResult(ExamTestResult::class.java) ?: throw HttpException.MessageException("Parse Error [0x3]")
        }
    }

    fun getRechargeList(pageNo: String, pageSize: String): Single<HttpResult<RechargeInfoModel>> {
        return serverInterface.getRechargeList(mapOf("pageNo" to pageNo, "pageSize" to pageSize)).asBodySingle {
            it.asHttpResult(RechargeInfoModel::class.java)
        }
    }

    fun getKefuList(pageNo: String, pageSize: String): Single<HttpResult<KefuInfoModel>> {
        return serverInterface.getKefuList(mapOf("pageNo" to pageNo, "pageSize" to pageSize)).asBodySingle {
            it.asHttpResult(KefuInfoModel::class.java)
        }
    }

    fun getClass(id: String, pageNo: String, pageSize: String): Single<HttpResult<ClassModel>> {
        return serverInterface.getClass(mapOf("campusId" to id, "pageNo" to pageNo, "pageSize" to pageSize)).asBodySingle {
            it.asHttpResult(ClassModel::class.java)
        }
    }

    fun getClassDetail(id: String): Single<HttpResult<ClassItem>> {
        return serverInterface.getClassDetail(mapOf("id" to id)).asBodySingle {
            it.asHttpResult(ClassItem::class.java)
        }
    }

    fun classSignup(id: String, campusId: String): Single<HttpResult<String>> {
        // id is sent under clazzId and campusId under its own key; swapping the two arguments
        // sends them under the wrong keys.
        return serverInterface.classSignup(mapOf("campusId" to campusId, "clazzId" to id)).asBodySingle {
            it.asHttpResult(String::class.java)
        }
    }

}

/**
 * Each call builds a fresh ServerInterface and ExamService from the given Retrofit, which defaults
 * to the manager's defaultRetrofit.
 */
fun HttpManager.getExamService(retrofit: Retrofit = this.defaultRetrofit): ExamService {
    val si = ServerInterface.create(retrofit)
    // The interface must be attached before any request method runs, because every method reads
    // serverInterface.
    return ExamService().apply { attachServerInterface(si) }
}
