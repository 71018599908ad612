// A stand-in for the Zego express SDK (no registry serves it): a plain holder of the custom video processing settings.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoBufferType;

public class ZegoCustomVideoProcessConfig {
    public ZegoVideoBufferType bufferType = ZegoVideoBufferType.UNKNOWN;
}
