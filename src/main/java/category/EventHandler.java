/*
 * Routes one two-argument callback to one of several UI actions chosen by kind, with target
 * holding the object each action works on. Kinds 0 and 5 render composables, 1 applies a drag
 * delta to a float state, and 3 swaps two music tracks. Kinds 6 and 7 react to a boolean from an
 * authentication callback, and every other kind, including 2 and 4, runs the preview cancel path.
 * What both arguments and target must be depends on kind, and a mismatch fails with
 * ClassCastException. Every branch returns q_2.a.
 */
package category;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.fragment.app.Fragment;

import VA.f_2;
import VA.q_2;

import app.help.model.HelpCategoryDetails;

import app.live.room.RoomEngine;

import app.liveroom.navargs.RoomControlCallback;

import app.valtara.events.NoOpRoomSession;

import app.valtara.preview.CylaRaPreviewViewModel;

import app.support.utils.AppUtils;

import app.permission.PermissionKind;


import faq.FaqSectionItemsIndexedKt;

import androidx.compose.ui.input.pointer.PointerInputChange;


import io.garbebex.valtara.component.live.RoomService;
import io.garbebex.valtara.ui.audio.options.music.edit.EditMusicFragment;
import io.garbebex.valtara.ui.audio.options.music.edit.EditMusicViewModel;
import io.garbebex.valtara.ui.audio.preview.CylaRaPreviewFragment;
import io.garbebex.valtara.ui.beautification.pager.content.RoomBeautificationFilterScreenKt;
import io.garbebex.valtara.ui.beautification.pager.content.RoomBeautificationFilterViewModel;
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment;
import io.garbebex.valtara.ui.home.live.category.LiveCategoryViewModel;
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment;
import io.garbebex.valtara.ui.home.oto.RandomCallToggleHandler;
import io.common.ui.auth.AuthenticationMethod;
import io.valtara.domain.entity.room.RoomMediaType;
import io.profile.domain.entity.profile.UserProfileV2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kB.n;



import state.ComposeUtils;

public final class EventHandler implements n {
    public final int kind;
    public final Object target;

    /**
     * Kind is the second argument; the two constructors differ only in which int supplies it.
     */
    public EventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The Composer comes from the first argument; the second is unboxed and otherwise
                // unused.
                int changed = ComposeUtils.updateChangedFlags(1);
                FaqSectionItemsIndexedKt.FaqSectionItemsIndexed((HelpCategoryDetails) this.target, composer, changed);
                return q_2.a;
            case 1:
                PointerInputChange change = (PointerInputChange) obj;
                float dragAmount = ((Number) obj2).floatValue();
                ParcelableSnapshotMutableFloatState startPosition = (ParcelableSnapshotMutableFloatState) this.target;
                // Adds the drag delta to the stored position, so a position of 10.0 and a drag of
                // 2.5 leave 12.5.
                startPosition.setFloatValue(startPosition.getFloatValue() + dragAmount);
                return q_2.a;
            case 3:
                int fromIndex = ((Number) obj).intValue();
                int toIndex = ((Number) obj2).intValue();
                EditMusicFragment this$0 = (EditMusicFragment) this.target;
                EditMusicViewModel viewModel = this$0.getViewModel();
                // The swap is done on the list a_2.a1 returns, and that list is then assigned back
                // to viewModel.tracks; with tracks [A, B, C], from 0 and to 2 give [C, B, A].
                ArrayList reordered = kotlin.collections.a_2.a1((Collection) viewModel.tracks);
                // Collections.swap throws IndexOutOfBoundsException when either index is outside
                // the list, before tracks is reassigned.
                Collections.swap(reordered, fromIndex, toIndex);
                viewModel.tracks = reordered;
                return q_2.a;
            case 5:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed4 = ComposeUtils.updateChangedFlags(1);
                RoomBeautificationFilterScreenKt.RoomBeautificationFilterScreen((RoomBeautificationFilterViewModel) this.target, composer4, changed4);
                return q_2.a;
            case 6:
                boolean z = ((Boolean) obj).booleanValue();
                AuthenticationMethod authenticationMethod = (AuthenticationMethod) obj2;
                LiveCategoryFragment this$02 = (LiveCategoryFragment) this.target;
                LiveCategoryViewModel viewModel2 = this$02.getViewModel();
                // Rooms are reloaded with false whatever the boolean is; the media types below are
                // set only when it is true.
                viewModel2.reloadRooms(false);
                if (z) {
                    LiveCategoryViewModel viewModel3 = this$02.getViewModel();
                    RoomService roomService = viewModel3.getValtaRaManager().getService();
                    // When there is no service, or it has no room view model, a NoOpRoomSession
                    // takes its place so the setter below never runs on null.
                    RoomEngine roomViewModel = roomService != null ? roomService.getRoomViewModel() : null;
                    if (roomViewModel == null) {
                        roomViewModel = new NoOpRoomSession();
                    }
                    roomViewModel.setMediaType(RoomMediaType.Unknown);
                    // The service is looked up again rather than reused, so the audio media type
                    // goes to whatever getService returns at this point, with the same fallback.
                    RoomService roomService2 = viewModel3.getValtaRaManager().getService();
                    RoomEngine roomViewModel2 = roomService2 != null ? roomService2.getRoomViewModel() : null;
                    if (roomViewModel2 == null) {
                        roomViewModel2 = new NoOpRoomSession();
                    }
                    roomViewModel2.setAudioMediaType(RoomMediaType.Video);
                }
                return q_2.a;
            case 7:
                boolean z2 = ((Boolean) obj).booleanValue();
                AuthenticationMethod authenticationMethod2 = (AuthenticationMethod) obj2;
                if (z2) {
                    HomeSelveRenFragment this$03 = (HomeSelveRenFragment) this.target;
                    // Camera and microphone are asked for together in one request, with a
                    // RandomCallToggleHandler built on this fragment passed as the second
                    // argument.
                    this$03.getPermissionRequester().requestPermissions(new PermissionKind[]{PermissionKind.CAMERA, PermissionKind.MICROPHONE}, new RandomCallToggleHandler(this$03));
                }
                return q_2.a;
            // Handles every kind not matched above; target must be a CylaRaPreviewFragment whose
            // audio view model is a CylaRaPreviewViewModel.
            default:
                boolean z3 = ((Boolean) obj).booleanValue();
                AuthenticationMethod authenticationMethod3 = (AuthenticationMethod) obj2;
                if (z3) {
                    CylaRaPreviewFragment this$04 = (CylaRaPreviewFragment) this.target;
                    CylaRaPreviewViewModel cylaRaPreviewViewModel = (CylaRaPreviewViewModel) this$04.getAudioViewModel();
                    RoomService roomService3 = cylaRaPreviewViewModel.liveRoomController.getService();
                    RoomEngine roomViewModel3 = roomService3 != null ? roomService3.getRoomViewModel() : null;
                    if (roomViewModel3 == null) {
                        roomViewModel3 = new NoOpRoomSession();
                    }
                    // The media type is reset before any callback is told to cancel.
                    roomViewModel3.setMediaType(RoomMediaType.Unknown);
                    Fragment parentFragment = this$04.getParentFragment();
                    ArrayList arrayList = new ArrayList();
                    // Of the fragments collectFragments returns for this fragment and its parent,
                    // only those implementing RoomControlCallback are kept, in the order returned.
                    for (Object obj3 : (List<Fragment>) AppUtils.collectFragments(this$04, parentFragment, null, 6)) {
                        if (!(obj3 instanceof RoomControlCallback)) {
                            obj3 = null;
                        }
                        RoomControlCallback roomControlCallback = (RoomControlCallback) obj3;
                        if (roomControlCallback != null) {
                            arrayList.add(roomControlCallback);
                        }
                    }
                    // The callback a_2.r0 yields from the filtered list is cancelled only when it
                    // is non-null.
                    RoomControlCallback roomControlCallback2 = (RoomControlCallback) kotlin.collections.a_2.r0(arrayList);
                    if (roomControlCallback2 != null) {
                        roomControlCallback2.onCancel();
                    }
                }
                return q_2.a;
        }
    }

    /**
     * Same as the two-argument constructor except that kind is taken from the third argument; the
     * second is not stored.
     */
    public EventHandler(Object obj, int i, int i1) {
        this.kind = i1;
        this.target = obj;
    }
}
