/*
 * Stand-in for pixplicity's HtmlCompat, which no registry serves: hands the work on to the
 * platform's android.text.Html.
 */
package com.pixplicity.htmlcompat;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {
  private HtmlCompat() {}

  public static Spanned fromHtml(Context context, String source, int flags) {
    return Html.fromHtml(source, flags);
  }

  public static Spanned fromHtml(Context context, String source, int flags, Html.ImageGetter imageGetter,
      Html.TagHandler tagHandler) {
    return Html.fromHtml(source, flags, imageGetter, tagHandler);
  }
}
