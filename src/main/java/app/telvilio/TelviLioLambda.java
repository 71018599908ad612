/*
 * Provider whose result depends on index. Index 0 returns the fragment passed through
 * AppUiUtils.varargsToList. Any other value builds a Koin ParametersHolder from the fragment's
 * context, a TransitionConfig tagged "ASTRO_HUB" and the fragment's holder.
 */
package app.telvilio;

import app.ui.support2.AppUiUtils;
import app.ui.transition.TransitionConfig;

import functions.Provider;

import io.garbebex.astro.ui.hub.TelviLioFragment;

import org.koin.core.parameter.ParametersHolder;

import utils.ArrayCopier;

public final class TelviLioLambda implements Provider {

    //region Fields

    public final int index;
    public final TelviLioFragment fragment;

    //endregion

    //region Constructors

    public TelviLioLambda(final TelviLioFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    //endregion

    //region Functions implementation/overloaded

    @Override
    public final Object invoke() {
        final TelviLioFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                return AppUiUtils.varargsToList(fragment);
            }
            default: {
                // requireContext throws IllegalStateException when the fragment is not attached;
                // the array order fixes each value's index in the holder.
                final Object[] args = {fragment.requireContext(), new TransitionConfig("ASTRO_HUB", null, null, null, 62), fragment.getHolder()};
                return new ParametersHolder(ArrayCopier.copyToList(args), null);
            }
        }
    }

    //endregion
}
