package com.veltaren.android.player.exoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.google.android.exoplayer2.ui.PlayerView
import com.veltaren.android.R

class UdemyExoplayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val playerView: PlayerView
    private val errorText: View

    val exoPlayerView: PlayerView
        get() = playerView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaches the inflated layout to this view, so the findViewById calls below search it.
        inflater.inflate(R.layout.udemy_exoplayer_view, this, true)
        playerView = findViewById(R.id.exoplayer_view)
        errorText = findViewById(R.id.error_text)

        // Hides the player's own controls.
        playerView.useController = false
        // Clears the shown frame when the player resets, instead of keeping the last one.
        playerView.setKeepContentOnPlayerReset(false)
    }

    /**
     * Toggles only the error text; the player view stays visible either way.
     */
    fun setShowError(show: Boolean) {
        errorText.visibility = if (show) View.VISIBLE else View.GONE
    }

}
