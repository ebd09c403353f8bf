/*
 * Draws a styled single text field that takes its text from the caller as a plain String but keeps
 * the cursor and selection locally. Each edit is stored locally and then reported upward as text.
 * While the caller's value still equals the local text, the local selection is shown. Otherwise a
 * fresh value is shown with the cursor at the end, so the caller must pass the reported text back
 * as value for an edit to stay visible.
 */
package com.welrelin.common.ui

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp

import com.welrelin.common.ui.style.appColors

@Composable
fun CitrusTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    style: TextStyle = TextStyle(
        color = MaterialTheme.appColors.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.W400
    ),
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default
) {
    // Kept across recompositions; replaced with the cursor at the end only when the external
    // value differs from the edited text
    val textState =
        remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    // For example, with local "abc" and the cursor at 1, value "abc" keeps the cursor at 1, while
    // value "abcd" shows the cursor at 4.
    val fieldValue =
        if (textState.value.text == value) textState.value
        else TextFieldValue(value, TextRange(value.length))

    BasicTextField(
        value = fieldValue,
        onValueChange = {
            textState.value = it
            onValueChanged(it.text)
        },
        modifier = modifier,
        textStyle = style,
        keyboardOptions = options,
        keyboardActions = actions,
        cursorBrush = SolidColor(MaterialTheme.appColors.iconsTint)
    )
}
