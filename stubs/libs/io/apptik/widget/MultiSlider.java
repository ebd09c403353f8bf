// Stand-in for MultiSlider (io.apptik.widget), of which no registry here serves a version with
// OnTrackingChangeListener. A horizontal range slider with two thumbs over [min, max], drawn as a
// track, the selected range and two round thumbs. A touch takes the nearest thumb; dragging moves
// it (never past the other thumb) and reports each new value to OnThumbValueChangeListener, and
// OnTrackingChangeListener hears the start and the end of the drag. Setting a value in code also
// reports it.
package io.apptik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The slider always has exactly two thumbs and reads none of its layout attributes, unlike the
 * library, whose thumb count, range and thumb drawables can be set in the layout.
 */
public class MultiSlider extends View {

    public interface OnThumbValueChangeListener {
        void onValueChanged(MultiSlider multiSlider, Thumb thumb, int thumbIndex, int value);
    }

    public interface OnTrackingChangeListener {
        void onStartTrackingTouch(MultiSlider multiSlider, Thumb thumb, int value);

        void onStopTrackingTouch(MultiSlider multiSlider, Thumb thumb, int value);
    }

    public class Thumb {
        private int value;

        public int getValue() {
            return value;
        }

        /** The value is kept within [min, max] and on its side of the other thumb. */
        public void setValue(int value) {
            int index = thumbs[0] == this ? 0 : 1;
            int low = index == 0 ? min : thumbs[0].value;
            int high = index == 1 ? max : thumbs[1].value;
            update(index, Math.max(low, Math.min(high, value)));
        }
    }

    private final Thumb[] thumbs = {new Thumb(), new Thumb()};
    private int min = 0;
    private int max = 100;
    private Thumb dragged;
    private OnThumbValueChangeListener valueListener;
    private OnTrackingChangeListener trackingListener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MultiSlider(Context context) {
        this(context, null);
    }

    public MultiSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbs[1].value = max;
        trackPaint.setColor(Color.LTGRAY);
        rangePaint.setColor(Color.DKGRAY);
    }

    public Thumb getThumb(int index) {
        return thumbs[index];
    }

    public int getMin() {
        return min;
    }

    /** The thumbs are kept inside the new range. */
    public void setMin(int min) {
        this.min = min;
        if (max < min) max = min;
        keepThumbsInRange();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        if (min > max) min = max;
        keepThumbsInRange();
    }

    public void setOnThumbValueChangeListener(OnThumbValueChangeListener listener) {
        valueListener = listener;
    }

    public void setOnTrackingChangeListener(OnTrackingChangeListener listener) {
        trackingListener = listener;
    }

    private void keepThumbsInRange() {
        int low = Math.max(min, Math.min(max, thumbs[0].value));
        update(0, low);
        update(1, Math.max(low, Math.min(max, thumbs[1].value)));
        invalidate();
    }

    private void update(int index, int value) {
        Thumb thumb = thumbs[index];
        if (thumb.value == value) return;
        thumb.value = value;
        invalidate();
        if (valueListener != null) valueListener.onValueChanged(this, thumb, index, value);
    }

    private float radius() {
        return getHeight() / 2f;
    }

    private float xOf(int value) {
        float span = getWidth() - 2 * radius();
        return radius() + (max > min ? span * (value - min) / (max - min) : 0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float span = getWidth() - 2 * radius();
        float fraction = span > 0 ? Math.max(0f, Math.min(1f, (event.getX() - radius()) / span)) : 0f;
        int value = Math.round(min + fraction * (max - min));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = Math.abs(event.getX() - xOf(thumbs[0].value))
                        <= Math.abs(event.getX() - xOf(thumbs[1].value)) ? thumbs[0] : thumbs[1];
                getParent().requestDisallowInterceptTouchEvent(true);
                if (trackingListener != null) trackingListener.onStartTrackingTouch(this, dragged, dragged.value);
                dragged.setValue(value);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) dragged.setValue(value);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null && trackingListener != null) {
                    trackingListener.onStopTrackingTouch(this, dragged, dragged.value);
                }
                dragged = null;
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        canvas.drawRect(r, r - r / 4, getWidth() - r, r + r / 4, trackPaint);
        float left = xOf(thumbs[0].value);
        float right = xOf(thumbs[1].value);
        canvas.drawRect(left, r - r / 4, right, r + r / 4, rangePaint);
        // The thumbs are plain circles in the range colour, where the library draws thumb
        // drawables.
        canvas.drawCircle(left, r, r, rangePaint);
        canvas.drawCircle(right, r, r, rangePaint);
    }
}
