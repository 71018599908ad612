package diamondsui;

/**
 * The one action a purchase listener hears when the payment sheet is closed without paying; it
 * carries nothing, so a single shared instance stands for it. It is one of the payment-option results
 * (CursorUtil) that a DiamondsPurchaseListener hears through onResult.
 */
public final class MilenixAction extends paymentoption.CursorUtil {
    public static final MilenixAction instance = new MilenixAction();

    private MilenixAction() {
    }
}
