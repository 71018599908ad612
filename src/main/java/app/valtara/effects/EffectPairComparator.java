package app.valtara.effects;

import io.garbebex.valtara.domain.entity.room_asset.effects.Effect;

import java.util.Comparator;

import kotlin.Pair;

public final class EffectPairComparator implements Comparator {
    public final int id;

    public EffectPairComparator(int i) {
        this.id = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both branches compare the first elements' layoutParams.elevation (their order) the same way, so id does
        // not change the result; each first element must be an Effect.
        switch (this.id) {
            case 0:
                return com.bumptech.glide.d_2.f(((Effect) ((Pair) obj).getFirst()).getLayoutParams().getElevation(), ((Effect) ((Pair) obj2).getFirst()).getLayoutParams().getElevation());
            default:
                return com.bumptech.glide.d_2.f(((Effect) ((Pair) obj).getFirst()).getLayoutParams().getElevation(), ((Effect) ((Pair) obj2).getFirst()).getLayoutParams().getElevation());
        }
    }
}
