/*
 * Supplies a fragment argument when invoked, picked by the kind value given at construction. Kind
 * 0 returns the AstroType stored under "args_type", and any other kind returns the
 * CallFeature.Feature stored under "args_feature". Both fall back to a default when the fragment
 * has no arguments bundle or the entry is absent.
 */
package app.astro;

import android.os.Bundle;

import io.garbebex.valtara.ui.astro.AstroFragment;
import io.garbebex.valtara.ui.astro.entity.AstroType;
import io.valtara.domain.entity.call.CallFeature;
import kotlin.jvm.functions.Function0;

public final class AstroArgumentReader implements Function0 {
    public final int kind;
    public final AstroFragment fragment;

    public AstroArgumentReader(AstroFragment Astrofragment, int i) {
        this.kind = i;
        this.fragment = Astrofragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:

                Bundle arguments = this.fragment.getArguments();
                AstroType type = (AstroType) (arguments != null ? arguments.getSerializable("args_type") : null);
                // A missing arguments bundle and a missing key both end here, yielding Intake.
                if (type == null) {
                    return AstroType.Intake;
                }
                return type;
            default:

                Bundle arguments2 = this.fragment.getArguments();
                CallFeature.Feature feature = arguments2 != null ? (CallFeature.Feature) arguments2.getParcelable("args_feature") : null;
                if (feature == null) {
                    return new CallFeature.Feature.Chat();
                }
                return feature;
        }
    }
}
