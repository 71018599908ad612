package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView;
import io.garbebex.valtara.ui.view.RoundedFrameLayout;
import io.garbebex.valtara.ui.view.RoundedImageView;

/**
 * The binding of view_game_user_video, the game room's player tile (GameUserVideoView): the participant views of
 * RoomParticipantBinding (frames, video, name; read by GameSceneView and CameraToggleAction) plus the camera-off and
 * user-left overlays the fragment's speaker observer (GameRoomFragmentAttachViewModel2) shows and hides. The ten
 * participant views keep their ids (the same map as LiveRoomViewBinding); the four overlays carry the tags binding_11 .. 14.
 */
public final class GameUserVideoBinding extends RoomParticipantBinding {
   public final FrameLayout rootFrame;
   public final View cameraOffIcon;
   public final View videoOff;
   public final View cameraOffBackground;
   public final View userLeft;
   public long dirtyFlags;

   public GameUserVideoBinding(View root) {
      this(root, ViewDataBinding.p(root, 15, null, LiveRoomViewBinding.viewIdIndex));
   }

   private GameUserVideoBinding(View root, Object[] bindings) {
      super(null, root, (View)bindings[7], (View)bindings[8], (RoundedImageView)bindings[3], (RoundedImageView)bindings[1], (MaterialTextView)bindings[10], (RoundedFrameLayout)bindings[4], (MaterialTextView)bindings[9], (RtcCloudVideoView)bindings[6], (View)bindings[5], (RoundedImageView)bindings[2]);
      this.dirtyFlags = -1L;
      this.cameraOffIcon = (View)bindings[11];
      this.videoOff = (View)bindings[12];
      this.cameraOffBackground = (View)bindings[13];
      this.userLeft = (View)bindings[14];
      this.rootFrame = (FrameLayout)bindings[0];
      this.rootFrame.setTag(null);
      this.v(root);
      this.n();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object value) {
      return false;
   }

   @Override
   public final void f() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void n() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      this.s();
   }
}
