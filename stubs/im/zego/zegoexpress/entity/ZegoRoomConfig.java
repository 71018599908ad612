// A stand-in for the Zego express SDK (no registry serves it): a plain holder of room login options.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public boolean isUserStatusNotify;
    public String token = "";
}
