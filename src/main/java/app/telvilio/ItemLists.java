/*
 * Mutable holder for two raw lists, items and options, both null until assigned.
 */
package app.telvilio;

import java.util.List;

public final class ItemLists {

    public List items;
    public List options;
}
