package com.veltaren.android.subview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import com.veltaren.android.R;

/**
 * A RewindButton is a {@link TextView} that displays an <tt>N</tt> where <tt>N</tt> is the number of
 * seconds in the rewind duration.
 */
public class RewindButton extends TextView {

    private Paint paint;
    private String text;
    private int textSize;
    private int textOffsetX;
    private int textOffsetY;
    private Rect bounds;

    public RewindButton(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    public RewindButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public RewindButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(context, attrs);
    }

    /**
     * Reads the seconds from the XML attributes; without an AttributeSet no XML value is read, so
     * the first styleable entry falls back to 15 seconds.
     */
    private void initFromAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RewindButton);
        int seconds = attributes.getInteger(0, 15);
        attributes.recycle();
        final float density = context.getResources().getDisplayMetrics().density;
        text = String.valueOf(seconds);
        // The dimension is already in pixels and is used directly as the text size.
        textSize = (int) context.getResources().getDimension(R.dimen.rewind_button_text_size);
        textOffsetX = textSize / 2;
        // Half the text size plus one dp pushes the baseline down; for textSize 12 at density 2
        // that is 2 + 6 = 8.
        textOffsetY = (int) ((density * 1) + (textSize / 2));
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(Color.WHITE);
        bounds = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The clip bounds stand in for the view size, so a partial redraw centres the text in the
        // dirty region.
        canvas.getClipBounds(bounds);
        int width = bounds.right;
        int height = bounds.bottom;
        // Centring uses half the text size, not the measured text width, so strings wider than two
        // digits drift right.
        int cx = (width / 2) - textOffsetX;
        int cy = (height / 2) + textOffsetY;
        canvas.drawText(text, cx, cy, paint);
    }
}
