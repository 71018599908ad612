package analytics3;

import support2.binding2;

/**
 * Keeps no state; it hands out whatever container binding2 supplies.
 */
public final class KoinProvider implements nD.a_2 {
    @Override
    public final mD.a_2 getKoin() {
        // binding2.koin() is called again on every access rather than cached here.
        return binding2.koin();
    }
}
