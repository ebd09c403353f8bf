// Stand-in for the Compose barcode library's Barcode composable (com.welsatro.compose.barcodes),
// which no registry here serves. ZXing encodes the value and the modules are drawn as black squares
// on a Canvas, as large as fits the given size and centred. The modules are drawn as shapes, at
// the screen's own resolution, so resolutionFactor (the library's scale for its bitmap) has
// nothing to scale here. A value the type cannot encode draws nothing.
package com.welsatro.compose.barcodes

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

@Composable
fun Barcode(
    modifier: Modifier = Modifier,
    resolutionFactor: Int = 1,
    type: BarcodeType,
    value: String
) {
    val matrix = remember(type, value) { type.encode(value) } ?: return
    Canvas(modifier) {
        val module = minOf(size.width / matrix.width, size.height / matrix.height)
        val left = (size.width - module * matrix.width) / 2
        val top = (size.height - module * matrix.height) / 2
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y)) {
                    drawRect(Color.Black, Offset(left + x * module, top + y * module), Size(module, module))
                }
            }
        }
    }
}
