/*
 * Holds the views of a game room as final fields: four player video views, the game view and two
 * containers. The constructor passes 0 as the first super argument, matching LOCAL_FIELD_COUNT.
 * inflate passes the layout, parent and attach flag to DataBindingUtil and returns the binding for
 * the inflated view.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.game.room.GameView;
import io.garbebex.valtara.ui.game.room.video.GameUserVideoView;

public abstract class GameRoomBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        // Kept equal to the 0 that the constructor passes up.
        LOCAL_FIELD_COUNT = 0;
    }

    public GameRoomBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,GameUserVideoView hostVideo
        ,GameUserVideoView guestVideo
        ,ConstraintLayout gameContainer
        ,GameView gameView
        ,GameUserVideoView player3Video
        ,GameUserVideoView player4Video
        ,ConstraintLayout bottomLayout
        
    ) {
      // Every field below is still null while the superclass constructor runs.
      super(0, _root, _bindingComponent);
      this.hostVideo = hostVideo;
      this.guestVideo = guestVideo;
      this.gameContainer = gameContainer;
      this.gameView = gameView;
      this.player3Video = player3Video;
      this.player4Video = player4Video;
      this.bottomLayout = bottomLayout;
    }
public final GameUserVideoView hostVideo;

public final GameUserVideoView guestVideo;

public final ConstraintLayout gameContainer;

public final GameView gameView;

public final GameUserVideoView player3Video;

public final GameUserVideoView player4Video;

public final ConstraintLayout bottomLayout;

    /** Inflates view_game_scene, the game scene with its player videos (GameRoomBinding2 binds it). */
    public static GameRoomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent still supplies the root's layout params, and the
        // caller must add the returned view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_game_scene, parent, attachToParent);
    }
}
