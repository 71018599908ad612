/*
 * Builds the content of a card for one car: a title, then a row that holds a details column and an
 * image box. Every layout node goes through the same steps in the same order. It is opened with
 * startReusableNode, then given its measure policy, composition locals, compound key hash and
 * modifier through shared setter objects, and finally closed by an endNode, so the order of these
 * calls mirrors how the nodes nest. The details column holds three rows: one for oldPrice, one for
 * mileage and one for seatCount. A single flag, true when oldPrice is null, feeds a float argument
 * of every icon and text in those rows. The image box wraps a shared-element async image load in a
 * replace group, and the description text follows it.
 */
package app.car

import android.content.Context
import androidx.compose.foundation.layout.w
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import dimensions.DimensionResources
import formatting.DisplayHelpers
import graphics.Colors
import imageloading.AsyncImages
import imagerequest.LoadRequestBuilder
import imagerequest.LoadRequestOptions
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeImpl
import measure.ScaleModes
import app.dispatch.ComposeNodeHelper
import painting.PainterResources
import palette.ColorResources
import shapes.CornerShapes
import stringres.StringResources
import text.PlatformTextOptions
import text.TextAppearance
import textalign.TextAlignment
import theme.TypeScale
import app.animation3.AnimationContext
import uicore.Alignments
import app.ui.layout2.EmptyModifier
import units.TextUnits
import vector.VectorPainters

/**
 * Holds the card's data and the transition context as constructor properties, so the invoke body
 * reads them on every recomposition. As a Function3 it is called with the column scope, the
 * composer and the change bits. oldPrice, mileage and seatCount are nullable and are passed to
 * DisplayHelpers.formatNumber without a null check here.
 */
class CarCardContent(
    val title: String,
    val oldPrice: Int?,
    val mileage: Int?,
    val seatCount: Int?,
    val imageTransition: AnimationContext,
    val description: String,
    val imageUrl: String
) : Function3<ColumnContentScope, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Emits the whole tree in a single pass with no early return inside the body. cardScope is
     * never read. The children are placed by the measure policies built below, and changed is only
     * used in the skip test at the top.
     */
    override fun invoke(
        cardScope: ColumnContentScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The body runs unless both the masked change bits equal exactly 16 and composer.skipping
        // returns true. For example, changed = 0x10 gives 16, which defers to x(), while 0x11
        // gives 17, so the body always runs.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // Every modifier chain in this method starts from this same empty base, so no element
            // inherits modifiers from its parent's chain. Padding and weight are added per
            // element.
            val modifier = EmptyModifier.INSTANCE
            val topArrangement = androidx.compose.foundation.layout.a_2.c
            val startAlignment = Alignments.start
            // topArrangement and startAlignment are passed again for the details column's policy,
            // so editing them here also changes that column.
            val outerColumnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            // The key hash, the current locals and the resolved modifier are captured before
            // startReusableNode and applied to the node after it is opened. Each of the seven
            // nodes below follows this same capture-then-apply order.
            val outerColumnKeyHash = composer.compoundKeyHash
            val outerColumnLocals = composer.currentCompositionLocalMap
            val outerColumnModifier = androidx.compose.ui.b.c(composer, modifier)
            // The node factory and the four setters fetched next (measure policy, locals, key
            // hash, modifier) are read once and reused for all seven nodes. The box at the end
            // also uses them and differs only in the policy value it passes.
            val createNode = androidx.compose.ui.node.d_2.b
            // Each U() in this method is matched by a later composer.endNode(), seven of each.
            // Adding or removing a node needs its matching p(true) at the point where its children
            // end.
            composer.startReusableNode()
            // While the composer is inserting, a new node is built from createNode. Otherwise the
            // node already in this slot is reused, and only the setter calls that follow update
            // it.
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            // Each e_2.m call passes the composer, a value and the setter for that value. The same
            // three calls, for policy, locals and modifier, are repeated for every node, with the
            // key hash check placed between the locals and the modifier.
            androidx.compose.runtime.e_2.m(composer, outerColumnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.m(composer, outerColumnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash setter runs only when composer.inserting is set or G() differs from the value
            // captured before U(). An unchanged hash skips the call.
            if (composer.inserting || composer.rememberedValue() != outerColumnKeyHash) {
                ComposeNodeHelper.setCompositeKeyHash(outerColumnKeyHash, composer, outerColumnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            // The modifier setter is applied last on every node, after the key hash step.
            androidx.compose.runtime.e_2.m(composer, outerColumnModifier, setModifier)

            // Title
            val titleModifier = androidx.compose.foundation.layout.b.q(
                w.d(modifier, 1.0f),
                0.0f,
                DimensionResources.dimension(2131165195, composer),
                0.0f,
                0.0f,
                13
            )
            val typographyLocal = k0_2.a
            // The typography local is consumed and cast to TypeScale here and again for each
            // detail style and the description style. If the provided value is not a TypeScale,
            // the cast throws ClassCastException.
            val titleStyle = (composer.consume(typographyLocal) as TypeScale).titleStyle
            val titleColor = ColorResources.color(2131099932, composer)
            val titleAlignment = TextAlignment.standard()
            // Only the title, its modifier, color, alignment and style are set. The other slots
            // stay at 0, null or false, and the trailing ints here differ from those used by the
            // detail texts.
            f0_2.b(
                title,
                titleModifier,
                titleColor,
                0L,
                null,
                0L,
                null,
                titleAlignment,
                0L,
                0,
                false,
                0,
                0,
                titleStyle,
                composer,
                0,
                0,
                65016
            )

            // Row with the details column and the car image
            val startArrangement = androidx.compose.foundation.layout.a_2.a
            val topAlignment = Alignments.top
            // startArrangement and topAlignment are shared by the main row and by the badge,
            // mileage and seat rows, so one edit changes all four rows.
            val mainRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlignment, composer, 0)
            val mainRowKeyHash = composer.compoundKeyHash
            val mainRowLocals = composer.currentCompositionLocalMap
            val mainRowModifier = androidx.compose.ui.b.c(composer, modifier)
            // Second node: the main row, a child of the outer column. It stays open until the
            // second of the three endNode calls at the very end.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, mainRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, mainRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != mainRowKeyHash) {
                ComposeNodeHelper.setCompositeKeyHash(mainRowKeyHash, composer, mainRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, mainRowModifier, setModifier)

            // This single scope instance supplies the weight and align calls for children of every
            // row here, including the nested badge, mileage and seat rows.
            val rowScope = RowScopeImpl.INSTANCE
            // The details column gets weight 1.0f, the same value the image box gets later. A
            // dimension goes in the first float slot with 14, and b.o then wraps the result with a
            // second dimension.
            val detailsModifier = androidx.compose.foundation.layout.b.o(
                androidx.compose.foundation.layout.b.q(
                    rowScope.weight(modifier, 1.0f),
                    DimensionResources.dimension(2131165389, composer),
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                ),
                0.0f,
                DimensionResources.dimension(2131165816, composer),
                1
            )
            val detailsColumnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val detailsColumnKeyHash = composer.compoundKeyHash
            val detailsColumnLocals = composer.currentCompositionLocalMap
            val detailsColumnModifier = androidx.compose.ui.b.c(composer, detailsModifier)
            // Third node: the details column. It is closed by the first of the two back-to-back
            // endNode calls after the seat row.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, detailsColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, detailsColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != detailsColumnKeyHash) {
                ComposeNodeHelper.setCompositeKeyHash(detailsColumnKeyHash, composer, detailsColumnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, detailsColumnModifier, setModifier)

            // The details are hidden when there is no badge value
            val badgeValue = oldPrice
            // disabled is true only when oldPrice is null, so a price of 0 still counts as
            // present. The flag is computed once and reused for the mileage and seat rows, whose
            // own values are not checked.
            val disabled = badgeValue == null
            // The flag reaches the row itself through b.r, and it also reaches each child through
            // the float slot set in the modifiers below.
            val badgeRowModifier = android.support.v4.media.session.b.r(modifier, disabled, composer)
            val badgeRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlignment, composer, 0)
            val badgeRowKeyHash = composer.compoundKeyHash
            val badgeRowLocals = composer.currentCompositionLocalMap
            val badgeRowNodeModifier = androidx.compose.ui.b.c(composer, badgeRowModifier)
            // Fourth node: the badge row, closed by the endNode right after its text.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, badgeRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, badgeRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != badgeRowKeyHash) {
                ComposeNodeHelper.setCompositeKeyHash(badgeRowKeyHash, composer, badgeRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, badgeRowNodeModifier, setModifier)
            val centerVertically = Alignments.centerVertically
            // In every icon and text of the three detail rows, the third float argument is 0.0f
            // when disabled and 1.0f otherwise. For example, oldPrice = null with mileage = 12000
            // still gives 0.0f to the mileage icon and text.
            val badgeIconModifier = w.l(
                androidx.compose.ui.graphics.b.b(
                    rowScope.align(modifier, centerVertically),
                    0.0f,
                    0.0f,
                    if (disabled) 0.0f else 1.0f,
                    0.0f,
                    0.0f,
                    null,
                    false,
                    131067
                ),
                DimensionResources.dimension(2131165207, composer)
            )
            // The painter for this resource id is passed with an empty description string and the
            // badge icon modifier built just above.
            androidx.compose.foundation.c_2.b(
                PainterResources.painter(2131232431, 0, composer),
                "",
                badgeIconModifier,
                null,
                null,
                0.0f,
                composer,
                48,
                120
            )
            val badgeTextModifier = androidx.compose.ui.graphics.b.b(
                rowScope.align(modifier, centerVertically),
                0.0f,
                0.0f,
                if (disabled) 0.0f else 1.0f,
                0.0f,
                0.0f,
                null,
                false,
                131067
            )
            // The possibly null oldPrice goes to formatNumber as is. This text is composed even
            // when disabled is true, because the flag only changes a float argument and never
            // skips the call.
            val badgeText = DisplayHelpers.formatNumber(badgeValue)
            // The theme's detail style is copied with an 11 sp size and PlatformTextOptions(true).
            // The same copy is built separately for the badge, mileage, seat label and seat value
            // texts, so a change to that look must be made in all four places.
            val badgeStyle = TextAppearance.copyWith(
                (composer.consume(typographyLocal) as TypeScale).detailStyle,
                0L,
                TextUnits.sp(11),
                null,
                null,
                0L,
                null,
                0L,
                PlatformTextOptions(true),
                null,
                16252925
            )
            // One color value is shared by all four detail texts in the three rows.
            val detailTextColor = Colors.detailTextColor
            f0_2.b(
                badgeText,
                badgeTextModifier,
                detailTextColor,
                0L,
                null,
                0L,
                null,
                TextAlignment.standard(),
                0L,
                2,
                false,
                0,
                0,
                badgeStyle,
                composer,
                384,
                48,
                62968
            )
            // Closes the badge row. The mileage row that follows is opened as its sibling inside
            // the details column.
            composer.endNode()

            // Mileage
            val mileageRowModifier = android.support.v4.media.session.b.r(
                androidx.compose.foundation.layout.b.q(
                    modifier,
                    0.0f,
                    DimensionResources.dimension(2131165671, composer),
                    0.0f,
                    0.0f,
                    13
                ),
                disabled,
                composer
            )
            val mileageRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlignment, composer, 0)
            val mileageRowKeyHash = composer.compoundKeyHash
            val mileageRowLocals = composer.currentCompositionLocalMap
            val mileageRowNodeModifier = androidx.compose.ui.b.c(composer, mileageRowModifier)
            // Fifth node: the mileage row, with two children: an icon and a text.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, mileageRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, mileageRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != mileageRowKeyHash) {
                ComposeNodeHelper.setCompositeKeyHash(mileageRowKeyHash, composer, mileageRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, mileageRowNodeModifier, setModifier)
            // Here w.l is applied first and the float-slot call wraps it. The badge icon does the
            // reverse, with the float-slot call inside w.l.
            val mileageIconModifier = androidx.compose.ui.graphics.b.b(
                w.l(
                    rowScope.align(modifier, centerVertically),
                    DimensionResources.dimension(2131165195, composer)
                ),
                0.0f,
                0.0f,
                if (disabled) 0.0f else 1.0f,
                0.0f,
                0.0f,
                null,
                false,
                131067
            )
            // Vector resource 2131232446 is turned into a painter through rememberPainter. The
            // seat icon below uses the same resource id and the same call.
            androidx.compose.foundation.c_2.b(
                VectorPainters.rememberPainter(DisplayHelpers.vectorResource(2131232446, 6, composer), composer),
                "",
                mileageIconModifier,
                null,
                null,
                0.0f,
                composer,
                56,
                120
            )
            val mileageTextModifier = androidx.compose.ui.graphics.b.b(
                rowScope.align(
                    androidx.compose.foundation.layout.b.q(
                        modifier,
                        DimensionResources.dimension(2131165305, composer),
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    ),
                    centerVertically
                ),
                0.0f,
                0.0f,
                if (disabled) 0.0f else 1.0f,
                0.0f,
                0.0f,
                null,
                false,
                131067
            )
            // mileage may be null and is passed to formatNumber unchanged. Whether it shows
            // depends on disabled, not on this value.
            val mileageText = DisplayHelpers.formatNumber(mileage)
            val mileageStyle = TextAppearance.copyWith(
                (composer.consume(typographyLocal) as TypeScale).detailStyle,
                0L,
                TextUnits.sp(11),
                null,
                null,
                0L,
                null,
                0L,
                PlatformTextOptions(true),
                null,
                16252925
            )
            f0_2.b(
                mileageText,
                mileageTextModifier,
                detailTextColor,
                0L,
                null,
                0L,
                null,
                TextAlignment.standard(),
                0L,
                2,
                false,
                0,
                0,
                mileageStyle,
                composer,
                384,
                48,
                62968
            )
            // Closes the mileage row.
            composer.endNode()

            // Seat count, shown as "(label: value)"
            val seatRowModifier = android.support.v4.media.session.b.r(
                androidx.compose.foundation.layout.b.q(
                    modifier,
                    0.0f,
                    DimensionResources.dimension(2131165671, composer),
                    0.0f,
                    0.0f,
                    13
                ),
                disabled,
                composer
            )
            val seatRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlignment, composer, 0)
            val seatRowKeyHash = composer.compoundKeyHash
            val seatRowLocals = composer.currentCompositionLocalMap
            val seatRowNodeModifier = androidx.compose.ui.b.c(composer, seatRowModifier)
            // Sixth node: the seat row. Its three children come in order: label, icon, then value.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, seatRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, seatRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != seatRowKeyHash) {
                ComposeNodeHelper.setCompositeKeyHash(seatRowKeyHash, composer, seatRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, seatRowNodeModifier, setModifier)
            val seatLabelModifier = androidx.compose.ui.graphics.b.b(
                rowScope.align(
                    androidx.compose.foundation.layout.b.q(
                        modifier,
                        DimensionResources.dimension(2131165305, composer),
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    ),
                    centerVertically
                ),
                0.0f,
                0.0f,
                if (disabled) 0.0f else 1.0f,
                0.0f,
                0.0f,
                null,
                false,
                131067
            )
            // The label is built from "(", the string resource and ":" passed to a_2.F. The
            // closing ")" is added to the value text further down, so these two pieces must change
            // together.
            val seatLabel = com.google.android.recaptcha.internal.a_2.F(
                "(",
                StringResources.string(2132019003, composer),
                ":"
            )
            val seatLabelStyle = TextAppearance.copyWith(
                (composer.consume(typographyLocal) as TypeScale).detailStyle,
                0L,
                TextUnits.sp(11),
                null,
                null,
                0L,
                null,
                0L,
                PlatformTextOptions(true),
                null,
                16252925
            )
            f0_2.b(
                seatLabel,
                seatLabelModifier,
                detailTextColor,
                0L,
                null,
                0L,
                null,
                TextAlignment.standard(),
                0L,
                2,
                false,
                0,
                0,
                seatLabelStyle,
                composer,
                384,
                48,
                62968
            )
            // The seat icon gets a start dimension in the first slot with 14, is sized with w.l,
            // and then takes the same disabled-driven float argument as the other children.
            val seatIconModifier = androidx.compose.ui.graphics.b.b(
                w.l(
                    androidx.compose.foundation.layout.b.q(
                        rowScope.align(modifier, centerVertically),
                        DimensionResources.dimension(2131165305, composer),
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    ),
                    DimensionResources.dimension(2131165195, composer)
                ),
                0.0f,
                0.0f,
                if (disabled) 0.0f else 1.0f,
                0.0f,
                0.0f,
                null,
                false,
                131067
            )
            androidx.compose.foundation.c_2.b(
                VectorPainters.rememberPainter(DisplayHelpers.vectorResource(2131232446, 6, composer), composer),
                "",
                seatIconModifier,
                null,
                null,
                0.0f,
                composer,
                56,
                120
            )
            val seatTextModifier = androidx.compose.ui.graphics.b.b(
                rowScope.align(
                    androidx.compose.foundation.layout.b.q(
                        modifier,
                        DimensionResources.dimension(2131165305, composer),
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    ),
                    centerVertically
                ),
                0.0f,
                0.0f,
                if (disabled) 0.0f else 1.0f,
                0.0f,
                0.0f,
                null,
                false,
                131067
            )
            // Adds the closing parenthesis. If formatNumber returns "5" for seatCount = 5, the
            // value reads "5)", which completes the "(" in the label.
            val seatText = DisplayHelpers.formatNumber(seatCount) + ")"
            val seatTextStyle = TextAppearance.copyWith(
                (composer.consume(typographyLocal) as TypeScale).detailStyle,
                0L,
                TextUnits.sp(11),
                null,
                null,
                0L,
                null,
                0L,
                PlatformTextOptions(true),
                null,
                16252925
            )
            f0_2.b(
                seatText,
                seatTextModifier,
                detailTextColor,
                0L,
                null,
                0L,
                null,
                TextAlignment.standard(),
                0L,
                2,
                false,
                0,
                0,
                seatTextStyle,
                composer,
                384,
                48,
                62968
            )
            // Closes the seat row.
            composer.endNode()
            // Closes the details column, which makes the box opened next the main row's second
            // child.
            composer.endNode()

            // Car image with its description
            val imageBoxModifier = rowScope.weight(modifier, 1.0f)
            // The box policy is built from topStart and false. It passes through the same measure
            // policy setter as the row and column policies.
            val boxPolicy = androidx.compose.foundation.layout.e_2.e(Alignments.topStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxNodeModifier = androidx.compose.ui.b.c(composer, imageBoxModifier)
            // Seventh node: the image box. It is closed by the first of the three final endNode
            // calls.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeNodeHelper.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, boxNodeModifier, setModifier)
            // This call is paired with composer.endReplaceGroup() after the image. The image request and
            // shared element setup sit between the two and must stay inside the pair.
            composer.startReplaceGroup(-642608952)
            // The transition supplies both the shared scope and the visibility scope used by the
            // shared-element modifier below.
            val transition = imageTransition
            // The builder needs a Context, which is read from the Android composition local and
            // cast. data is assigned before build, so the built request carries imageUrl.
            val requestBuilder = LoadRequestBuilder(
                composer.consume(AndroidCompositionLocals_androidKt.b_2) as Context
            )
            requestBuilder.data = imageUrl
            // Crossfade is turned on through the builder, so it must happen before build is
            // called.
            LoadRequestOptions.crossfade(requestBuilder, true)
            val request = requestBuilder.build()
            val imageScale = ScaleModes.imageFit
            val placeholder = android.support.v4.media.session.b.B(composer)
            // The image modifier applies one dimension through w.e and a second through w.p on top
            // of it. The result is then wrapped for the shared element.
            val imageModifier = w.p(
                w.e(modifier, DimensionResources.dimension(2131165804, composer)),
                DimensionResources.dimension(2131165826, composer)
            )
            // Shared element key ties this image to the same car on other screens
            val imageKey = ComposeNodeHelper.concat("carImage-", title)
            val sharedScope = transition.sharedScope
            // c_2.a combines the shared scope, the image modifier, the state that sharedScope.c
            // returns for the key, and the visibility scope. Its result, not imageModifier alone,
            // becomes the image's modifier.
            AsyncImages.asyncImage(
                request,
                "",
                androidx.compose.animation.c_2.a(
                    sharedScope,
                    imageModifier,
                    sharedScope.c(imageKey, composer),
                    transition.visibilityScope
                ),
                placeholder,
                null,
                null,
                imageScale,
                composer,
                48,
                31728
            )
            composer.endReplaceGroup()
            // The description modifier takes one dimension in the first slot with 14, then another
            // in the second slot with 13.
            val descriptionPadding = androidx.compose.foundation.layout.b.q(
                androidx.compose.foundation.layout.b.q(
                    modifier,
                    DimensionResources.dimension(2131165731, composer),
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                ),
                0.0f,
                DimensionResources.dimension(2131165427, composer),
                0.0f,
                0.0f,
                13
            )
            // The corner radius uses the same dimension id as the details column's outer b.o call.
            val descriptionShape = CornerShapes.rounded(DimensionResources.dimension(2131165816, composer))
            // c_2.e receives the spaced modifier, a color resource and the rounded shape. b.o then
            // wraps that result with one more dimension.
            val descriptionModifier = androidx.compose.foundation.layout.b.o(
                androidx.compose.foundation.c_2.e(
                    descriptionPadding,
                    ColorResources.color(2131099942, composer),
                    descriptionShape
                ),
                DimensionResources.dimension(2131165549, composer),
                0.0f,
                2
            )
            // The description uses the theme style as is, without the 11 sp copy the detail texts
            // get.
            val descriptionStyle = (composer.consume(typographyLocal) as TypeScale).descriptionStyle
            val descriptionColor = Colors.descriptionTextColor
            val descriptionAlignment = TextAlignment.standard()
            // Unlike the title, the description passes 384 as its first trailing int, while its
            // tenth slot and the other trailing ints match the title's.
            f0_2.b(
                description,
                descriptionModifier,
                descriptionColor,
                0L,
                null,
                0L,
                null,
                descriptionAlignment,
                0L,
                0,
                false,
                0,
                0,
                descriptionStyle,
                composer,
                384,
                0,
                65016
            )
            // Closes the image box.
            composer.endNode()
            // Closes the main row.
            composer.endNode()
            // Closes the outer column. At this point all seven nodes opened above are closed, in
            // the reverse of the order they were opened.
            composer.endNode()
        } else {
            // This is reached only when the condition at the top fails, that is, when the masked
            // bits equal 16 and composer.skipping is true.
            composer.skipToGroupEnd()
        }
    }
}
