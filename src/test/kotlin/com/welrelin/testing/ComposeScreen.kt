@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package com.welrelin.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/**
 * What a Compose screen under this view shows and how a user taps it, read from its semantics
 * (the accessibility tree) as a screen reader would.
 */
private fun View.composeRoots(): List<RootForTest> =
    (if (this is RootForTest) listOf(this) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).composeRoots() } } ?: emptyList())

private fun View.composeNodes(merged: Boolean = true): List<SemanticsNode> = composeRoots().flatMap {
    it.measureAndLayoutForTest()
    it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
}

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** Every text shown, in order. */
fun View.composeTexts(): List<String> = composeNodes().flatMap { it.texts() }.distinct()

/**
 * Whether [text] can be told from the surface it is drawn on: in the window drawn as it shows, the
 * text's own box holds colours far apart in brightness (a text in its surface's colour leaves only
 * its letters' faint edges).
 */
fun View.readable(text: String): Boolean {
    val box = composeNodes(merged = false).first { text in it.texts() }.boundsInWindow
    val window = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
    rootView.draw(Canvas(window))
    val brightness = (box.left.toInt() until box.right.toInt().coerceAtMost(window.width)).flatMap { x ->
        (box.top.toInt() until box.bottom.toInt().coerceAtMost(window.height)).map { y ->
            window.getPixel(x, y).let { (Color.red(it) + Color.green(it) + Color.blue(it)) / 3 }
        }
    }
    return brightness.max() - brightness.min() > 64
}

/** Taps the clickable element showing [text]. */
fun View.clickComposeText(text: String) {
    composeNodes().first { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [text] into the screen's text field, as the keyboard does. */
fun View.typeComposeText(text: String) {
    composeNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
}

/** Taps the first clickable element that shows a picture alone (neither text nor a description), such as a card. */
fun View.clickComposePicture() {
    composeNodes().first {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty() && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
    }.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Runs [body] with the screens' endless animations (progress spinners) held still, as Compose's
 * own test rule does: under Robolectric's clock their frames would never let the main looper idle.
 */
fun <R> withoutInfiniteAnimations(body: () -> R): R {
    val still = object : androidx.compose.ui.platform.InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
    }
    return androidx.compose.ui.platform.WindowRecomposerPolicy.withFactory(
        { view -> view.createLifecycleAwareWindowRecomposer(still) },
        body,
    )
}

/** Presses the keyboard's action key (search, done...) of the screen's text field. */
fun View.pressComposeImeAction() {
    composeNodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
        .config[SemanticsActions.OnImeAction].action!!.invoke()
}

/** What the screen's text field holds, once the screen has recomposed with it. */
fun View.composeFieldText(): String? =
    composeNodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
