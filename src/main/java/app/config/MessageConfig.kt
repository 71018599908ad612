/*
 * Bundles a text provider, a source string and a display duration that defaults to one second,
 * with preset durations in the companion; equality stays the data-class default while hashCode and
 * toString are replaced.
 */
package app.config

import io.common.resources.TextProvider
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class MessageConfig(
    val textProvider: TextProvider,
    val source: String,
    val duration: Duration = ONE_SECOND
) {
    // The trailing factor stands for the "manual" part, which is always null.
    override fun hashCode(): Int =
        ((textProvider.hashCode() * 31 + source.hashCode()) * 31 + duration.hashCode()) * 31

    /**
     * Labels the provider as "message" and prints manual=null for every instance.
     */
    override fun toString(): String =
        "Configuration(message=$textProvider, source=$source, duration=$duration, manual=null)"

    companion object {
        val ONE_SECOND = 1.toDuration(DurationUnit.SECONDS)
        val TEN_SECONDS = 10.toDuration(DurationUnit.SECONDS)
        val TWENTY_SECONDS = 20.toDuration(DurationUnit.SECONDS)
        val THIRTY_SECONDS = 30.toDuration(DurationUnit.SECONDS)
    }
}
