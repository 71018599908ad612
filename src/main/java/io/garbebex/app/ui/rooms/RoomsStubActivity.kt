/*
 * Displays one image screen through data binding, and tapping the image finishes the activity.
 */
package io.garbebex.app.ui.rooms

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding5.BaseImageBinding
import io.garbebex.app.R
import app.base3.StatusBarUtils

class RoomsStubActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<BaseImageBinding>(this, R.layout.activity_rooms_stub).run {
            imageView.setOnClickListener {
                finish()
            }
        }
        // Any exception from the status bar call is swallowed, so onCreate still completes.
        runCatching {
            StatusBarUtils.setStatusBarColors(this, 0, 0x3e)
        }
    }

}
