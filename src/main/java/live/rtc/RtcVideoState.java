/*
 * Immutable snapshot of a video view with its enabled and mirrored flags; the parent is always
 * built with 0.
 */
package live.rtc;

import app.ui.support2.DbUtil;

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView;

public final class RtcVideoState extends DbUtil {

    public final boolean enabled;

    public final boolean mirrored;

    public final RtcCloudVideoView videoView;

    public RtcVideoState(boolean enabled, boolean mirrored, RtcCloudVideoView videoView) {
        super(0);
        this.enabled = enabled;
        this.mirrored = mirrored;
        this.videoView = videoView;
    }

}
