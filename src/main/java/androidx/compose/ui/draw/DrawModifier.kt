package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * `Modifier.Element` that draws using a [ContentDrawScope].
 */
interface DrawModifier : Modifier.Element {
    /**
     * Called with the content scope as receiver, so the implementation decides whether and when
     * the wrapped content is drawn.
     */
    fun ContentDrawScope.draw()
}
