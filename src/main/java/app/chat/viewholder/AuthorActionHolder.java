/*
 * Holds one ActionDispatcher as the click callback for a bindable item.
 */
package app.chat.viewholder;

import app.delegate.BindableItem;
import app.functions.ActionDispatcher;

public final class AuthorActionHolder implements BindableItem {

    public ActionDispatcher clickCallback;
}
