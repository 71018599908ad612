package analytics3;

import app.ui.support2.DbUtil;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Keeps no state; it hands out the app's Koin container (DbUtil.koin, the one startKoin set up).
 */
public final class KoinProvider implements KoinComponent {
    @Override
    public final Koin getKoin() {
        // DbUtil.koin() is called again on every access rather than cached here.
        return DbUtil.koin();
    }
}
