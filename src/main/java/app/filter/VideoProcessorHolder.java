/*
 * Immutable holder for one video processor reference, assigned once in the constructor.
 */
package app.filter;

import io.garbebex.valtara.component.live.engine.zego.ZegoRtcVideoProcessor;

public final class VideoProcessorHolder {
    public final ZegoRtcVideoProcessor processor;

    public VideoProcessorHolder(ZegoRtcVideoProcessor processor) {
        this.processor = processor;
    }
}
