/*
 * Callback contract with two notifications: a dismissal carrying a string, and the result bottom
 * sheet closing.
 */
package callbacks3;

public interface ResultCallbacks {
    void onDismiss(String str);

    void onResultBottomSheetClose();
}
