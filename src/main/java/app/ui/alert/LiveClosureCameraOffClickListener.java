/*
 * Responds to taps in the camera-off dialog shown before a live session closes. One action closes
 * the dialog; the other looks through the fragments collected from the dialog and its parent for a
 * resumed video room fragment and switches its camera preview on if it is off.
 */
package app.ui.alert;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.garbebex.valtara.ui.video.VideoRoomFragment;
import io.garbebex.valtara.ui.video.alert.LiveClosureCameraOffDialog;

import java.util.ArrayList;
import java.util.List;

import app.support.utils.AppUtils;

public final class LiveClosureCameraOffClickListener implements View.OnClickListener {
    /**
     * 0 closes the dialog; any other value runs the camera path below.
     */
    public final int clickAction;
    public final LiveClosureCameraOffDialog dialog;

    public LiveClosureCameraOffClickListener(LiveClosureCameraOffDialog liveClosureCameraOffDialog, int i) {
        this.clickAction = i;
        this.dialog = liveClosureCameraOffDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 dismisses the dialog; any other action turns the camera on in a resumed host if it is off.
        switch (this.clickAction) {
            case 0:
                // The state-loss variant lets the dialog close even after the host has saved its
                // instance state, which a plain dismiss does not allow.
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                LiveClosureCameraOffDialog liveClosureCameraOffDialog = this.dialog;
                AppUtils.isAtRootDestination(liveClosureCameraOffDialog);
                Fragment parentFragment = liveClosureCameraOffDialog.getParentFragment();
                ArrayList arrayList = new ArrayList();
                // Only resumed video room fragments (the camera-off host) are kept as candidates.
                for (Fragment fragment : (List<Fragment>) AppUtils.collectFragments(liveClosureCameraOffDialog, parentFragment, null, 6)) {
                    // Fragments of other types become null here, so only video room fragments can
                    // reach the list.
                    VideoRoomFragment cameraOffHost = (VideoRoomFragment) (!(fragment instanceof VideoRoomFragment) ? null : fragment);
                    if (cameraOffHost != null && fragment.isResumed()) {
                        arrayList.add(cameraOffHost);
                    }
                }
                VideoRoomFragment cameraOffHost2 = (VideoRoomFragment) kotlin.collections.a_2.r0(arrayList);
                // An empty search yields null, and the tap then has no effect.
                if (cameraOffHost2 != null) {
                    VideoRoomFragment videoRoomFragment = (VideoRoomFragment) cameraOffHost2;
                    // toggleCameraPreview is reached only while the camera is off, so a second tap
                    // cannot turn an enabled camera back off.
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
