/*
 * Builds one light ColorScheme in the static initializer from fixed packed values, each passed
 * through N_2.d. Every local is named for the scheme slot it fills in the h_2.f call at the end.
 * Three of the same values are also published as public fields, so other code can use those colors
 * without reading the scheme.
 */
package app.theme.colors;

import D0.N_2;

import androidx.compose.material3.h_2;

import androidx.compose.material3.ColorScheme;

/**
 * Fixed colors and the light color scheme built from them.
 */
public abstract class ColorSchemeDefaults {
    /**
     * Holds exactly the value handed to the scheme as its secondary color, so the field and the
     * scheme cannot drift apart.
     */
    public static final long secondaryColor;
    public static final long tertiaryColor;
    public static final long outlineColor;
    public static final ColorScheme lightColorScheme;

    static {
        // Several slots share one input constant. For example onPrimary, onSecondary, onTertiary,
        // onError and surfaceContainerLowest all use 4294967295L, so changing one of them here
        // changes only that slot.
        long primary = N_2.d(4286387927L);
        long onPrimary = N_2.d(4294967295L);
        long primaryContainer = N_2.d(4293909503L);
        long onPrimaryContainer = N_2.d(4280749379L);
        long secondary;
        // The chained assignment stores one value in both the public field and the local that
        // later goes into the scheme.
        secondaryColor = secondary = N_2.d(4293965321L);
        long onSecondary = N_2.d(4294967295L);
        long secondaryContainer = N_2.d(4294959005L);
        long onSecondaryContainer = N_2.d(4280621568L);
        long tertiary;
        tertiaryColor = tertiary = N_2.d(4294920264L);
        long onTertiary = N_2.d(4294967295L);
        long tertiaryContainer = N_2.d(4294957783L);
        long onTertiaryContainer = N_2.d(4282059017L);
        long error = N_2.d(4289930782L);
        long onError = N_2.d(4294967295L);
        long errorContainer = N_2.d(4294565596L);
        long onErrorContainer = N_2.d(4282453515L);
        long surface = N_2.d(4294965247L);
        long onSurface = N_2.d(4280162848L);
        long onSurfaceVariant = N_2.d(4283057486L);
        long outline;
        outlineColor = outline = N_2.d(4286281086L);
        long outlineVariant = N_2.d(4291609807L);
        long scrim = N_2.d(4278190080L);
        long inverseSurface = N_2.d(4281544501L);
        long inverseOnSurface = N_2.d(4294373110L);
        long inversePrimary = N_2.d(4292524794L);
        long surfaceDim = N_2.d(4292860127L);
        // surfaceBright uses the same constant as surface. The scheme call also passes surface's
        // and onSurface's constants inline a second time, for two slots that have no local here.
        long surfaceBright = N_2.d(4294965247L);
        long surfaceContainerLowest = N_2.d(4294967295L);
        long surfaceContainerLow = N_2.d(4294570489L);
        long surfaceContainer = N_2.d(4294175731L);
        long surfaceContainerHigh = N_2.d(4293846766L);
        long surfaceContainerHighest = N_2.d(4293452008L);
        long surfaceVariant = N_2.d(4293517547L);
        // the bit mask leaves the slot passed as 0L to its default
        lightColorScheme = h_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, N_2.d(4294965247L), N_2.d(4280162848L), surface, onSurface, surfaceVariant,
                onSurfaceVariant, 0L, inverseSurface, inverseOnSurface, error, onError, errorContainer,
                onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
                surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                surfaceDim, 524288, 0);
    }
}
