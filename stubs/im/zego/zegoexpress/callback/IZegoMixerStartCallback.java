// A stand-in for the Zego express SDK (no registry serves it): the result of starting a mixer task.
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoMixerStartCallback {
    void onMixerStartResult(int errorCode, JSONObject extendedData);
}
