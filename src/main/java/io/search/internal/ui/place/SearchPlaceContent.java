package io.search.internal.ui.place;

import app.flow.SearchPlaceDialogFragment;

import kotlin.Unit;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import state.ComposerCache;

import functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose content for the search place dialog. It wires the fragment's back and select actions
 * into SearchPlaceScreen.
 */
public final class SearchPlaceContent implements Function2 {
    public final SearchPlaceDialogFragment fragment;

    public SearchPlaceContent(SearchPlaceDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Compose skip path: when the low two bits of changed are 2 and composer.getSkipping() is true,
        // composer.skipToGroupEnd() skips instead of emitting the screen.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each composer.Q group here is closed by composer.endReplaceGroup() below. Keep them paired so
            // the composition groups stay balanced.
            composer.startReplaceGroup(-1879978762);

            Fragment host = this.fragment;
            boolean changedInvalidate = composer.changedInstance(host);
            Object it = composer.rememberedValue();
            // The callback is remembered in the composition. It is rebuilt only when the fragment
            // instance changes or the slot is empty, so recomposition passes the same instance.
            if (changedInvalidate || it == ComposerCache.EMPTY) {
                it = new SearchPlaceDismissAction((SearchPlaceDialogFragment) host);
                composer.updateRememberedValue(it);
            }

            Function0<Unit> onBackPressed = (Function0<Unit>) it;
            composer.endReplaceGroup();
            BaseBundle arguments = host.getArguments();
            String placeName;
            // Missing arguments and a missing ARG_DEFAULT_PLACE both fall back to an empty place
            // name.
            if (arguments == null || (placeName = arguments.getString("ARG_DEFAULT_PLACE")) == null) {
                placeName = "";
            }

            composer.startReplaceGroup(-1879976780);

            changedInvalidate = composer.changedInstance(host);
            it = composer.rememberedValue();
            if (changedInvalidate || it == ComposerCache.EMPTY) {
                it = new SearchPlaceSelectAction((SearchPlaceDialogFragment) host);
                composer.updateRememberedValue(it);
            }

            Function1<String, Unit> onPlaceSelect = (Function1<String, Unit>) it;
            composer.endReplaceGroup();
            // Default mask 5: the modifier and the view model take their defaults.
            SearchPlaceScreenKt.SearchPlaceScreen(null, placeName, null, onBackPressed, onPlaceSelect, composer, 0, 5);

        }

        return Unit.INSTANCE;
    }
}
