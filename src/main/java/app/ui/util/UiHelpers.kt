package app.ui.util

import android.content.Context
import android.content.res.Resources
import android.text.Spanned
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.core.text.HtmlCompat
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.garbebex.valtara.R
import io.profile.api.domain.entity.AstroProfile
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

@OptIn(InternalComposeApi::class)
object UiHelpers {
    /** The string resource, read in composition (callers pass their composer). */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String {
        // Reading the configuration makes the caller recompose when it changes (locale).
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    @JvmStatic
    fun loadString(id: Int, composer: Composer): String = stringResource(id, composer)

    @JvmStatic
    fun formattedStringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id, *formatArgs)
    }

    @JvmStatic
    @Composable
    fun dimenResource(id: Int): Dp = dimensionResource(id)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun applyShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun parseJsonString(json: String): JsonElement = JsonParser.parseString(json)

    /** The string resource with its HTML markup applied. */
    @JvmStatic
    fun getHtmlString(resources: Resources, id: Int): Spanned =
        HtmlCompat.fromHtml(resources.getString(id), HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * A user's kundli (astro profile) as labelled lines (name, gender, date, time and place of
     * birth, marital status, occupation) joined by separator; with boldLabels each label is wrapped
     * in <b> for HTML text. Blank values are left out.
     */
    @JvmStatic
    fun buildProfileSummary(profile: AstroProfile, context: Context, separator: String, boldLabels: Boolean): String {
        val rows = listOf(
            R.string.astro_summary_name to "${profile.firstName} ${profile.lastName}".trim(),
            R.string.gender to profile.gender,
            R.string.astro_summary_dob to profile.formatDob(),
            R.string.astro_summary_tob to profile.formatTob(),
            R.string.astro_summary_pob to profile.pob,
            R.string.marital_status to profile.maritalStatus,
            R.string.astro_summary_occupation to profile.occupation,
        )
        return rows.filter { it.second.isNotBlank() }.joinToString(separator) { (label, value) ->
            val text = context.getString(label)
            if (boldLabels) "<b>$text</b>: $value" else "$text: $value"
        }
    }

    /** A Json set up by [configure], a builder lambda (the Json { } builder; e.g. lenient, unknown keys ignored). */
    @JvmStatic
    fun buildJsonConfig(configure: (JsonBuilder) -> Any?): Json = Json { configure(this) }

    private val featureListButton: @Composable (Modifier, () -> Any?) -> Unit = { modifier, onClick ->
        SmallFloatingActionButton(onClick = { onClick() }, modifier = modifier) {
            Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
    }

    /**
     * The feature catalog's button back to the start of its list (shown while the list is scrolled; the click is
     * FeatureCatalogListAction, which scrolls to the first item), in the caller's composer. GUESS: the button's look.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showFeatureList(modifier: Modifier?, onClick: () -> Any?, composer: Composer, changed: Int) {
        (featureListButton as androidx.compose.runtime.internal.ComposableLambda)(modifier ?: Modifier, onClick, composer, 0)
    }
}
