package popup;

import app.installations.m0_2;

// A popup menu that can be shown and dismissed and exposes its list view.
public interface A_2 {

    /**
     * In StandardMenuPopup, true only while the popup is showing and not yet dismissed.
     */
    boolean a();

    void dismiss();

    void m();

    m0_2 n();
}
