/*
 * Each instance builds and keeps its own kotlinx.serialization Json, configured through UiHelpers.
 */
package app.valtara.mapping;

import app.di6.DiConfigBlock;
import app.ui.util.UiHelpers;

public final class ProviderHolder {
    public final kotlinx.serialization.json.Json provider = UiHelpers.buildJsonConfig(new DiConfigBlock(3));
}
