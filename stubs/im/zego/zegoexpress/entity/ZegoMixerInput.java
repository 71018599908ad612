// A stand-in for the Zego express SDK (no registry serves it): a plain holder of one mixer input.
package im.zego.zegoexpress.entity;

import android.graphics.Rect;

import im.zego.zegoexpress.constants.ZegoMixRenderMode;
import im.zego.zegoexpress.constants.ZegoMixerInputContentType;

public class ZegoMixerInput {
    public String streamID;
    public ZegoMixerInputContentType contentType;
    public Rect layout;
    public ZegoMixRenderMode renderMode = ZegoMixRenderMode.FILL;
    public ZegoMixerImageInfo imageInfo;
    public int volume = 100;

    public ZegoMixerInput(String streamID, ZegoMixerInputContentType contentType, Rect layout) {
        this.streamID = streamID;
        this.contentType = contentType;
        this.layout = layout;
    }
}
