package com.veltaren.android.subview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;

import com.veltaren.android.R;
import com.veltaren.android.util.Utils;

/**
 * Draws one icon-font glyph as a square drawable of 24 dp.
 */
public class IconTextDrawable extends Drawable {

  private final Paint paint;
  private final String text;
  private final float textHalfWidth;
  int iconSize;

  public IconTextDrawable(Context context, String iconText) {
    final float scale = context.getResources().getDisplayMetrics().density;
    iconSize = (int) (24 * scale);

    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(ContextCompat.getColor(context, R.color.manatee));
    paint.setTextSize(iconSize);
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setTextAlign(Paint.Align.LEFT);
    paint.setTypeface(Utils.getIconTypeFace(context));
    // HTML entity text is decoded to the plain glyph before measuring, so the measured width
    // matches what is drawn.
    text = Html.fromHtml(iconText).toString();
    textHalfWidth = paint.measureText(text) / 2;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = canvas.getClipBounds();
    int x = bounds.right;
    int y = bounds.bottom;
    // Centres horizontally by half the text width and uses that same half width as the vertical
    // baseline offset, which assumes a roughly square glyph.
    canvas.drawText(text, x / 2 - textHalfWidth, y / 2 + textHalfWidth, paint);
  }

  @Override
  public void setAlpha(int alpha) {

  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    paint.setColorFilter(cf);
  }

  @Override
  public int getOpacity() {
    // Alpha is ignored by setAlpha, so this fixed value is returned whatever alpha is passed.
    return 255;
  }

  @Override
  public int getIntrinsicWidth() {
    return iconSize;
  }

  @Override
  public int getIntrinsicHeight() {
    return iconSize;
  }
}
