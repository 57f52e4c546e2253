package com.jalvivia.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File

object FileUtils {
    /**
     * Deletes the folder at path with everything in it. Returns false when something could not be
     * deleted.
     */
    fun deleteDir(path: String): Boolean {
        return File(path).deleteRecursively()
    }

    /**
     * Encodes bmp as PNG bytes. With needRecycle the bitmap is recycled afterwards, so the caller
     * must not use it again.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        return output.toByteArray()
    }
}
