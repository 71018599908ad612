package app.diamonds.currency

import androidx.lifecycle.Observer
import io.garbebex.diamonds.domain.entity.ProgressState

/**
 * Accepts every ProgressState, including repeated values, without side effects.
 */
class ProgressObserver : Observer<ProgressState> {

    // Progress updates are received but not acted on.
    override fun onChanged(value: ProgressState) {
    }
}
