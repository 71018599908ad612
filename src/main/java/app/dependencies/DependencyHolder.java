/*
 * Bindable list item that carries one Function1 callback in its useCase field.
 */
package app.dependencies;

import app.delegate.BindableItem;

import kotlin.jvm.functions.Function1;

public final class DependencyHolder implements BindableItem {
    public final Function1 useCase;

    public DependencyHolder(Function1 callback) {
        this.useCase = callback;
    }
}
