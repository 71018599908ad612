/*
 * Zero-argument callback that reports a stored position to a SeekListener through onSeek and
 * returns Unit either way.
 */
package app.ui.drawing;

import functions.Provider;
import kotlin.Unit;

public final class SeekAction implements Provider {
    public final int kind;
    public final SeekListener listener;
    /**
     * Sent as is; no clamping happens here.
     */
    public final float value;

    public SeekAction(SeekListener listener, float value, int kind) {
        super();
        this.kind = kind;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch(this.kind) {
            case 0: {
                SeekListener seekListener = this.listener;
                // A null listener is allowed: the call is skipped and Unit is still returned.
                if(seekListener != null) {
                    seekListener.onSeek(this.value);
                }

                return Unit.INSTANCE;
            }
            default: {
                // This branch matches kind 0, so every kind value ends in onSeek.
                SeekListener seekListener = this.listener;
                if(seekListener != null) {
                    seekListener.onSeek(this.value);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
