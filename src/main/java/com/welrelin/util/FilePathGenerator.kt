/*
 * Resolves the public Downloads directory and creates it with mkdir if it is absent.
 * generateNewFile deletes any existing file of the same name there and creates a new empty one. It
 * throws IOException when createNewFile returns false.
 */
package com.welrelin.util

import android.os.Environment
import java.io.File
import java.io.IOException

class FilePathGenerator {

    fun getDownloadDirectory(): File {
        val downloadDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath + File.separator)
        if (!downloadDir.exists()) {
            downloadDir.mkdir()
        }
        return downloadDir
    }

    @Throws(IOException::class)
    fun generateNewFile(fileName: String): File {
        val file = File(getDownloadDirectory(), fileName)
        if (file.exists()) file.delete()
        if (!file.createNewFile()) throw IOException("File not created")
        return file
    }
}
