// Stand-in for the image picker library (com.github.dhaval2404.imagepicker), which no registry
// here serves. start() opens the system's image chooser (ACTION_GET_CONTENT, image/*) for a result
// under REQUEST_CODE; the fragment gets the picked image's Uri in data.data. getFile(data) then
// reads that image back into a JPEG file in the app's cache, scaled down to fit maxResultSize and
// re-encoded at lower quality until it is no bigger than compress(maxSize) KB. crop() is taken but
// there is no crop screen: the whole image is kept.
package com.github.dhaval2404.imagepicker

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File

class ImagePicker {

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        private const val EXTRA_ERROR = "extra.error"

        // The picker settings of the last start(), applied when the result is read back
        private var appContext: Context? = null
        private var maxWidth = 0
        private var maxHeight = 0
        private var maxSizeKb = 0L

        fun with(fragment: Fragment): Builder = Builder(fragment)

        /** The picked image as a file in the cache folder, or null when there is none. */
        fun getFile(data: Intent?): File? {
            val uri = data?.data ?: return null
            val context = appContext ?: return null
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            while (maxWidth > 0 && maxHeight > 0 &&
                (bounds.outWidth / sample > maxWidth || bounds.outHeight / sample > maxHeight)
            ) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            val bitmap = context.contentResolver.openInputStream(uri)
                ?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
            val scaled = if (maxWidth > 0 && maxHeight > 0 &&
                (bitmap.width > maxWidth || bitmap.height > maxHeight)
            ) {
                val ratio = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
                Bitmap.createScaledBitmap(
                    bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true
                )
            } else bitmap
            var quality = 100
            var bytes: ByteArray
            do {
                bytes = ByteArrayOutputStream().also {
                    scaled.compress(Bitmap.CompressFormat.JPEG, quality, it)
                }.toByteArray()
                quality -= 10
            } while (maxSizeKb > 0 && bytes.size > maxSizeKb * 1024 && quality > 0)
            return File(context.cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
                .apply { writeBytes(bytes) }
        }

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error"
    }

    class Builder(private val fragment: Fragment) {
        private var maxWidth = 0
        private var maxHeight = 0
        private var maxSizeKb = 0L

        fun crop(): Builder = this

        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize.toLong() }

        fun maxResultSize(width: Int, height: Int): Builder = apply {
            maxWidth = width
            maxHeight = height
        }

        @Suppress("DEPRECATION")
        fun start() {
            appContext = fragment.requireContext().applicationContext
            Companion.maxWidth = maxWidth
            Companion.maxHeight = maxHeight
            Companion.maxSizeKb = maxSizeKb
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
