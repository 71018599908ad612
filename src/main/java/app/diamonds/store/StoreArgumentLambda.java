package app.diamonds.store;

import android.os.BaseBundle;

import app.images.ImageLoader;
import app.ui.support2.AppUiUtils;
import diamonds.ui.offers.DiamondsOffersAdapter;
import game.mapper.GameAssetLoader;
import io.garbebex.diamonds.ui.home.store.DiamondStoreFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 backs two factories chosen by $r8$classId. 0 builds a list from the data-source
 * argument, and any other value builds the offers adapter.
 */
public final class StoreArgumentLambda implements Function0 {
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
            case 0:
                BaseBundle arguments = this.this$0.getArguments();
                // A missing argument bundle and a missing key both fall back to an empty string,
                // so varargsToList never receives null.
                if (arguments == null || (string = arguments.getString("KEY_DIAMONDS_INTENT_DATA_SOURCE")) == null) {
                    string = "";
                }
                return AppUiUtils.varargsToList(string, this.this$0);
            default:
                // The image loader comes from the Lazy paymentHelper, so the first call here
                // initializes it.
                io.garbebex.diamonds.ui.home.store.DiamondStoreFragment diamondStoreFragment = this.this$0;
                ImageLoader imageLoader = (ImageLoader) ((Lazy) diamondStoreFragment.paymentHelper).getValue();
                boolean enabled = diamondStoreFragment.createComponent().enabled;
                return new DiamondsOffersAdapter(imageLoader, new GameAssetLoader(diamondStoreFragment, 13));
        }
    }
}
