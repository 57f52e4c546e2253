/*
 * Shows and edits the signed-in user's profile: one row is built per entry of
 * UserManager.itemData, and tapping a row opens a matching dialog or picker whose confirmed value
 * goes to the server through editJobInfo. After each successful save, the new text is written both
 * to the row's TextView and to the shared UserManager entry, so the screen and the cached data
 * stay in step. Three flows leave the screen and come back through onActivityResult, told apart by
 * request code: the name editor, the avatar picker (gated by handlePermisson and
 * onRequestPermissionsResult) and the document chooser for the resume. Avatar and resume files are
 * uploaded first, and the URL that the upload returns in its message is what gets saved to the
 * profile.
 */
package com.jalvivia.ui.my

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer
import com.jalvivia.R
import com.jalvivia.databinding.ActivityUserinfoBinding
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.my.MyModel
import com.jalvivia.network.services.my.getMyService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.ui.my.dialogs.BaseDialog
import com.jalvivia.ui.my.dialogs.CityWheelDialog
import com.jalvivia.ui.my.dialogs.EditDialog
import com.jalvivia.ui.my.dialogs.EditMulDialog
import com.jalvivia.ui.my.dialogs.EditType
import com.jalvivia.ui.my.dialogs.EditMulType
import com.jalvivia.ui.my.dialogs.EduDialog
import com.jalvivia.ui.my.dialogs.MoneyDialog
import com.jalvivia.ui.my.dialogs.SexDialog
import com.jalvivia.ui.my.dialogs.WheelDialog
import com.jalvivia.ui.my.dialogs.WheelType
import com.jalvivia.ui.my.dialogs.WorkTimeDialog
import com.jalvivia.user.CityInfo
import com.jalvivia.user.UserManager
import com.jalvivia.util.FileUtils

import java.io.File
import java.io.FileOutputStream

class UserInfoActivity : BaseActivity() {
    /**
     * Set in onCreate before any listener can fire; every view access below goes through it.
     */
    private lateinit var binding: ActivityUserinfoBinding

    /**
     * Holds the resume row's value view from the chooser launch in showOperate until
     * processChangeFile runs. It stays null until the resume row is tapped, and then only
     * UserManager gets the new name.
     */
    private var fileNameTextView: TextView? = null

    /** The picker's cache folder, known again to a screen that the system recreated. */
    private val folderPath get() = "${getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath ?: ""}/jalvivia"
    /**
     * handlePermisson checks these one by one; if any is missing, the whole array is requested at
     * once.
     */
    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Rebuilt on each handlePermisson call; only whether it is empty decides between asking for
     * permissions and opening the picker.
     */
    val mPermissionList = arrayListOf<String>()
    /**
     * Matched in onRequestPermissionsResult to know the answer belongs to handlePermisson's
     * request.
     */
    val mRequestCode = 1

    /**
     * Opens the picker for one image, with a camera option and a crop step. The result comes back
     * under REQUEST_CAMERA_CODE and is read by processChangeIcon from the "ImageBeans" extra.
     */
    private fun choosePhoto() {
        // The picker caches into folderPath; processChangeIcon deletes this folder after the
        // upload.
        val file = File(folderPath)
        // mkdir creates only the last level of folderPath, below the app's pictures directory.
        if (!file.exists()) {
            file.mkdir()
        }
        ImagePicker()
            .pickType(ImagePickType.SINGLE)
            .maxNum(1)
            .needCamera(true)
            .cachePath(folderPath)
            .doCrop(1, 1, 300, 300)
            .displayer(GlideImagePickerDisplayer())
            .start(this, REQUEST_CAMERA_CODE);
    }

    /**
     * Entry point for the avatar row: the picker opens at once when every permission is already
     * granted; otherwise the system request is shown and onRequestPermissionsResult decides
     * whether to open it.
     */
    fun handlePermisson() {
        mPermissionList.clear()

        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission)
            }
        }
        if (mPermissionList.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissions, mRequestCode)
        } else {
            choosePhoto()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only answers to handlePermisson's request are handled. Each denied entry shows its own
        // toast saying some permissions were not granted, so two denials show it twice, and the
        // picker opens only when no entry was denied.
        if (requestCode == mRequestCode) {
            var allGranted = true
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "您有未授予的权限，可能影响使用", Toast.LENGTH_SHORT).show()
                    allGranted = false
                }
            }
            if (allGranted) {
                choosePhoto()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserinfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.inNav.tvCommonLeft.setOnClickListener { finish() }
        binding.inNav.tvCommonMiddle.setText(R.string.my_person_info)

        // Name and phone come from the cached UserManager.userInfo; if it is null, both fields
        // stay blank.
        binding.nicknameValueTv.text = UserManager.userInfo?.realName
        binding.phoneValueTv.text = UserManager.userInfo?.phone
        // One row per itemData entry, in list order. The click listener captures both the entry
        // and its value view, so showOperate can refresh the two together after a save.
        UserManager.itemData.forEach { editData ->
            val infoItem =
                layoutInflater.inflate(R.layout.activity_userinfo_item, null)
            infoItem.findViewById<TextView>(R.id.tv_userinfo_common_title).setText(editData.name)
            // INVISIBLE rather than GONE keeps the star's space, so titles line up whether or not
            // a field is marked important.
            infoItem.findViewById<View>(R.id.tv_userinfo_common_star).visibility =
                if (editData.isImportant) View.VISIBLE else View.INVISIBLE
            val desTv = infoItem.findViewById<TextView>(R.id.tv_userinfo_common_des).apply {
                setText(editData.value)
            }
            infoItem.setOnClickListener {
                showOperate(editData, desTv)
            }
            binding.llInfoCondition.addView(infoItem)
        }
        // 底部留一个宽50、高100的空白view
        binding.llInfoCondition.addView(View(this).apply {
            // ViewGroup.LayoutParams takes raw pixels, so the blank space's real size changes with
            // screen density.
            layoutParams = ViewGroup.LayoutParams(50, 100)
        })

        // The corner radius of 40 is in pixels. The default profile icon shows while loading and
        // also when the avatar URL is null or fails to load.
        val requestOptions = RequestOptions()
            .transform(RoundedCorners(40))
            .placeholder(R.mipmap.my_profile_icon)
            .error(R.mipmap.my_profile_icon)
        Glide.with(this).load(UserManager.userInfo?.avatar).apply(requestOptions)
            .into(binding.profileIv)

        binding.nicknameLayout.setOnClickListener {
            // The editor gets the extra "name" as its title text. Its answer is matched in
            // onActivityResult by MyModel.RESULT_CODE and handled by processChange.
            val intent = Intent(this, EditActivity::class.java)
            intent.putExtra("name", "姓名")
            startActivityForResult(intent, MyModel.RESULT_CODE)
        }
        binding.profileLayout.setOnClickListener {
            handlePermisson()
        }

    }

    /**
     * Dispatches on the row's type. Each branch opens a dialog seeded with the current value,
     * turns the confirmed answer into one or more server keys, and changes the row only inside
     * editJobInfo's success callback, so a failed save leaves the old text. Types with no branch
     * do nothing on tap.
     */
    private fun showOperate(editData: UserManager.BaseInfo, textView: TextView) {
        // A null value becomes "", so every dialog gets a non-null starting value.
        val value: String = editData.value ?: ""
        when (editData.type) {
            UserManager.BaseInfoType.Resume -> {
                // The chooser answers in onActivityResult after this method has returned, so the
                // row's view is kept in a field for processChangeFile.
                fileNameTextView = textView
                try {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "*/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.putExtra(
                        Intent.EXTRA_MIME_TYPES, arrayOf(
                            "application/msword",  // .doc
                            "application/pdf",  // .pdf
                            "application/vnd.ms-powerpoint",  // .ppt
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .docx
                            "application/vnd.ms-excel", "application/x-excel",  // .xls
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                            "application/vnd.ms-powerpoint",
                            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                        )
                    )
                    // If no app can handle the intent, the exception is caught below and the tap
                    // does nothing.
                    startActivityForResult(
                        intent,
                        REQUEST_FILE_CODE
                    )
                } catch (e: java.lang.Exception) {
                }
            }
            UserManager.BaseInfoType.Sex -> {
                val sexDialog = SexDialog(this, R.style.BottomDialog, value)
                sexDialog.setClickListener(object : BaseDialog.ClickListener<Pair<Int, String>> {
                    override fun okListener(data: Pair<Int, String>) {
                        // The server gets the pair's first, numeric half as a string; the row and
                        // UserManager keep the second, text half.
                        editJobInfo(
                            mapOf(Pair("sex", data.first.toString())),
                            UserManager.isCom(editData.type, false)
                        ) {
                            textView.text = data.second
                            editData.value = data.second
                        }
                    }
                })
                sexDialog.show()
            }
            UserManager.BaseInfoType.Birthday -> {
                val wheelDialog = WheelDialog(this, R.style.BottomDialog, value, WheelType.BirthDay)
                wheelDialog.setClickListener(object : BaseDialog.ClickListener<String> {
                    override fun okListener(data: String) {
                        editJobInfo(
                            mapOf(Pair("birthday", data)),
                            UserManager.isCom(editData.type, false)
                        ) {
                            textView.text = data
                            editData.value = data
                        }
                    }
                })
                wheelDialog.show()
            }
            UserManager.BaseInfoType.Edu -> {
                val eduDialog =
                    EduDialog(this, R.style.BottomDialog, value)
                eduDialog.setClickListener(object : BaseDialog.ClickListener<String> {
                    override fun okListener(data: String) {
                        // The label picked in the dialog is turned into its code through
                        // UserManager.eduMap before sending; the row keeps the label.
                        editJobInfo(
                            mapOf(Pair("education", UserManager.eduMap[data].toString())),
                            UserManager.isCom(editData.type, false)
                        ) {
                            textView.text = data
                            editData.value = data
                        }
                    }
                })
                eduDialog.show()
            }
            UserManager.BaseInfoType.School -> {
                val editDialog =
                    EditDialog(this, R.style.BottomDialog, value, EditType.School)
                editDialog.setClickListener(object : BaseDialog.ClickListener<String> {
                    override fun okListener(data: String) {
                        editJobInfo(
                            mapOf(Pair("school", data)),
                            UserManager.isCom(editData.type, false)
                        ) {
                            textView.text = data
                            editData.value = data
                        }
                    }
                })
                editDialog.show()
            }
            UserManager.BaseInfoType.Speciality -> {
                val editDialog =
                    EditDialog(this, R.style.BottomDialog, value, EditType.Professional)
                editDialog.setClickListener(object : BaseDialog.ClickListener<String> {
                    override fun okListener(data: String) {
                        editJobInfo(
                            mapOf(Pair("speciality", data)),
                            UserManager.isCom(editData.type, false)
                        ) {
                            textView.text = data
                            editData.value = data
                        }
                    }
                })
                editDialog.show()
            }
            UserManager.BaseInfoType.GraduateDate -> {
                val wheelDialog =
                    WheelDialog(this, R.style.BottomDialog, value, WheelType.Graduate)
                wheelDialog.setClickListener(object : BaseDialog.ClickListener<String> {
                    override fun okListener(data: String) {
                        editJobInfo(
                            mapOf(Pair("graduateDate", data)),
                            UserManager.isCom(editData.type, false)
                        ) {
                            textView.text = data
                            editData.value = data
                        }
                    }
                })
                wheelDialog.show()
            }
            UserManager.BaseInfoType.LevelCert -> {
                val editDialog =
                    EditMulDialog(this, R.style.BottomDialog, value, EditMulType.LevelCert)
                editDialog.setClickListener(object : BaseDialog.ClickListener<String> {
                    override fun okListener(data: String) {
                        editJobInfo(
                            mapOf(Pair("levelCert", data)),
                            UserManager.isCom(editData.type, false)
                        ) {
                            textView.text = data
                            editData.value = data
                        }
                    }
                })
                editDialog.show()
            }
            UserManager.BaseInfoType.WorkLife -> {
                val editDialog = WorkTimeDialog(this, R.style.BottomDialog, value)
                editDialog.setClickListener(object : BaseDialog.ClickListener<String> {
                    override fun okListener(data: String) {
                        // The year character is stripped only for the server, e.g. "3年" is sent as
                        // "3", while the row keeps "3年".
                        editJobInfo(
                            mapOf(Pair("workLife", data.replace("年", ""))),
                            UserManager.isCom(editData.type, false)
                        ) {
                            textView.text = data
                            editData.value = data
                        }
                    }
                })
                editDialog.show()
            }
            UserManager.BaseInfoType.Post -> {
                val editDialog =
                    EditMulDialog(this, R.style.BottomDialog, value, EditMulType.Post)
                editDialog.setClickListener(object : BaseDialog.ClickListener<String> {
                    override fun okListener(data: String) {
                        editJobInfo(
                            mapOf(Pair("intentionPost", data)),
                            UserManager.isCom(editData.type, false)
                        ) {
                            textView.text = data
                            editData.value = data
                        }
                    }
                })
                editDialog.show()
            }
            UserManager.BaseInfoType.Salary -> {
                val editDialog =
                    MoneyDialog(this, R.style.BottomDialog, value)
                editDialog.setClickListener(object : BaseDialog.ClickListener<String> {
                    override fun okListener(data: String) {
                        // As with education, the picked label is sent as its code from
                        // UserManager.salaryMap, and the row shows the label.
                        editJobInfo(
                            mapOf(Pair("intentionSalary", UserManager.salaryMap[data].toString())),
                            UserManager.isCom(editData.type, false)
                        ) {
                            textView.text = data
                            editData.value = data
                        }
                    }
                })
                editDialog.show()
            }
            UserManager.BaseInfoType.City -> {
                val editDialog =
                    CityWheelDialog(this, R.style.BottomDialog, value)
                editDialog.setClickListener(object :
                    BaseDialog.ClickListener<Pair<CityInfo, CityInfo>> {
                    override fun okListener(data: Pair<CityInfo, CityInfo>) {
                        // One request carries four keys: first is the province and second the
                        // city. The row shows the two names joined with no separator, province
                        // first.
                        editJobInfo(
                            mapOf(
                                Pair("intentionCityCode", data.second.id.toString()),
                                Pair("intentionCityName", data.second.text.toString()),
                                Pair("intentionProvinceCode", data.first.id.toString()),
                                Pair("intentionProvinceName", data.first.text.toString())
                            ), UserManager.isCom(editData.type, false)
                        ) {
                            val s = "${data.first.text}${data.second.text}"
                            textView.text = s
                            editData.value = s
                        }
                    }
                })
                editDialog.show()
            }
            UserManager.BaseInfoType.Email -> {
                val editDialog =
                    EditDialog(this, R.style.BottomDialog, value, EditType.Email)
                editDialog.setClickListener(object : BaseDialog.ClickListener<String> {
                    override fun okListener(data: String) {
                        editJobInfo(
                            mapOf(Pair("contactEmail", data)),
                            UserManager.isCom(UserManager.BaseInfoType.Email, false)
                        ) {
                            textView.text = data
                            editData.value = data
                        }
                    }
                })
                editDialog.show()
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nickname edits come back with resultCode RESPONSE_CODE rather than RESULT_OK.
        if (requestCode == MyModel.RESULT_CODE && resultCode == MyModel.RESPONSE_CODE) {
            processChange(data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CAMERA_CODE) {
            processChangeIcon(data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_FILE_CODE) {
            processChangeFile(data)
        }
    }

    /**
     * Resume flow: the chosen document is turned into a File, uploaded, and the returned URL is
     * saved under "file". A null Uri, a failed copy or a failed upload each end the flow silently.
     */
    private fun processChangeFile(data: Intent?) {
        data?.data?.also { uri ->
            uriToFile(uri, this)?.also { file ->
                HttpManager.getMyService().uploadFile(file)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A null message skips the profile save.
                        it.message?.also { url ->
                            editJobInfo(
                                mapOf(Pair("file", url)),
                                UserManager.isCom(UserManager.BaseInfoType.Resume, false)
                            ) {
                                // Only the part after the last slash is shown and stored, e.g.
                                // "a/b/cv.pdf" gives "cv.pdf". With no slash, lastIndexOf gives
                                // -1, the start is 0 and the whole string is kept.
                                val fileName = url.substring(url.lastIndexOf("/") + 1)
                                fileNameTextView?.text = fileName
                                UserManager.updateInfo(
                                    UserManager.BaseInfoType.Resume,
                                    fileName
                                )
                            }
                        }
                    }, {})
            }
        }
    }

    /**
     * Turns a picked Uri into a readable File. File URIs use their path as is, content URIs are
     * copied into externalCacheDir, and any other scheme or a failed copy returns null.
     */
    fun uriToFile(
        uri: Uri,
        context: Context
    ): File? {
        var file: File? = null
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            file = File(uri.path)
        } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //把文件保存到沙盒
            val contentResolver = context.contentResolver
            // Fallback name: the current millis plus round((r + 1) * 1000) with r in [0, 1), so
            // 1000 to 2000 is added, then a dot and the extension mapped from the content's MIME
            // type. For millis T and r = 0.5, the name is T+1500 followed by e.g. ".pdf".
            var displayName = "${System.currentTimeMillis() + Math.round(
                (Math.random() + 1) * 1000
            )}.${
                MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(contentResolver.getType(uri))
            }"
            val cursor = context.contentResolver.query(
                uri, null, null, null, null, null
            )
            // When the provider returns a first row, its display name replaces the fallback, after
            // fileNameOf reduces it to a bare name.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                displayName = fileNameOf(cursor.getString(columnIndex), displayName)
            }
            cursor?.close()
            try {
                val input = contentResolver.openInputStream(uri)
                // The copy is named after displayName, so picking two files with the same display
                // name overwrites the earlier copy.
                val cache = File(context.externalCacheDir, displayName)
                val fos = FileOutputStream(cache)
                val buffer = ByteArray(1024)
                var len: Int
                // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which ends
                // the loop.
                while (input!!.read(buffer).also { len = it } != -1) {
                    fos.write(buffer, 0, len)
                }
                fos.flush()
                fos.close()
                try {
                    fos.close()
                    input.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // file is set only after the whole copy, so an exception anywhere above leaves it
                // null.
                file = cache

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return file
    }

    /**
     * Keeps only the last path segment, splitting on both slash kinds, e.g. "docs\\cv.pdf" gives
     * "cv.pdf". Null, empty, "." and ".." give the fallback, so the name can never refer to the
     * cache folder itself or to its parent.
     */
    private fun fileNameOf(name: String?, fallback: String): String {
        val base = name?.substringAfterLast('/')?.substringAfterLast('\\')
        return if (base.isNullOrEmpty() || base == "." || base == "..") fallback else base
    }

    /**
     * Avatar flow: the first ImageBean's path is shown at once, then uploaded, and the returned
     * URL is passed on to editUserInfo, whose outcome is ignored. So the new image stays on screen
     * even if that save fails.
     */
    private fun processChangeIcon(data: Intent?) {
        // A missing extra or an empty list does nothing.
        data?.getParcelableArrayListExtra<ImageBean>("ImageBeans")?.also {
            if (it.isNotEmpty()) {
                val filePath: String = it[0].imagePath
                Glide.with(this).load(filePath).into(binding.profileIv)
                HttpManager.getMyService().uploadFile(File(filePath))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.message?.also {
                            HttpManager.getMyService().editUserInfo("", it)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({

                                }, {

                                })
                        }
                        // The picker's cache folder is deleted on both the success and the error
                        // path of the upload, so cached crops do not pile up.
                        FileUtils.deleteDir(folderPath)
                    }, {
                        FileUtils.deleteDir(folderPath)
                    })
            }
        }
    }

    private fun processChange(data: Intent?) {
        // A result with no "name" extra is ignored.
        val name = data?.getStringExtra("name")
        if (name != null) {
            // No fields besides the defaults are sent. The new name travels only through realName;
            // it is stored first, as isCom reads it.
            UserManager.userInfo?.realName = name
            editJobInfo(mapOf(), UserManager.isCom(UserManager.BaseInfoType.Sex, true), name) {
                binding.nicknameValueTv.text = name
            }
        }
    }

    /**
     * Shared save step for every field. Besides params, it sends three fixed keys: isEmploy,
     * realName (name, "" by default) and avatar "". They are put last, so they overwrite
     * same-named keys in params. call runs on the main thread only after success; errors are
     * dropped.
     */
    private fun editJobInfo(
        params: Map<String, String>,
        isEmploy: String,
        name: String = "",
        call: () -> Unit
    ) {
        HttpManager.getMyService().editUserInfo(
            params.toMutableMap().apply {
                put("isEmploy", isEmploy)
            }
                .apply {
                    put("realName", name)
                    put("avatar", "")
                }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                call()
            }, {})
    }

    /**
     * These request codes differ from mRequestCode 1 and RESULT_CODE, so onActivityResult can tell the
     * results apart.
     */
    private val REQUEST_CAMERA_CODE = 10
    /**
     * Request code for the document chooser started in showOperate's resume branch.
     */
    private val REQUEST_FILE_CODE = 11
}
