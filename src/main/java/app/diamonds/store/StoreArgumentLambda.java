/*
 * Zero-argument function bound to a DiamondStoreFragment that reads the data-source string from
 * the fragment's arguments and passes it, with the fragment, to AppUiUtils.varargsToList.
 */
package app.diamonds.store;

import android.os.BaseBundle;

import app.ui.support2.AppUiUtils;
import io.garbebex.diamonds.ui.home.store.DiamondStoreFragment;

import kotlin.jvm.functions.Function0;

/**
 * Builds the view model's parameters from the data-source argument. (The offers-adapter kind is
 * gone: DiamondStoreFragment builds its own offersAdapter.)
 */
public final class StoreArgumentLambda implements Function0 {
    /**
     * Picks the branch taken in invoke; the switch has no case labels, so every value reaches the
     * default branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ io.garbebex.diamonds.ui.home.store.DiamondStoreFragment this$0;

    public /* synthetic */ StoreArgumentLambda(io.garbebex.diamonds.ui.home.store.DiamondStoreFragment diamondStoreFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = diamondStoreFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String string;
        switch (this.$r8$classId) {
            default:
                BaseBundle arguments = this.this$0.getArguments();
                // A missing arguments Bundle and a missing key both fall back to an empty string,
                // so varargsToList is never given null from here.
                if (arguments == null || (string = arguments.getString("KEY_DIAMONDS_INTENT_DATA_SOURCE")) == null) {
                    string = "";
                }
                return AppUiUtils.varargsToList(string, this.this$0);
        }
    }
}
