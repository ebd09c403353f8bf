package com.welrelin.ui.screen.auth.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.welrelin.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welrelin.util.extensions.toPx

/*
 * Plain form views for the sign-in, profile and onboarding screens that have no layout file: a
 * scrolling column of full-width views with 16dp padding and 8dp between them.
 */

internal fun Context.formLayout(vararg views: View): NestedScrollView =
    NestedScrollView(this).apply {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = 16.toPx(context)
            setPadding(padding, padding, padding, padding)
        }
        views.forEach {
            column.addView(it, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topMargin = 8.toPx(context)
            })
        }
        addView(column)
    }

internal fun Context.formTitle(@StringRes text: Int): TextView =
    TextView(this).apply {
        setText(text)
        textSize = 20f
    }

internal fun Context.formText(): TextView = TextView(this)

/**
 * A text field inside a TextInputLayout that shows [hint] as its floating label; the layout shows
 * the field's errors.
 */
internal fun Context.formField(@StringRes hint: Int, inputType: Int): TextInputLayout =
    TextInputLayout(this).apply {
        setHint(hint)
        addView(TextInputEditText(context).also { it.inputType = inputType })
    }

internal fun Context.formButton(@StringRes text: Int): MaterialButton =
    MaterialButton(this).apply { setText(text) }

/**
 * A text-only button for the secondary actions of a form.
 */
internal fun Context.formTextButton(@StringRes text: Int): MaterialButton =
    MaterialButton(this, null, R.attr.borderlessButtonStyle).apply {
        setText(text)
    }
