/*
 * Holds the text given to setText and shows either a trimmed copy ending in an ellipsis or the
 * full text followed by a collapse label, switching on each click. setText and setTrimLength
 * rebuild the trimmed copy before updateText renders it, and each render passes the chosen text
 * through Html.fromHtml.
 */
package com.welrelin.util.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrelin.R;

public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    public CharSequence fullText;
    public CharSequence trimmedText;
    public TextView.BufferType bufferType;
    /**
     * True shows the trimmed copy; false shows the full text.
     */
    public boolean expanded = true;
    public int trimLength;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Index 0 is the first ExpandableTextView attribute; 100 characters when unset.
        this.trimLength = a.getInt(0, 100);
        a.recycle();

        setOnClickListener(this);
    }

    // Estimates a trim length in characters from the given line height.
    public final int heightToLength(int height) {
        // With 3 lines, height 20 and font spacing 10 this gives (60 + 19 * 10) / 1.5 = 166; a
        // height of zero or less drops the spacing term.
        return (int) ((getLineCount() * height + (height > 0 ? (height - 1) * getPaint().getFontSpacing() : 0.0F)) / 1.5f);
    }

    private CharSequence getDisplayableText() {
        if (expanded) {
            return trimmedText;
        } else {
            if (fullText.length() > trimLength) {
                return fullText + getContext().getString(R.string.collapses);
            }
        }

        return fullText;
    }

    private CharSequence getTrimmedText() {
        if (fullText != null && fullText.length() > trimLength) {
            // Keeps trimLength + 1 characters, so a limit of 100 on 150 characters shows 101 plus
            // the ellipsis.
            return new SpannableStringBuilder(fullText, 0, trimLength + 1).append(getContext().getString(R.string.ellipsis));
        } else {
            return fullText;
        }
    }

    public final void updateText() {
        // getDisplayableText reads fullText.length() without its own null check, so null must stop
        // here.
        if (fullText == null) {
            super.setText(null, bufferType);
            return;
        }
        super.setText(Html.fromHtml(getDisplayableText().toString()), bufferType);
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        updateText();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        fullText = text;
        trimmedText = getTrimmedText();
        bufferType = type;
        updateText();
    }

    public void setTrimLength(int height) {
        trimLength = heightToLength(height);
        trimmedText = getTrimmedText();
        updateText();
    }

}
