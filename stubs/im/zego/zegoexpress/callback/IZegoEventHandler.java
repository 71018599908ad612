// A stand-in for the Zego express SDK (no registry serves it): the base of the engine's event handler. The stand-in engine raises no events.
package im.zego.zegoexpress.callback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;

public abstract class IZegoEventHandler {
    public void onDebugError(int errorCode, String funcName, String info) {
    }

    public void onFatalError(int errorCode) {
    }

    public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
    }

    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
    }

    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
    }

    public void onPublisherStreamEvent(ZegoStreamEvent eventID, String streamID, String extraInfo) {
    }

    public void onPlayerStreamEvent(ZegoStreamEvent eventID, String streamID, String extraInfo) {
    }

    public void onCapturedSoundLevelUpdate(float soundLevel) {
    }

    public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
    }
}
