package diamondsui;

/**
 * The one action a purchase listener hears when the payment sheet is closed without paying; it
 * carries nothing, so a single shared instance stands for it.
 */
public final class MilenixAction {
    public static final MilenixAction instance = new MilenixAction();

    private MilenixAction() {
    }
}
