package com.veltaren.android.util

import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan

import com.pixplicity.htmlcompat.HtmlCompat

import org.xml.sax.Attributes
import org.xml.sax.XMLReader

/**
 * Marks the start of pre and code tags with a zero-width marker span, then on close replaces it
 * with smaller monospace styling over the enclosed text.
 */
class UdemyTagHandler : HtmlCompat.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, attributes: Attributes?, output: Editable, xmlReader: XMLReader) {
        if (opening) {
            onOpenTag(tag, output)
        } else {
            onCloseTag(tag, output)
        }
    }

    private fun onOpenTag(tag: String, output: Editable) = when (tag) {
        "pre" -> output.insertSpanAtEnd(Pre())
        "code" -> output.insertSpanAtEnd(Code())
        else -> {
        }
    }

    private fun onCloseTag(tag: String, output: Editable) = when (tag) {
        "pre" -> output.applySpansToLast(
            Pre::class.java,
            RelativeSizeSpan(.7f), TypefaceSpan("monospace")
        )
        "code" -> output.applySpansToLast(
            Code::class.java,
            RelativeSizeSpan(0.8f), TypefaceSpan("monospace")
        )
        else -> {
        }
    }

    private fun Editable.insertSpanAtEnd(span: Any) {
        // SPAN_MARK_MARK keeps the zero-length marker at its start position as text is appended
        // after it.
        with(length) { setSpan(span, this, this, Spanned.SPAN_MARK_MARK) }
    }

    private fun Editable.applySpansToLast(clazz: Class<*>, vararg spans: Any) {
        val lastSpan = findLastSpan(this, clazz)
        // A closing tag with no matching marker is ignored.
        if (lastSpan != null) reapplySpans(this, lastSpan, spans)
    }

    private fun <T> findLastSpan(text: Spanned, kind: Class<T>): T? {
        val spans = text.getSpans(0, text.length, kind)
        // The last marker of the kind is taken so nested or repeated tags close the most recently
        // opened one.
        return spans.lastOrNull()
    }

    private fun reapplySpans(text: Spannable, span: Any, spans: Array<out Any>) {
        val where = text.getSpanStart(span)
        text.removeSpan(span)
        val len = text.length
        // An empty element gets no styling, because an exclusive span of zero length would be
        // meaningless; the marker is still removed.
        if (where != len) {
            for (p in spans) {
                text.setSpan(p, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private class Pre

    private class Code

    companion object
}
