/*
 * Abstract base for a room game-section panel. It exposes its battle and car containers, bottom
 * row, menu body, root layout and overlay as final fields set once in the constructor. A mutable
 * RoomGameSectionFragment reference, listener, is stored for subclasses and is not read in this
 * class.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.dialogs.game.RoomGameSectionFragment;
import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class GameSectionBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    public RoomGameSectionFragment listener;

    public final LinearLayout gameSectionRoomBattleContainer;

    public final LinearLayout gameSectionRoomCarContainer;

    public final LinearLayout bottomRow;

    public final LinearLayoutCompat roomMenuBody;

    public final GarbebexConstraintLayout rootLayout;

    public final View overlay;

    public GameSectionBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout gameSectionRoomBattleContainer,
                                 LinearLayout gameSectionRoomCarContainer, LinearLayout bottomRow,
                                 LinearLayoutCompat roomMenuBody, GarbebexConstraintLayout rootLayout, View overlay) {
        super(0, _root, _bindingComponent);
        this.gameSectionRoomBattleContainer = gameSectionRoomBattleContainer;
        this.gameSectionRoomCarContainer = gameSectionRoomCarContainer;
        this.bottomRow = bottomRow;
        this.roomMenuBody = roomMenuBody;
        this.rootLayout = rootLayout;
        this.overlay = overlay;
    }
}
