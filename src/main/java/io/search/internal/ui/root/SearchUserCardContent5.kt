/*
 * Composes the contents of a user card inside a constraint layout scope. Each non-skipped run
 * resets the scope and mints five references. It binds an avatar, the name, the tags, a count line
 * and a features line to them through constraint blocks kept in the composer's remembered slots.
 * The name is styled text whose color depends on whether a query is present, with the first
 * case-insensitive match recolored. If the scope's helper hash differs afterwards,
 * onHelpersChanged is passed to a side effect.
 */
package io.search.internal.ui.root

import alignment.TextAlignment
import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.w
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import blocks.RefConstraint
import constraint.ConstrainedModifier
import constraint.ConstraintScope
import drawables.ResourceImage
import fonts.FontWeights
import imageload.ImageRequestBuilder
import imageload.ImageRequests
import java.util.Locale
import java.util.regex.Pattern
import measure.Scaling
import model.ItemModel
import app.ui.layout2.EmptyModifier
import painters.AsyncPainters
import resources.DrawableUtils
import screen.ImageConstraint
import screen.LinkedConstraint
import shapes.Shapes
import state.ComposerCache
import state.Effects
import state.ValueHolder
import text.SpanStyleData
import text.TextBuilder
import text.TextStyling
import theme.TypeScale
import app.ui.util.UiHelpers

/**
 * Captures the holder written on each run, the scope whose references and helper hash drive
 * layout, the callback for a hash change, and the item and query that fill the card.
 */
class SearchUserCardContent5(
    private val contentTracker: ValueHolder<kotlin.Unit>,
    private val scope: ConstraintScope,
    private val onHelpersChanged: kotlin.jvm.functions.Function0<kotlin.Unit>,
    private val item: ItemModel,
    private val query: kotlin.String
) : kotlin.jvm.functions.Function2<kotlin.Any?, kotlin.Any?, kotlin.Unit> {
    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Unit {
        val composer = p1 as Composer
        // Only the two lowest bits of the second argument count. For example, p2 = 6 gives 2, so
        // the body may be skipped, while 0, 1 or 3 always compose it.
        val changed: kotlin.Int = (p2 as kotlin.Number).toInt() and 3
        if (changed == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            contentTracker.value = kotlin.Unit
            // The hash is read before reset so that the check at the end compares this run's
            // helpers with those left by the previous run.
            val previousHelpersHashCode = scope.helpersHashCode
            scope.reset()
            composer.startReplaceGroup(1872403170)
            // The owner of the created refs mints all five references, and each child below binds
            // to exactly one of them.
            val refScope = scope.createRefs().owner as ConstraintScope
            val imageRef = refScope.createRef()
            val nameRef = refScope.createRef()
            val tagsRef = refScope.createRef()
            val countRef = refScope.createRef()
            val featuresRef = refScope.createRef()
            val modifier = w.l(EmptyModifier, 38f)
            composer.startReplaceGroup(-1186525198)
            // On first composition the slot holds the empty sentinel, so ImageConstraint is stored
            // once. It has no key, so later runs always reuse it.
            var imageConstraints: kotlin.Any? = composer.rememberedValue()
            val empty = ComposerCache.empty
            if (imageConstraints === empty) {
                imageConstraints = ImageConstraint
                composer.updateRememberedValue(imageConstraints)
            }
            val imageBlock = imageConstraints as kotlin.jvm.functions.Function1<*, *>
            composer.endReplaceGroup()
            // The image is first constrained to imageRef and then clipped to the avatar shape.
            val imageModifier = UiHelpers.clip(
                ConstraintScope.constrainAs(modifier, imageRef, imageBlock),
                Shapes.avatar
            )
            val context = composer.consume(AndroidCompositionLocals_androidKt.b_2) as Context
            val requestBuilder = ImageRequestBuilder(context)
            val defaultOptions = ImageRequests.optionKey
            // The same drawable resource serves as both error image and placeholder, so a failed
            // load looks like one still loading.
            requestBuilder.errorImage = ResourceImage(2131232598, 2)
            ImageRequests.placeholder(requestBuilder, 2131232598)
            requestBuilder.data = item.imageUrl
            val request = requestBuilder.build()
            val scale = Scaling.defaultScale
            // The painter is remembered through the composer for this request and scale, and the
            // same scale is passed to the image call.
            c_2.b(
                AsyncPainters.rememberImagePainter(request, scale, composer, 22),
                "User image",
                imageModifier,
                null,
                scale,
                0.0f,
                composer,
                24624,
                104
            )
            // This group spans the styled name: the base color, the optional highlight and the
            // build of the final text.
            composer.startReplaceGroup(-1186498483)
            val searchTag = TextBuilder()
            val name: kotlin.String = item.name
            searchTag.append(name)
            val nameColor: kotlin.Long
            // With a non-empty query, the name gets one color and the match another. With an empty
            // query, the whole name takes the color used for matches. Each branch has its own
            // group key, so the slots stay apart when the query empties or fills.
            if (query.length > 0) {
                composer.startReplaceGroup(-862757190)
                nameColor = DrawableUtils.colorResource(2131100032, composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-862653743)
                nameColor = DrawableUtils.colorResource(2131099877, composer)
                composer.endReplaceGroup()
            }
            // The base style covers the whole name, from 0 until name.length; any highlight is
            // layered over part of it.
            searchTag.addStyle(
                SpanStyleData(nameColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                0,
                name.length
            )
            composer.startReplaceGroup(-1186482590)
            if (query.length > 0) {
                // Highlight the first case-insensitive occurrence of the query in the name
                runCatching {
                    // Both sides are lowercased with Locale.ROOT, and Pattern.quote makes
                    // characters like '.' or '*' match literally. For example, name "Anna Bell"
                    // and query "BELL" match at 5..8, styled from 5 until 9 because range.last is
                    // inclusive.
                    val lowerQuery: kotlin.String = query.lowercase(Locale.ROOT)
                    val regexPattern = kotlin.text.Regex(Pattern.quote(lowerQuery))
                    val lowerName: kotlin.String = name.lowercase(Locale.ROOT)
                    // find yields only the first match, so later occurrences stay uncolored. An
                    // exception in this block is swallowed by runCatching, leaving only the base
                    // color.
                    val match = regexPattern.find(lowerName)
                    composer.startReplaceGroup(1219114487)
                    if (match != null) {
                        val highlightColor = DrawableUtils.colorResource(2131099877, composer)
                        searchTag.addStyle(
                            SpanStyleData(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                            match.range.first,
                            match.range.last + 1
                        )
                    }
                    composer.endReplaceGroup()
                }
            }
            // Closes the query group; then the text is built, and the outer name group is closed.
            composer.endReplaceGroup()
            val textEntity = searchTag.build()
            composer.endReplaceGroup()
            val typographyLocal = k0_2.a
            // The name uses the theme's title style with the weight set to bold.
            val nameStyle = TextStyling.copy(
                (composer.consume(typographyLocal) as TypeScale).titleStyle,
                0L, 0L, FontWeights.bold, null, 0L, null, 0L, null, null, 16777211
            )
            composer.startReplaceGroup(-1186451611)
            // Using or rather than || makes both changed() calls run every time, so each run
            // performs the same checks. The block is rebuilt when either reference differs or the
            // slot is still empty.
            val nameChanged: kotlin.Boolean = composer.changed(imageRef) or composer.changed(tagsRef)
            var nameConstraints: kotlin.Any? = composer.rememberedValue()
            if (nameChanged || nameConstraints === empty) {
                nameConstraints = LinkedConstraint(imageRef, tagsRef, 0)
                composer.updateRememberedValue(nameConstraints)
            }
            val nameBlock = nameConstraints as kotlin.jvm.functions.Function1<*, *>
            composer.endReplaceGroup()
            f0_2.c(
                textEntity,
                ConstrainedModifier(nameRef, nameBlock),
                0L,
                0L,
                0L,
                TextAlignment(5),
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                nameStyle,
                composer,
                0,
                3120,
                120316
            )
            val tags = item.tags
            // Tags are joined with a comma and space; an empty list yields an empty string.
            val tagsText: kotlin.String = TextUtils.join(", ", tags)
            val bodyStyle = (composer.consume(typographyLocal) as TypeScale).bodyStyle
            val regular = FontWeights.regular
            val tagsStyle = TextStyling.copy(bodyStyle, 0L, 0L, regular, null, 0L, null, 0L, null, null, 16777211)
            val tagsColor = DrawableUtils.colorResource(2131099878, composer)
            composer.startReplaceGroup(-1186424795)
            // The tags block depends only on nameRef, so it is rebuilt just when that reference
            // changes or on first use.
            val tagsChanged: kotlin.Boolean = composer.changed(nameRef)
            var tagsConstraints: kotlin.Any? = composer.rememberedValue()
            if (tagsChanged || tagsConstraints === empty) {
                tagsConstraints = RefConstraint(nameRef, 2)
                composer.updateRememberedValue(tagsConstraints)
            }
            val tagsBlock = tagsConstraints as kotlin.jvm.functions.Function1<*, *>
            composer.endReplaceGroup()
            f0_2.b(
                tagsText,
                w.r(ConstrainedModifier(tagsRef, tagsBlock), 0.0f, 200f, 1),
                tagsColor,
                0L,
                null,
                0L,
                null,
                TextAlignment(5),
                0L,
                2,
                false,
                1,
                0,
                tagsStyle,
                composer,
                0,
                3120,
                54776
            )
            // The count line only gets a top margin when tags are shown above it
            val countTopPadding: kotlin.Float = if (!tags.isEmpty()) 10f else 0f
            // The count is the sole format argument of a string resource, so its wording comes
            // from resources.
            val formattedString = UiHelpers.formattedStringResource(2132019336, arrayOf<kotlin.Any?>(item.count), composer)
            val countStyle = TextStyling.copy(
                (composer.consume(typographyLocal) as TypeScale).bodyStyle,
                0L, 0L, regular, null, 0L, null, 0L, null, null, 16777211
            )
            val countColor = DrawableUtils.colorResource(2131099878, composer)
            composer.startReplaceGroup(-1186398108)
            // The count block is keyed on tagsRef alone, so the count line's constraint follows
            // the tags reference.
            val countChanged: kotlin.Boolean = composer.changed(tagsRef)
            var countConstraints: kotlin.Any? = composer.rememberedValue()
            if (countChanged || countConstraints === empty) {
                countConstraints = RefConstraint(tagsRef, 3)
                composer.updateRememberedValue(countConstraints)
            }
            val countBlock = countConstraints as kotlin.jvm.functions.Function1<*, *>
            composer.endReplaceGroup()
            f0_2.b(
                formattedString,
                androidx.compose.foundation.layout.b.q(
                    ConstrainedModifier(countRef, countBlock),
                    0.0f,
                    countTopPadding,
                    0.0f,
                    0.0f,
                    13
                ),
                countColor,
                0L,
                null,
                0L,
                null,
                TextAlignment(5),
                0L,
                2,
                false,
                1,
                0,
                countStyle,
                composer,
                0,
                3120,
                54776
            )
            composer.startReplaceGroup(70551862)
            // Features are joined like the tags, and an empty result shows a string resource
            // instead. The group keeps this conditional resource call from shifting the slots that
            // follow.
            val joinedFeatures: kotlin.String = TextUtils.join(", ", item.features)
            val featuresText: kotlin.String =
                if (joinedFeatures.length == 0) UiHelpers.stringResource(2132019338, composer) else joinedFeatures
            composer.endReplaceGroup()
            val featuresStyle = TextStyling.copy(
                (composer.consume(typographyLocal) as TypeScale).bodyStyle,
                0L, 0L, regular, null, 0L, null, 0L, null, null, 16777211
            )
            val featuresColor = DrawableUtils.colorResource(2131099878, composer)
            composer.startReplaceGroup(-1186376601)
            // The features block depends on both nameRef and tagsRef, again combined with or so
            // that both checks always run.
            val featuresChanged: kotlin.Boolean = composer.changed(nameRef) or composer.changed(tagsRef)
            var featuresConstraints: kotlin.Any? = composer.rememberedValue()
            if (featuresChanged || featuresConstraints === empty) {
                featuresConstraints = LinkedConstraint(nameRef, tagsRef, 1)
                composer.updateRememberedValue(featuresConstraints)
            }
            val featuresBlock = featuresConstraints as kotlin.jvm.functions.Function1<*, *>
            composer.endReplaceGroup()
            f0_2.b(
                featuresText,
                ConstrainedModifier(featuresRef, featuresBlock),
                featuresColor,
                0L,
                null,
                0L,
                null,
                TextAlignment(5),
                0L,
                2,
                false,
                1,
                0,
                featuresStyle,
                composer,
                0,
                3120,
                54776
            )
            // Closes the group opened right after the reset, so every child above lives in that
            // one group.
            composer.endReplaceGroup()
            // A differing hash means this run changed the scope's helpers, so onHelpersChanged is
            // handed to Effects.sideEffect rather than called directly. An equal hash schedules
            // nothing.
            if (scope.helpersHashCode != previousHelpersHashCode) {
                Effects.sideEffect(
                    onHelpersChanged,
                    composer
                )
            }
        }
        return kotlin.Unit
    }
}
