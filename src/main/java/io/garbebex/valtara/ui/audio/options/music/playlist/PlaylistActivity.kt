package io.garbebex.valtara.ui.audio.options.music.playlist

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.garbebex.valtara.R
import systemui.setTransparentSystemBars

class PlaylistActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the layout first, then makes the system bars transparent.
        setContentView(R.layout.activity_playlist)
        setTransparentSystemBars()
        // The screen is the playlist's page (whose title closes this activity); a recreated activity keeps the one it had.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, PlaylistFragment()).commit()
        }
    }
}
