/*
 * Holds the AccountRepository given at construction in a public final field.
 */
package app.holders;

import account.AccountRepository;

public final class ProviderHolder {

    public final AccountRepository provider;

    public ProviderHolder(AccountRepository provider) {
        this.provider = provider;
    }
}
