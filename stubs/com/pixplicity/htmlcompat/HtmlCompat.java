/*
 * Stand-in for pixplicity's HtmlCompat, which no registry serves: hands the work on to the
 * platform's android.text.Html.
 */
package com.pixplicity.htmlcompat;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

public final class HtmlCompat {
  private HtmlCompat() {}

  /** Handles a tag the converter does not know, with the tag's attributes. */
  public interface TagHandler {
    void handleTag(boolean opening, String tag, Attributes attributes, Editable output, XMLReader xmlReader);
  }

  public static Spanned fromHtml(Context context, String source, int flags) {
    return Html.fromHtml(source, flags);
  }

  public static Spanned fromHtml(Context context, String source, int flags, Html.ImageGetter imageGetter,
      Html.TagHandler tagHandler) {
    return Html.fromHtml(source, flags, imageGetter, tagHandler);
  }
}
