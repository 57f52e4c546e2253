package com.jalvivia.ui.my.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.ui.my.ExamOnlineActivity

/**
 * Scans an exam's QR code: takes a picture with the system camera, decodes the code in it and
 * opens ExamOnlineActivity's identity check with the scanned text. It has no layout of its own and
 * finishes once the picture is handled.
 */
class QRCodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity is already waiting for the camera's answer.
        if (savedInstanceState != null) {
            return
        }
        // With the CAMERA permission declared, the camera intent is refused until it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePicture()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION)
        }
    }

    private fun takePicture() {
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePicture()
            } else {
                Toast.makeText(this, "您有未授予的权限，可能影响使用", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CAMERA) {
            return
        }
        // Leaving the camera without a picture just closes the scan.
        if (resultCode == RESULT_OK) {
            // Without an output uri the camera returns a thumbnail in the "data" extra.
            val text = data?.getParcelableExtra<Bitmap>("data")?.let { decode(it) }
            if (text != null) {
                val intent = Intent(this, ExamOnlineActivity::class.java)
                intent.putExtra(ExamOnlineActivity.TYPE_KEY, ExamOnlineActivity.TYPE_VERIFY)
                intent.putExtra("result_key", text)
                startActivity(intent)
            } else {
                Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show()
            }
        }
        finish()
    }

    /**
     * The text of the QR code in bitmap, or null when none is found.
     */
    private fun decode(bitmap: Bitmap): String? {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val source = RGBLuminanceSource(width, height, pixels)
        return try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        }
    }

    companion object {
        private const val REQUEST_PERMISSION = 1
        private const val REQUEST_CAMERA = 2
    }
}
