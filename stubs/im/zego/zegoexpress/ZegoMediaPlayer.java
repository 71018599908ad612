// A stand-in for the Zego express SDK (no registry serves it): a media player that plays nothing. Loading reports that no player is available.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;

public class ZegoMediaPlayer {
    private int volume = 100;

    public void enableAux(boolean enable) {
    }

    public void loadResourceWithPosition(String path, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        if (callback != null) {
            callback.onLoadResourceCallback(ZegoExpressEngine.ERROR_NOT_AVAILABLE);
        }
    }

    public void start() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public long getCurrentProgress() {
        return 0;
    }
}
