/*
 * Wraps the user, course, payment, exam and app-version endpoints of ServerInterface as RxJava
 * Singles, each decoding the response body into a model. Each method builds its request arguments,
 * often a map of string fields, calls serverInterface, and gives the body to asBodySingle with a
 * decoder. asHttpResult keeps the wrapped result, while asListDataResult and asObjectDataResult
 * give bare data, and a null from them becomes a MessageException. getMyService builds the
 * ServerInterface from a Retrofit instance and attaches it to a new MyService, which its methods
 * then call through.
 */
package com.jalvivia.network.services.my

import com.jalvivia.network.HttpManager
import com.jalvivia.network.protocol.HttpException
import com.jalvivia.network.protocol.HttpResult
import com.jalvivia.network.protocol.HttpService
import com.jalvivia.network.protocol.ServerInterface
import com.jalvivia.network.protocol.asBodySingle
import com.jalvivia.network.protocol.asHttpResult
import com.jalvivia.network.protocol.asListDataResult
import com.jalvivia.network.protocol.asObjectDataResult
import com.jalvivia.network.services.course.MyCourseModel
import com.jalvivia.network.services.exam.ExamModel
import com.jalvivia.network.services.exam.IapModel
import com.jalvivia.network.services.exam.PayOrderDetailModel
import com.jalvivia.network.services.exam.PayOrderModel
import com.jalvivia.network.services.exam.SubmitExamModel
import com.jalvivia.network.services.exam.SubmitResultModel
import com.jalvivia.network.services.exam.WeixinModel
import io.reactivex.rxjava3.core.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit

class MyService : HttpService() {
    fun getUserInfo(): Single<HttpResult<MyModel>> {
        return serverInterface.getUserInfo().asBodySingle { body-> body.asHttpResult(MyModel::class.java) }
    }

    fun editUserInfo(realName: String, avatar: String): Single<HttpResult<String>> {
        // Both keys are always sent, so a blank realName or avatar is sent as an empty value
        // rather than left out.
        return serverInterface.editUserInfo(mapOf("realName" to realName, "avatar" to avatar)).asBodySingle { body-> body.asHttpResult(String::class.java) }
    }

    /**
     * Sends exactly the given map, so callers can update any subset of fields.
     */
    fun editUserInfo(params: Map<String, String>): Single<HttpResult<String>> {
        return serverInterface.editUserInfo(params).asBodySingle { body-> body.asHttpResult(String::class.java) }
    }

    fun logout(): Single<HttpResult<String>> {
        return serverInterface.logout().asBodySingle { body-> body.asHttpResult(String::class.java) }
    }

    fun uploadFile(file: File): Single<HttpResult<String>> {
        // The whole file becomes the request body under the multipart/form-data media type.
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The form field is named "file" and the file's own name is sent as the filename.
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return serverInterface.uploadFile(part).asBodySingle { body-> body.asHttpResult(String::class.java) }
    }

    /**
     * Paging values are passed through as strings with no range check here.
     */
    fun getMyCourseList(pageNo: String, pageSize: String): Single<HttpResult<MyCourseModel>> {
        return serverInterface.getMyCourseList(mapOf("pageNo" to pageNo, "pageSize" to pageSize)).asBodySingle { body-> body.asHttpResult(MyCourseModel::class.java) }
    }

    fun getIapList(): Single<List<IapModel>> {
        // Returns the bare list rather than an HttpResult; when decoding gives null the Single
        // fails with a MessageException instead of emitting.
        return serverInterface.getIapList().asBodySingle { body -> body.asListDataResult(IapModel::class.java) ?: throw HttpException.MessageException("Parse Error [0x3]")}
    }

    fun createPayOrder(integralId: String): Single<HttpResult<PayOrderModel>> {
        return serverInterface.createPayOrder(mapOf("integralId" to integralId)).asBodySingle { body-> body.asHttpResult(PayOrderModel::class.java) }
    }

    fun getOrderDetail(orderNo: String): Single<HttpResult<PayOrderDetailModel>> {
        return serverInterface.getOrderDetail(mapOf("orderNo" to orderNo)).asBodySingle { body-> body.asHttpResult(PayOrderDetailModel::class.java) }
    }

    fun alipayPay(orderNo: String): Single<HttpResult<String>> {
        // Sends the fixed first argument "1" with the order number; weixinPay sends the same
        // value.
        return serverInterface.alipayPay("1", orderNo).asBodySingle { body-> body.asHttpResult(String::class.java) }
    }

    fun weixinPay(orderNo: String): Single<HttpResult<WeixinModel>> {
        return serverInterface.weixinPay("1", orderNo).asBodySingle { body-> body.asHttpResult(WeixinModel::class.java) }
    }

    fun getExamination(examId: String): Single<HttpResult<ExamModel>> {
        return serverInterface.getExamination(mapOf("examId" to examId)).asBodySingle { body-> body.asHttpResult(ExamModel::class.java) }
    }

    fun submitExamination(model: SubmitExamModel): Single<HttpResult<SubmitResultModel>> {
        return serverInterface.submitExamination(model).asBodySingle { body-> body.asHttpResult(SubmitResultModel::class.java) }
    }

    fun getAppVersion() : Single<AppVersion> {
        // Like getIapList, a null decode fails the Single with the same MessageException rather
        // than emitting null.
        return serverInterface.getAppVersion().asBodySingle { body-> body.asObjectDataResult(AppVersion::class.java) ?: throw HttpException.MessageException("Parse Error [0x3]")}
    }

    fun downloadFile(url: String): Call<ResponseBody> {
        // Returns the unexecuted Retrofit Call with no decoding, so the caller must execute or
        // enqueue it and read and close the body itself.
        return serverInterface.downloadFile(url)
    }
}

/**
 * By default uses the manager's defaultRetrofit; every call creates a new ServerInterface and a
 * new MyService.
 */
internal fun HttpManager.getMyService(retrofit: Retrofit = this.defaultRetrofit): MyService {
    val serverInterface = ServerInterface.create(retrofit)
    return MyService().also { service-> service.attachServerInterface(serverInterface)}
}
