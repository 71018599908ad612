package io.garbebex.valtara.ui.audio.options.music.playlist

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.garbebex.valtara.R
import systemui.setTransparentSystemBars

class PlaylistActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the layout first (the music pages' navigation host, the playlist first), then makes the system bars
        // transparent. The activity keeps no other state.
        setContentView(R.layout.activity_playlist)
        setTransparentSystemBars()
    }
}
