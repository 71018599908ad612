/*
 * Immutable pair that holds an OnboardingRepository and a ColorScheme, both set once at
 * construction and read directly.
 */
package app.model2;

import onboarding.OnboardingRepository;
import auth.ColorScheme;

public final class ContentHolder {
    public final OnboardingRepository header;
    public final ColorScheme metadata;

    public ContentHolder(OnboardingRepository header, ColorScheme metadata) {
        super();
        this.header = header;
        this.metadata = metadata;
    }
}
