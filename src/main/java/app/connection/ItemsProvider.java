/*
 * Contract for an object that returns a raw, untyped List of items.
 */
package app.connection;

import java.util.List;

public interface ItemsProvider {

    List getItems();
}
