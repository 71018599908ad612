/*
 * Implements ObjectFactory so that each create call returns a new, empty ArrayList; no list is
 * ever shared between callers.
 */
package analytics;

import factory.ObjectFactory;

import graphics.ColorDefaults;

import java.util.ArrayList;

/**
 * Factory that supplies new empty lists.
 */
public final class EmptyListProvider implements ObjectFactory {

    public static long getBaseTime() {
        return ColorDefaults.defaultColor;
    }

    @Override
    public Object create() {
        return new ArrayList();
    }
}
