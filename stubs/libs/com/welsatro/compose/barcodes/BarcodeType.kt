// Stand-in for the Compose barcode library's code types (com.welsatro.compose.barcodes), which no
// registry here serves. The encoding itself is done by ZXing.
package com.welsatro.compose.barcodes

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

enum class BarcodeType(private val format: BarcodeFormat) {
    QR_CODE(BarcodeFormat.QR_CODE);

    /** True when the value can be encoded in this type (not empty, not too long). */
    fun isValueValid(value: String): Boolean = encode(value) != null

    /** The module matrix, quiet zone included, or null when the value cannot be encoded. */
    internal fun encode(value: String): BitMatrix? = try {
        MultiFormatWriter().encode(value, format, 0, 0)
    } catch (e: Exception) {
        null
    }
}
