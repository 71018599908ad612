// A stand-in for the Zego effects SDK (no registry serves it): a plain holder of a video frame's size and formats.
package im.zego.effects.entity;

import im.zego.effects.enums.ZegoEffectsVideoFrameFormat;
import im.zego.effects.enums.ZegoEffectsTextureFormat;

public class ZegoEffectsVideoFrameParam {
    public int width;
    public int height;
    public ZegoEffectsVideoFrameFormat format = ZegoEffectsVideoFrameFormat.UNKNOWN;
    public ZegoEffectsTextureFormat textureFormat = ZegoEffectsTextureFormat.TEXTURE_2D;
    public float[] tranMatrix;

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public ZegoEffectsVideoFrameFormat getFormat() { return format; }
    public void setFormat(ZegoEffectsVideoFrameFormat format) { this.format = format; }
    public ZegoEffectsTextureFormat getTextureFormat() { return textureFormat; }
    public void setTextureFormat(ZegoEffectsTextureFormat textureFormat) { this.textureFormat = textureFormat; }
}
