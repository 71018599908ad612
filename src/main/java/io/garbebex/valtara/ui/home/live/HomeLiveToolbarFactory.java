package io.garbebex.valtara.ui.home.live;

import app.ui.transition.TransitionConfig;

import functions.Provider;

import org.koin.core.parameter.ParametersHolder;

import utils.ArrayCopier;

public final class HomeLiveToolbarFactory implements Provider {
    public final HomeLiveFragment $this_toGarbebexLiveToolbar;

    public HomeLiveToolbarFactory(HomeLiveFragment fragment) {
        this.$this_toGarbebexLiveToolbar = fragment;
    }

    @Override
    public final Object invoke() {
        // The list order is context, toolbar transition config, tracker. The config's listener
        // calls onToolbarBackClick on this fragment (the reference HomeLiveFragment injects with).
        // requireContext throws unless the fragment
        // is attached, so invoke only while attached.
        return new ParametersHolder(ArrayCopier.toList(new Object[]{
                $this_toGarbebexLiveToolbar.requireContext(),
                new TransitionConfig("LIVE_ROOM_TAB", null, null,
                        (callbacks.Provider) () -> { $this_toGarbebexLiveToolbar.onToolbarBackClick(); return kotlin.Unit.INSTANCE; }, 46),
                $this_toGarbebexLiveToolbar.getTracker()
        }), null);
    }
}
