/*
 * Shows a five-minute countdown as mm:ss text and calls onQRReload once the countdown reaches
 * zero.
 */
package com.welrelin.ui.screen.profile.bonusesqr

import android.os.CountDownTimer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrelin.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Composable
fun Timer(onQRReload: () -> Unit) {
    // 5 * 60 * 1000 = 300000 ms, counted down in 1000 ms ticks.
    val timeMs = 5 * 60 * 1000
    val time = timeMs.toLong()
    // UTC makes the formatter treat the remaining millis as a plain duration, so 299000 gives
    // 04:59. A zone such as +05:30 would add 30 minutes.
    val formatTime = SimpleDateFormat("mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val mutableTimeout = remember { mutableStateOf(timeMs.toString()) }
    val timer = object : CountDownTimer(time, 1000) {
        override fun onFinish() {
            onQRReload()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Runs every second and writes remembered state, which recomposes the Text below with
            // the new value.
            mutableTimeout.value = formatTime.format(millisUntilFinished)
        }
    }

    // The constant key starts the timer only once while this composable stays in composition.
    // Cancelling on dispose stops onQRReload from firing after the screen leaves.
    DisposableEffect("key") {
        timer.start()

        onDispose {
            timer.cancel()
        }
    }

    Text(
        text = mutableTimeout.value,
        modifier = Modifier
            .wrapContentWidth()
            .height(20.dp),
        style = TextStyle(
            fontSize = 14.sp,
            lineHeight = 19.6.sp,
            fontFamily = FontFamily(Font(R.font.inter_regular)),
            fontWeight = FontWeight.W500,
            color = Color(0xDE050611),
        )
    )
}
