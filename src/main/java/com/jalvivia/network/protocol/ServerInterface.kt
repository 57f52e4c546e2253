/*
 * Declares the Retrofit HTTP API the app's services call, with each abstract method mapping one
 * backend endpoint, by verb and relative path, to a Call whose raw ResponseBody the caller must
 * parse. Query data goes in as string or int maps, request bodies as maps or SubmitExamModel,
 * payment values as @Path segments, uploads as one multipart part, and downloads through a free
 * @Url. The companion's create turns a Retrofit instance into an implementation of this interface.
 * asHttpService then passes that implementation to a newly built HttpService subclass through
 * attachServerInterface.
 */
package com.jalvivia.network.protocol

import com.jalvivia.network.services.exam.SubmitExamModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ServerInterface {

    companion object {
        /**
         * Retrofit generates the implementation as a dynamic proxy, so every call here returns a
         * new proxy. The paths carry no leading slash, so they resolve relative to the base URL
         * configured on the given Retrofit instance.
         */
        fun create(retrofit: Retrofit): ServerInterface {
            return retrofit.create(ServerInterface::class.java)
        }
    }


    /**
     *@description: 获取版本
     */
    @GET("appversion/appVersion/app/checkVersion")
    fun getAppVersion(): Call<ResponseBody>

    /**
     *@description: 支付信息提交
     */
    @POST("payorder/payOrder/app/add")
    fun createPayOrder(@Body param: Map<String, String>): Call<ResponseBody>

    /**
     *@description: 根据orderno获取订单状态
     */
    @GET("payorder/payOrder/app/queryByOrderNo")
    fun getOrderDetail(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     *@description: 获取课程顶部banner
     */
    @GET("advertisement/advertisement/app/list")
    fun getBanner(): Call<ResponseBody>

    /**
     *@description: 获取课程分类
     */
    @GET("plate/plate/app/list")
    fun getCourseCategory(): Call<ResponseBody>

    /**
     *@description: 获取课程
     */
    @GET("course/course/app/list")
    fun getCourseCategoryList(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     *@description: 精选课程
     */
    @GET(COURSE.CULLING)
    fun getCourseCulling(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     *@description: 获取课程详情
     */
    @GET("course/course/app/queryCourseItem")
    fun getCourseDetail(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     *@description: 热门课程
     */
    @GET("course/course/app/hotCourseDesc")
    fun getHotCourse(): Call<ResponseBody>

    /**
     *@description: 热门课程
     */
    @GET("course/course/app/hotCourseDesc")
    fun getHotCourse(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     *@description: 课程收藏
     */
    @PUT("course/course/app/appMyFavorite")
    fun putCourseFav(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     *@description: 收藏课程列表
     */
    @GET("course/course/app/favoritelist")
    fun getFavCourse(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     * Every query key, paging and filtering alike, comes from the caller's map and nothing is
     * fixed here, so an empty map sends the request with no query string.
     */
    @GET("course/course/app/myCourseList")
    fun getMyCourseList(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     *@description: 确定提交订单
     */
    @GET("course/course/app/confirmCourseOrder")
    fun confirmCourseOrder(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     *@description: 课程支付
     */
    @POST("courseorder/courseOrder/app/payment")
    fun payCourseOrder(@Body param: Map<String, String>): Call<ResponseBody>

    /**
     *@description: 获取内购列表
     */

    @GET("iapmanager/iapManager/app/list")
    fun getIapList(): Call<ResponseBody>

     /**
     *@description: 学习记录删除
     */

    @DELETE("learndetail/learnDetail/app/deleteBatch")
    fun courseStudyDel(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     * Alipay支付
     */
    @GET("alipay/apppay/{type}/{orderNo}")
    fun alipayPay(@Path("type", encoded = true) type: String,
        @Path("orderNo", encoded = true) orderNo: String): Call<ResponseBody>

    /**
     * 微信支付
     */

    @GET("wx-pay/apppay/{type}/{orderNo}")
    fun weixinPay(@Path("type", encoded = true) type: String,
        @Path("orderNo", encoded = true) orderNo: String): Call<ResponseBody>

    /*-----------------------------------------------------*/


    /**
     *@description: 获取课程考试分类
     *ps: 与课程分类不同
     */
    @GET("brushcategory/brushCategory/app/list")
    fun getTestCategory(): Call<ResponseBody>

    /**
     * Each map entry becomes one query parameter, and Retrofit URL-encodes both keys and values
     * because encoded is not set.
     */
    @GET("question/question/app/list")
    fun getCourseTestDATA(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     * Unlike the other body maps, this one holds Int values, so callers must pass numbers. The
     * Retrofit instance's converter serializes the map as the request body.
     */
    @POST("questionrecord/questionRecord/app/add")
    fun addCourseTestDATA(@Body param: Map<String, Int>): Call<ResponseBody>

    /**
     * Shares the questionRecord path prefix with addCourseTestDATA, but as a GET its parameters
     * travel in the query string, not in a body.
     */
    @GET("questionrecord/questionRecord/app/list")
    fun getCourseTestHis(@QueryMap param: Map<String, String>): Call<ResponseBody>



    /**
     *@description: 获取教师风采
     */
    @GET("teacher/teacher/app/list")
    fun getTeachers(@QueryMap param: Map<String, String>): Call<ResponseBody>
    /*------------------------------------------------------*/
    /*------------------学习情况-------------------------------*/
    @GET("learndetail/learnDetail/app/list")
    fun getStudyHisCourse(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     * One endpoint covers both adding and updating, so the client makes the same call either way.
     */
    @POST("learndetail/learnDetail/app/addAndUpdate")
    fun addCourseLearnDATA(@Body param: Map<String, String>): Call<ResponseBody>

    /*------------------开始智能测试，学习内容是否已学完-------------------------------*/
    @GET("begintest/beginTest/app/list")
    fun getBeginTest(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /*------------------额度中心-------------------------------*/

    @GET("integraldetail/integralDetail/app/list")
    fun getRechargeList(@QueryMap param: Map<String, String>): Call<ResponseBody>


    /*------------------考试结果列表-------------------------------*/

    @GET("examrecord/examRecord/app/list")
    fun getTestResult(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /*------------------根据用户课程-------------------------------*/
    @GET("examination/examination/app/queryByExamId")
    fun getExamination(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     * 提交考试
     */
    @POST("examination/examination/app/addPaper")
    fun submitExamination(@Body param: SubmitExamModel): Call<ResponseBody>

    /*------------------课程培训考试-------------------------------*/
    @GET("clazz/sysClazz/app/list")
    fun getClass(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     * The class id travels in the query map, not in a path segment as in getCourseShareUrl.
     */
    @GET("clazz/sysClazz/app/queryById")
    fun getClassDetail(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     * Sends no query parameters at all.
     */
    @GET("campus/sysCampus/app/list")
    fun getSchools(): Call<ResponseBody>

    /**
     * Like getClassDetail, the id goes in the query map.
     */
    @GET("campus/sysCampus/app/queryById")
    fun getSchoolDetail(@QueryMap param: Map<String, String>): Call<ResponseBody>

    @GET("clazz/sysClazz/app/signup/list")
    fun getMyClass(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     * The map is serialized into the request body, so none of its entries appear in the URL.
     */
    @POST("registerinfo/signUp")
    fun classSignup(@Body param: Map<String, String>): Call<ResponseBody>

    @GET("customerservice/customerService/list")
    fun getKefuList(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     * courseId uses default encoding, so reserved characters are percent-escaped. In the payment
     * paths, encoded = true inserts type and orderNo verbatim, so those values must already be
     * URL-safe.
     */
    @GET("course/course/shareUrl/{courseId}")
    fun getCourseShareUrl(@Path("courseId") courseId: String): Call<ResponseBody>

    /*-----------------账号相关-----------------------*/

    @GET("sys/app/getToken")
    fun checkToken(@QueryMap param: Map<String, String>): Call<ResponseBody>

    //获取登录短信
    @POST("sys/app/smsCode")
    fun loginCode(@Body param: Map<String, String>): Call<ResponseBody>

    /**
     * AccountService sends the number here under phone, together with smscode, while loginCode
     * receives it under mobile.
     */
    @POST("sys/app/login")
    fun login(@Body param: Map<String, String>): Call<ResponseBody>


    /**
     *@description: 退出登录
     */
    @GET("sys/app/logout")
    fun logout(): Call<ResponseBody>

    //获取用户信息
    @GET("sys/user/app/queryById")
    fun getUserInfo(): Call<ResponseBody>

    //修改用户信息
    @PUT("sys/user/app/edit")
    fun editUserInfo(@Body param: Map<String, String>): Call<ResponseBody>

    //注销账号
    @POST("sys/app/deleteUser")
    fun deleteUser(@Body param: Map<String, String>): Call<ResponseBody>

    /**
     *@description: 获取招聘列表
     */
    @GET("recruitpost/recruitPost/app/list")
    fun searchRecruit(@QueryMap param: Map<String, String>): Call<ResponseBody>

    /**
     *@description: 获取广告
     */
    @GET("banner/banner/app/V2/list")
    fun getAd(@QueryMap param: Map<String, Int>): Call<ResponseBody>

        /**
     *@description: 获取首屏广告
     */
    @GET("banner/banner/app/V2/list")
    fun getAd(): Call<ResponseBody>


    /**
     *@description: 上传文件
     */
    @Multipart
    @POST("sys/common/uploadOss")
    fun uploadFile(@Part multipart: MultipartBody.Part): Call<ResponseBody>



    @GET
    @Streaming
    fun downloadFile(@Url fileUrl:String): Call<ResponseBody>

}

/**
 * Builds the service with creator and attaches the receiver interface inside apply before
 * returning it, so the service is wired up before any caller holds it. Because the function is
 * inline, the creator lambda is expanded at the call site, as in getAccountService.
 */
inline fun <T : HttpService> ServerInterface.asHttpService(creator: () -> T): T =
    creator().apply {
        // this@asHttpService names the extension receiver, because inside apply a plain this is
        // the new service.
        attachServerInterface(this@asHttpService)
    }
