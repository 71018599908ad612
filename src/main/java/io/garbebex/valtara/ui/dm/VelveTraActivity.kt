package io.garbebex.valtara.ui.dm

import android.os.Bundle
import android.view.WindowManager
import app.base3.StatusBarUtils
import base.BaseActivity
import io.garbebex.valtara.R

/**
 * The DM call screen CallUIController starts for the DM media type (kind 4, with the room entry as "ARG_DATA"): it
 * hosts the conversation, VelveTraFragment, in the style of its sibling SelveRenActivity.
 */
class VelveTraActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paid_chat)
        StatusBarUtils.setStatusBarColors(this, 0, 62)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
