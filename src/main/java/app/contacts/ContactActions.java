/*
 * Callbacks for selecting or removing a Contact, or for opening its menu from a given view.
 */
package app.contacts;

import android.view.View;

import io.garbebex.valtara.domain.entity.Contact;

public interface ContactActions {
    void onContactSelected(Contact contact);

    void onContactMenuClick(Contact contact, View menuView);

    void onContactRemoved(Contact contact);

}
