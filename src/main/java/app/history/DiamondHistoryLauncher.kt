package app.history

import android.content.Context
import android.content.Intent
import io.garbebex.diamonds.ui.history.DiamondPurchaseHistoryActivity

/** Opens the diamond purchase history screen. */
object DiamondHistoryLauncher {
    fun start(context: Context) {
        context.startActivity(Intent(context, DiamondPurchaseHistoryActivity::class.java))
    }
}
