/*
 * Shows an upgrade screen built from intent extras: the version text, whether the upgrade is
 * forced, and the download address. Tapping the upgrade button swaps it for a progress view. A
 * worker thread then clears the old cached package and enqueues a Retrofit download. On a
 * successful response, a second thread streams the body to disk through writeResponseBodyToDisk,
 * and the UI thread either hands the file to the installer or shows a retry toast. The failure
 * branches end in hiddenProgress, which restores the button. isForce, set in onCreate, decides in
 * onBackPressed whether back leaves the screen or exits the app.
 */
package com.jalvivia.ui.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivia.R
import com.jalvivia.databinding.ActivityUpgradeBinding
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.my.getMyService
import com.jalvivia.network.util.loadUrl
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.EmptyActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.concurrent.thread
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpgradeActivity : BaseActivity() {
    private lateinit var binding: ActivityUpgradeBinding
    var upgradeAddress: String? = null
    /**
     * True only when the isForceUpgrade extra is the int 1. For example, 1 means forced, while 0
     * or a missing extra (getInt then returns 0) means optional.
     */
    var isForce: Boolean = false

    /**
     * Keys of the intent extras that a caller must put for onCreate to read.
     */
    companion object {
        const val versionNum = "versionNum"
        const val isForceUpgrade = "isForceUpgrade"
        const val address = "address"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpgradeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.logoIv.loadUrl(R.mipmap.pet_app)

        var bundle = intent.extras
        if (bundle != null) {
            // The version extra is read untyped with get, so whatever type the caller put is
            // formatted into the upgrade_new string.
            binding.versionTv.text = getString(R.string.upgrade_new, bundle.get(versionNum))
            isForce = (1 == bundle.getInt(isForceUpgrade))
            upgradeAddress = bundle.getString(address)
        }

        binding.tvLoginPro.setOnClickListener{startUserPro()}
        binding.tvLoginProtectPro.setOnClickListener{startPrivacyPro()}

        // The progress view replaces the button before any work starts, so the button can't be
        // tapped again until hiddenProgress brings it back.
        binding.btnUpgrade.setOnClickListener{
            binding.rlUpgradeProgess.visibility = View.VISIBLE
            binding.btnUpgrade.visibility = View.GONE
            thread {
                // The package always lands at the same cache path, so a file left by an earlier
                // attempt is deleted first.
                var savePath = File(cacheDir, "upgrade.apk")
                if (savePath.exists()) {
                    savePath.delete()
                }

                // The request is only enqueued when an address came in the extras.
                upgradeAddress?.let { it ->
                    HttpManager.getMyService()
                        .downloadFile(it)?.enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                // A non-2xx status skips the disk write and goes straight to the
                                // retry toast.
                                if (response.isSuccessful) {
                                    // Retrofit calls back on the main thread: the streamed body is read off it.
                                    thread {
                                    // isSucc is false when the body is null or when writing it
                                    // fails.
                                    var isSucc = response.body() != null && writeResponseBodyToDisk(savePath.absolutePath, response.body()!!)
                                    runOnUiThread {
                                    if(isSucc) {
                                        // AppUtils.installApp passes the saved file to the system
                                        // package installer.
                                        AppUtils.installApp(savePath)
                                    } else {
                                        ToastUtils.showLong(R.string.upgrade_retry)
                                    }
                                    hiddenProgress()
                                    }
                                    }
                                }else{
                                    hiddenProgress()
                                    ToastUtils.showLong(R.string.upgrade_retry)
                                }
                            }

                            // Called for network errors or when the request could not be made; the
                            // button is restored so the user can retry.
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                hiddenProgress()
                                ToastUtils.showLong(R.string.upgrade_retry)
                            }
                        })
                }
            }
        }
    }

    /**
     * Both links open EmptyActivity with the same USER_PRO fragment type; only the string resource
     * id passed as userProType differs (login_pro here, login_protect_pro in startPrivacyPro).
     */
    private fun startUserPro() {
        val intent = Intent(this, EmptyActivity::class.java)
        intent.putExtra("fragmentType", FragmentTags.USER_PRO.value)
        intent.putExtra("userProType", R.string.login_pro)
        startActivity(intent)
    }

    private fun startPrivacyPro() {
        val intent = Intent(this, EmptyActivity::class.java)
        intent.putExtra("fragmentType", FragmentTags.USER_PRO.value)
        intent.putExtra("userProType", R.string.login_protect_pro)
        startActivity(intent)
    }

    /**
     * Posts to the UI thread, so it can be called from Retrofit callbacks or worker threads alike.
     */
    fun hiddenProgress() {
        runOnUiThread {
            binding.rlUpgradeProgess.visibility = View.GONE
            binding.btnUpgrade.visibility = View.VISIBLE
        }
    }

    // Returns false on any I/O failure, including failures while closing the streams.
    fun writeResponseBodyToDisk(filePath: String, body: ResponseBody): Boolean {
        // The outer try catches an IOException thrown by close in the inner finally, so such a
        // failure still yields false.
        return try {
            // The streams are declared outside the inner try so that finally can close whichever
            // of them was opened.
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(4096)

                body.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(filePath)

                while (true) {
                    // Each read fills at most 4096 bytes, and only the count returned is written.
                    // For example, a 10000-byte body is copied as 4096, 4096 and 1808 bytes, then
                    // read returns -1.
                    val read = inputStream.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)
                }

                outputStream.flush()

                // Reached only after every byte has been written and flushed.
                true
            } catch (e: IOException) {
                false
            } finally {
                inputStream?.close()

                outputStream?.close()
            }
        } catch (e: IOException) {
            false
        }
    }

    // A forced upgrade can't be skipped; going back exits the app.
    override fun onBackPressed() {
        if (!isForce) {
            super.onBackPressed()
        } else {
            AppUtils.exitApp()
        }
    }
}
