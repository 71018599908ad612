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
        // calls onHeaderTitlePressed on this fragment. requireContext throws unless the fragment
        // is attached, so invoke only while attached.
        return new ParametersHolder(ArrayCopier.toList(new Object[]{
                $this_toGarbebexLiveToolbar.requireContext(),
                new TransitionConfig("LIVE_ROOM_TAB", null, null,
                        new HomeLiveFragment$homeToolbarListener$2$1(0, $this_toGarbebexLiveToolbar,
                                HomeLiveFragment.class, "onHeaderTitlePressed", "onHeaderTitlePressed()V", 0), 46),
                $this_toGarbebexLiveToolbar.getTracker()
        }), null);
    }
}
