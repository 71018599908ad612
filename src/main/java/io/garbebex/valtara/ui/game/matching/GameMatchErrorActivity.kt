/*
 * Shows the match error screen and returns a result to the caller through
 * GameMatchErrorClickListener. When the caller passes the ARG_MESSAGE extra, it replaces the
 * layout's title.
 */
package io.garbebex.valtara.ui.game.matching

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding3.ContentBinding
import base.BaseActivity
import io.garbebex.valtara.R
import app.game.matching.GameMatchErrorClickListener
import systemui.setTransparentSystemBars

class GameMatchErrorActivity : BaseActivity() {

    lateinit var binding: ContentBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_game_match_error
        )
        setTransparentSystemBars()

        val errorMessage = intent.getStringExtra("ARG_MESSAGE")
        // Without the extra, the title from the layout stays as it is.
        errorMessage?.let {
            binding.title.text = it
        }

        // The button and the icon use the same listener type and differ only in the code they
        // pass: DEFAULT_CODE (0) for the button, 1 for the icon.
        binding.actionButton.setOnClickListener(GameMatchErrorClickListener(this, DEFAULT_CODE))
        binding.icon.setOnClickListener(GameMatchErrorClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
