/*
 * Keeps the user's profile as process-wide state in a singleton. loadUserInfo fetches the profile
 * over the network and fills the value of each itemData entry with display text, turning server
 * codes into labels through the lookup maps. isCom then reads those shared values to judge whether
 * the profile is complete. City lookups work on a list that loadAreaInfo fills from a raw JSON
 * resource; until it has run, every city query returns an empty list.
 */
package com.jalvivia.user

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvivia.R
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.my.MyModel
import com.jalvivia.network.services.my.getMyService
import com.jalvivia.network.util.AndroidSchedulers
import java.io.BufferedReader
import java.io.InputStreamReader

object UserManager {
    enum class BaseInfoType {
        Sex, Birthday, Edu, School, Speciality, GraduateDate, LevelCert, WorkLife, Post, Salary, City, Email, Resume
    }

    data class BaseInfo(val type: BaseInfoType, val name: String, val isImportant: Boolean) {
        var value: String? = null
    }

    /**
     * Each type appears once, so updateInfo always hits a single entry; isImportant marks the
     * fields that isCom treats as required.
     */
    val itemData = listOf(
        BaseInfo(BaseInfoType.Sex, "性别", true),
        BaseInfo(BaseInfoType.Birthday, "出生年月", false),
        BaseInfo(BaseInfoType.Edu, "学历", true),
        BaseInfo(BaseInfoType.School, "毕业院校", false),
        BaseInfo(BaseInfoType.Speciality, "所学专业", false),
        BaseInfo(BaseInfoType.GraduateDate, "毕业年月", false),
        BaseInfo(BaseInfoType.LevelCert, "等级证书", true),
        BaseInfo(BaseInfoType.WorkLife, "工作年限", true),
        BaseInfo(BaseInfoType.Post, "意向岗位", true),
        BaseInfo(BaseInfoType.Salary, "意向薪资", true),
        BaseInfo(BaseInfoType.City, "意向城市", true),
        BaseInfo(BaseInfoType.Email, "联系邮箱", false),
        BaseInfo(BaseInfoType.Resume, "简历附件", false)
    )

    /**
     * Each map goes from a display label to a server code, and getKey uses it in reverse to turn a
     * code into its label.
     */
    var sexMap = mapOf("男" to "0", "女" to "1")
    var eduMap =
        mapOf("初中及以下" to "0", "中专" to "1", "高中" to "2", "大专" to "3", "本科" to "4", "硕士及以上" to "5")
    var salaryMap = mapOf(
        "不限" to "",
        "5000及以下" to "0",
        "5000-8000" to "1",
        "8000-10000" to "2",
        "10000-12000" to "3",
        "12000-15000" to "4",
        "15000-20000" to "5",
        "20000及以上" to "6"
    )

    /**
     * Holds null until loadUserInfo succeeds, and isCom then counts both the phone and the real
     * name as empty.
     */
    var userInfo: MyModel? = null

    /**
     * Returns "1" only if every required field except type is filled and the phone is set; with
     * isUserName, type is checked too, and so is realName. Example: if Sex is the only empty
     * required field, isCom(Sex) gives "1" while isCom(Edu) gives "0".
     */
    fun isCom(type: BaseInfoType, isUserName: Boolean = false): String {
        itemData.forEach {
            if (it.isImportant && (it.type != type || isUserName)) {
                if (TextUtils.isEmpty(it.value)) {
                    return "0"
                }
            }
        }

        if (isUserName) {
            if (TextUtils.isEmpty(userInfo?.realName)) {
                return "0"
            }
        }

        if (TextUtils.isEmpty(userInfo?.phone)) {
            return "0"
        }
        return "1"
    }

    fun isRecruitInfoOk(): Boolean {
        return false
    }

    /**
     * Writes into the shared itemData entry; an unknown type is ignored.
     */
    fun updateInfo(type: BaseInfoType, value: String) {
        itemData.firstOrNull {
            it.type == type
        }?.value = value
    }

    /**
     * Top-level entries are the ones whose pid is "86".
     */
    fun getRootProvince(): List<CityInfo> = cityAreas.filter {
        it.pid == "86"
    }

    fun getRealCity(pid: String): List<CityInfo> {
        return cityAreas.filter {
            it.pid == pid
        }
    }

    fun getCity(pid: String): List<CityInfo> {
        val res = cityAreas.filter {
            it.pid == pid
        }
        // A single match is descended into, returning its children instead
        if (res.size == 1) {
            // Example: if pid matches one entry with id X, this returns the entries whose pid is
            // X.
            return cityAreas.filter {
                it.pid == res[0].id
            }
        }

        return res
    }

    /**
     * Replaced as a whole by loadAreaInfo, which reads the UTF-8 JSON array in R.raw.area with
     * Gson; the use blocks close all three readers.
     */
    private var cityAreas = ArrayList<CityInfo>()
    fun loadAreaInfo(context: Context) {
        context.resources.openRawResource(R.raw.area).use { inputStream ->
            InputStreamReader(inputStream, "UTF-8").use { isr ->
                BufferedReader(isr).use { br ->
                    cityAreas = Gson().fromJson(br, object : TypeToken<ArrayList<CityInfo>>() {}.type)
                }
            }
        }
    }

    /**
     * The result is handled on the main thread. Fields that are empty on the server keep their
     * earlier values, except City, and callback runs only when the result is not null.
     */
    fun loadUserInfo(callback: (MyModel) -> Unit) {
        HttpManager.getMyService()
            .getUserInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                userInfo = it.result

                userInfo?.let { it ->
                    if (!StringUtils.isEmpty(it.sex)) {
                        updateInfo(BaseInfoType.Sex, getKey(sexMap, it.sex))
                    }

                    if (!StringUtils.isEmpty(it.birthday)) {
                        updateInfo(BaseInfoType.Birthday, it.birthday)
                    }

                    if (!StringUtils.isEmpty(it.education)) {
                        updateInfo(BaseInfoType.Edu, getKey(eduMap, it.education))
                    }

                    if (!StringUtils.isEmpty(it.school)) {
                        updateInfo(BaseInfoType.School, it.school)
                    }

                    if (!StringUtils.isEmpty(it.speciality)) {
                        updateInfo(BaseInfoType.Speciality, it.speciality)
                    }

                    if (!StringUtils.isEmpty(it.graduateDate)) {
                        updateInfo(BaseInfoType.GraduateDate, it.graduateDate)
                    }

                    if (!StringUtils.isEmpty(it.levelCert)) {
                        updateInfo(BaseInfoType.LevelCert, it.levelCert)
                    }

                    if (!StringUtils.isEmpty(it.workLife)) {
                        // The year suffix is added for display, so the stored value is no longer
                        // the plain number.
                        updateInfo(BaseInfoType.WorkLife, it.workLife + "年")
                    }

                    if (!StringUtils.isEmpty(it.intentionPost)) {
                        updateInfo(BaseInfoType.Post, it.intentionPost)
                    }

                    if (!StringUtils.isEmpty(it.intentionSalary)) {
                        updateInfo(BaseInfoType.Salary, getKey(salaryMap, it.intentionSalary))
                    }

                    // City is always written, so missing names leave an empty string here and
                    // isCom sees it as unfilled.
                    updateInfo(
                        BaseInfoType.City,
                        (it.intentionProvinceName ?: "") + (it.intentionCityName ?: "")
                    )

                    if (!StringUtils.isEmpty(it.contactEmail)) {
                        updateInfo(BaseInfoType.Email, it.contactEmail)
                    }

                    if (!StringUtils.isEmpty(it.file)) {
                        // Only the name after the last slash is kept; with no slash, lastIndexOf
                        // gives -1, so the whole string is kept.
                        updateInfo(BaseInfoType.Resume, it.file.substring(it.file.lastIndexOf("/") + 1))
                    }

                    callback(it)
                }
            }, {
            })
    }

    /**
     * Scans all keys and returns the last one whose value matches, or "" if none does. Example:
     * getKey(eduMap, "4") returns the key mapped to "4".
     */
    private fun getKey(map: Map<String, String>, value: String?): String {
        var res = ""
        map.keys.forEach { key ->
            if (map.get(key) == value) {
                res = key
            }
        }
        return res
    }
}
