/*
 * A back-press callback that starts disabled. On a press, it runs
 * VideoRoomBackPressedHandler(fragment, true) inside a coroutine started by the fragment's
 * launchScoped.
 */
package io.garbebex.valtara.ui.video;

import androidx.activity.OnBackPressedCallback;

/**
 * Custom handling of back button press event
 */
public final class VideoRoomBackCallback extends OnBackPressedCallback {

    public final VideoRoomFragment fragment;

    public VideoRoomBackCallback(VideoRoomFragment fragment) {
        // False means the callback receives presses only after something enables it.
        super(false);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        VideoRoomFragment f = fragment;
        // The handler runs inside the launched block, so the press returns before the handler has
        // finished.
        f.launchScoped(false, (scope, continuation) -> {
            new VideoRoomBackPressedHandler(f, true).invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
