// A stand-in for the Zego express SDK (no registry serves it): a plain holder of a room stream.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID;
    public String extraInfo;
}
