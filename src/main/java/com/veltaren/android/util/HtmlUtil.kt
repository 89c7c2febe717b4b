package com.veltaren.android.util

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class HtmlUtil {

    companion object {
        private val unorderedListTagHandler = UnorderedListTagHandler()
    }

    /**
     * Renders the items of unordered lists as bullet points.
     */
    class UnorderedListTagHandler : Html.TagHandler {

        // Set when a <ul> opens, so its first item gets a single line break only.
        var inList = false

        override fun handleTag(
            opening: Boolean,
            tag: String,
            output: Editable,
            xmlReader: XMLReader
        ) {
            // Closing tags are ignored, so a nested ul resets the flag for its own first item.
            if (tag == "ul" && opening) {
                inList = true
            }

            // A list item that is not the first in its list gets a blank line before its bullet.
            if (tag == "li" && opening && !inList) {
                output.append("\n\n\t\u2022")
            }

            // The first item after an opening ul gets a single line break, then the flag is
            // cleared for the later items.
            if (tag == "li" && opening && inList) {
                output.append("\n\t\u2022")
                inList = false
            }
        }
    }
}
