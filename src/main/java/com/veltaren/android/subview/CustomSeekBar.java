package com.veltaren.android.subview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class CustomSeekBar extends SeekBar {

    Paint paint = new Paint();

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Each marker is a value in thousandths of the drawable's right edge minus the right
        // padding. For example, with a right edge of 1000, right padding of 0 and a marker of 250,
        // the offset is 250 pixels.
        for (Long lng : markers) {
            int offset = (int) ((getProgressDrawable().getBounds().right - getPaddingRight())
                * lng / MS_COEFFICIENT);
            drawMarker(canvas, offset);
        }

    }

    private void drawMarker(Canvas canvas, int offset) {
        paint.setColor(Color.rgb(195, 195, 229));
        // Draws each marker as a bar 5 pixels wide and 55 pixels tall, from y=5 to y=60, offset
        // from the left padding.
        canvas.drawRect(getPaddingLeft() + offset, 5, getPaddingLeft() + offset + 5, 60, paint);
    }

    private List<Long> markers = new ArrayList<Long>();

    public static final long MS_COEFFICIENT = 1000;
}
