/*
 * BindableItem that only holds the ValueCallback2 given at construction and adds no behavior.
 */
package domain.factory;

import app.delegate.BindableItem;

import functions.ValueCallback2;

public final class ProviderFactory implements BindableItem {

    public final ValueCallback2 repository;

    public ProviderFactory(ValueCallback2 repository) {
        this.repository = repository;
    }
}
