/*
 * Wraps one MusicPlayerFragment reference, set at construction and never reassigned afterwards.
 */
package app.music2;

import io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerFragment;

public final class MusicPlayerHolder {
    public final MusicPlayerFragment fragment;
    
    public MusicPlayerHolder(final MusicPlayerFragment musicPlayerFragment) {
        super();
        this.fragment = musicPlayerFragment;
    }
}
