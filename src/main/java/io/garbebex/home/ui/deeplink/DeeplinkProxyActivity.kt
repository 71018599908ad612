package io.garbebex.home.ui.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.deeplink.BindingHolder
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.domain.entity.PipState
import kotlin.LazyThreadSafetyMode
import app.valtara.media.RoomMediaBase
import app.valtara.media.RoomUrlResolver
import org.koin.android.ext.android.get

/**
 * Forwards the incoming deeplink to GarbebexHomeActivity and finishes itself on every path.
 */
class DeeplinkProxyActivity : AppCompatActivity() {

    // BindingHolder that resolve Deeplink
    private val lazyViewModel: BindingHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<BindingHolder>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // resolve deeplink uri
        lazyViewModel.binding.let { binding ->
            when (RoomUrlResolver.parseRoomUri(intent.data)) {
                // handle/resolve live rooms and audio rooms deeplink
                is RoomMediaBase -> {
                    // For room links, home is launched only when picture-in-picture is not in the
                    // Created state. Otherwise nothing is started and this activity just closes.
                    if (binding.pipController.pipState != PipState.Created) {
                        // Load home for pip not set
                        val uri = intent.data
                        // launch home via uri
                        Intent(this, GarbebexHomeActivity::class.java).apply {
                            // disable check for update
                            putExtra("REQUIRE_APP_UPDATE_CHECK", false)
                            // re-launch originally deeplink
                            data = uri
                        }.also { homeIntent ->
                            homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            // With CLEAR_TOP, an existing home instance is brought forward and the
                            // activities above it are cleared, instead of another home being
                            // stacked.
                            startActivity(homeIntent)
                        }
                    }
                }

                else -> {
                    // any other deeplink is handed over to garbebex home

                    // Load home for unmet deeplink
                    val uri = intent.data
                    // launch home via uri
                    Intent(this, GarbebexHomeActivity::class.java).apply {
                        // disable check for update
                        putExtra("REQUIRE_APP_UPDATE_CHECK", false)
                        // re-launch originally deeplink
                        data = uri
                    }.also { homeIntent ->
                        homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // This is the same launch as the room branch, used for every URI that does
                        // not parse as a room.
                        startActivity(homeIntent)
                    }
                }
            }
        }
        // close this activity after resolving
        finish()
    }
}
