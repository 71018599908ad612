/*
 * Handles taps in a camera-off dialog. A value fixed at construction chooses between closing the
 * dialog and switching on the camera preview of a video room fragment. That fragment is found
 * among the fragments collected from the dialog and its parent, and it must currently be resumed.
 */
package app.ui.alert;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.garbebex.valtara.ui.video.VideoRoomFragment;
import io.garbebex.valtara.ui.video.alert.LiveCameraOffDialog;

import java.util.ArrayList;
import java.util.List;

import app.support.utils.AppUtils;

public final class LiveCameraOffClickListener implements View.OnClickListener {
    /**
     * 0 selects dismissal; every other value selects the camera path.
     */
    public final int clickAction;
    public final LiveCameraOffDialog dialog;

    public LiveCameraOffClickListener(LiveCameraOffDialog liveCameraOffDialog, int i) {
        this.clickAction = i;
        this.dialog = liveCameraOffDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 dismisses the dialog; any other action turns the camera on in a resumed host if it is off.
        switch (this.clickAction) {
            case 0:
                // dismissAllowingStateLoss still closes the dialog after the host's state has been
                // saved, when a plain dismiss would fail.
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                LiveCameraOffDialog liveCameraOffDialog = this.dialog;
                AppUtils.isAtRootDestination(liveCameraOffDialog);
                Fragment parentFragment = liveCameraOffDialog.getParentFragment();
                ArrayList arrayList = new ArrayList();
                // Candidates are the collected fragments that are video rooms (the camera-off host) and are
                // currently resumed.
                for (Fragment fragment : (List<Fragment>) AppUtils.collectFragments(liveCameraOffDialog, parentFragment, null, 6)) {
                    // The instanceof test turns fragments of any other type into null, and the
                    // null check below then drops them.
                    VideoRoomFragment cameraOffHost = (VideoRoomFragment) (!(fragment instanceof VideoRoomFragment) ? null : fragment);
                    if (cameraOffHost != null && fragment.isResumed()) {
                        arrayList.add(cameraOffHost);
                    }
                }
                VideoRoomFragment cameraOffHost2 = (VideoRoomFragment) kotlin.collections.a_2.r0(arrayList);
                // When no resumed video room fragment is found, the tap does nothing.
                if (cameraOffHost2 != null) {
                    VideoRoomFragment videoRoomFragment = (VideoRoomFragment) cameraOffHost2;
                    // The preview is toggled only while the camera reports itself disabled, so a
                    // tap never switches an enabled camera off.
                    if (videoRoomFragment.getAudioViewModel().getCameraInfo().isCameraEnabled()) {
                        return;
                    }
                    videoRoomFragment.toggleCameraPreview();
                    return;
                }
                return;
        }
    }
}
