/*
 * Zero-argument factory whose kind picks what invoke returns: q_2.a, RewardAssetState serializers,
 * fresh EventLiveData objects, shared theme values, null, or call overlays. Kinds 0 to 14 are
 * matched explicitly, and any other value, negative ones included, builds a new K_2.
 */
package layout.constraints;

import VA.q_2;

import androidx.lifecycle.K_2;

import app.common.viewmodel.EventLiveData;

import calloverlay.IncomingCallOverlay;
import calloverlay.OutgoingCallOverlay;

import io.garbebex.valtara.domain.entity.room_asset.RewardAssetState;

import kB.a_2;

import theme.AppColors;
import theme.ThemeDefaults;

import io.garbebex.valtara.R;

public final class EntityFactory implements a_2, callbacks.Provider {
    public final int kind;

    public EntityFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return q_2.a;
            case 1:
                return RewardAssetState.Companion.serializer();
            case 2:
                return RewardAssetState.Idle.INSTANCE.serializer();
            case 3:
                return RewardAssetState.WaitingAd.INSTANCE.serializer();
            case 4:
                // Kinds 4, 8, 9, 10 and 14 each build a new EventLiveData on every call, so two
                // calls never share one instance.
                return new EventLiveData();
            case 5:
                // Kinds 5 and 6 hand back the same static objects every time.
                return AppColors.colorScheme;
            case 6:
                return ThemeDefaults.typography;
            case 7:
                // Kind 7 returns null, which callers must accept.
                return null;
            case 8:
                return new EventLiveData();
            case 9:
                return new EventLiveData();
            case 10:
                return new EventLiveData();
            case 11:
                // Kinds 11 and 13 both make an IncomingCallOverlay, but with different layouts and
                // with second arguments 1 and 0.
                return new IncomingCallOverlay(R.layout.layout_overlay_incoming_astro, 1);
            case 12:
                return new OutgoingCallOverlay(R.layout.layout_overlay_outgoing_astro);
            case 13:
                return new IncomingCallOverlay(R.layout.layout_overlay_buffer_call, 0);
            case 14:
                return new EventLiveData();
            default:
                return new K_2();
        }
    }
}
