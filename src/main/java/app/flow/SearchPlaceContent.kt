package app.flow

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.w
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.d_2
import chat.ChatItem
import controller.SheetController
import controls.ButtonContents
import controls.ControllerActions
import unit.UnitValue
import functions.Function2 as BiCallback
import functions.ValueCallback2 as Callback
import functions.Provider as Producer
import imageoptions.ImageOptions
import imageview.RemoteImage
import imaging.ImageModels
import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder
import io.garbebex.help.ui.chat.component.CircularPulseMeterKt
import io.garbebex.profile.ui.gallery.GalleryActivity
import io.garbebex.profile.ui.gallery.GalleryScreenContent
import io.search.internal.ui.place.SearchPlaceContent as SearchPlaceSheetContent
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import rowlayout.RowPolicies
import rowlayout.RowScopeImpl
import listbuilders.LazyListBuilder
import listing.ListingItem
import listingui.ListingRowParts
import material.ColorPalette
import androidx.compose.material3.SnackbarData as MessageData
import material.TypeScale
import modifiers.ModifierExt
import app.notifications.ComposeHelpers as NodeUpdates
import androidx.compose.ui.graphics.painter.Painter as PainterSource
import palette.ColorValues
import uiresources.PainterResources
import state.ComposerCache as ComposerConstants
import state.ValueHolder
import sheet.SheetModel
import textalign.TextAlignment as TextAlignValue
import theme.ThemeKt
import app.factory.Alignments
import app.factory.BaseModifier
import app.factory.UiModifier

// Composable content for several screens; caseIndex picks which one and receiver carries its input.
class SearchPlaceContent(val receiver: Any?, val caseIndex: Int) : BiCallback {
    /**
     * Each case casts receiver to its own type, so caseIndex and receiver must be paired as that
     * case expects, or a ClassCastException is thrown. Every case except the fallback returns
     * UnitValue.INSTANCE.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = o as d_2
                // The content is skipped only when the low two bits of the flags equal 2 and
                // composer.skipping also returns true. For example, 6 and 3 gives 2, so flags of 6 can
                // skip, while flags of 3 or 0 never do.
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // SearchPlaceDialogFragment builds case 0 with itself as receiver, so this
                    // cast matches that caller.
                    ThemeKt.AppTheme(
                        false,
                        false,
                        ComposableLambdas.rememberLambda(
                            906100949,
                            SearchPlaceSheetContent(this.receiver as SearchPlaceDialogFragment),
                            composer
                        ),
                        composer,
                        3078,
                        6
                    )
                }
                return UnitValue.INSTANCE
            }

            1 -> {
                val composer = o as d_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This follows the same pattern as case 0, but the last two ints differ (3072
                    // and 7 against 3078 and 6), so the two cases cannot share one call unchanged.
                    ThemeKt.AppTheme(
                        false,
                        false,
                        ComposableLambdas.rememberLambda(
                            -1740847353,
                            GalleryScreenContent(this.receiver as GalleryActivity),
                            composer
                        ),
                        composer,
                        3072,
                        7
                    )
                }
                return UnitValue.INSTANCE
            }

            2 -> {
                val composer = o as d_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // receiver must be a ChatItem. This case renders nothing besides
                    // CircularPulseMeter.
                    CircularPulseMeterKt.CircularPulseMeter(this.receiver as ChatItem, composer, 0)
                }
                return UnitValue.INSTANCE
            }

            3 -> {
                val composer = o as d_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.INSTANCE
                    val rowModifier = w.d(modifier, 1.0f)
                    val verticalAlignment = Alignments.centerVertically
                    val rememberBoxMeasurePolicy = RowPolicies.rowMeasurePolicy(
                        androidx.compose.foundation.layout.a_2.g,
                        verticalAlignment,
                        composer,
                        54
                    )

                    // Both values are read before composer.startReusableNode(). The hash is compared with
                    // composer.rememberedValue() below to decide whether updateCompositeKeyHash runs.
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentComposer = composer.currentCompositionLocalMap

                    val modifier2 = androidx.compose.ui.b.c(
                        composer,
                        rowModifier
                    )

                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()

                    // composer.inserting chooses between composer.createNode(nodeFactory) and composer.useNode(), and
                    // exactly one of them runs on each pass.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    androidx.compose.runtime.e_2.m(
                        composer,
                        rememberBoxMeasurePolicy,
                        androidx.compose.ui.node.d_2.f
                    )

                    androidx.compose.runtime.e_2.m(
                        composer,
                        currentComposer,
                        androidx.compose.ui.node.d_2.e
                    )

                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g

                    // The key hash is written when composer.inserting is true or when composer.rememberedValue() differs
                    // from the hash captured above. Otherwise this step is skipped.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }

                    androidx.compose.runtime.e_2.m(
                        composer,
                        modifier2,
                        androidx.compose.ui.node.d_2.d
                    )

                    val rowScope = RowScopeImpl.INSTANCE

                    // The message gets weight 1 from RowScopeImpl, so it takes the row width left
                    // over. receiver must be a MessageData.
                    f0_2.b(
                        (this.receiver as MessageData).visuals.message,
                        rowScope.weight(modifier, 1.0f),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        TextAlignValue(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        130556
                    )

                    // Each row case (3, 4 and 5) ends with composer.endNode() after its last child,
                    // so keep this call last.
                    composer.endNode()
                }
                return UnitValue.INSTANCE
            }

            4 -> {
                val composer = o as d_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.INSTANCE

                    // Unlike cases 3 and 5, this policy gets Alignments.top with a final int of 0.
                    val rememberBoxMeasurePolicy = RowPolicies.rowMeasurePolicy(
                        androidx.compose.foundation.layout.a_2.a,
                        Alignments.top,
                        composer,
                        0
                    )

                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentComposer = composer.currentCompositionLocalMap

                    val modifier2 = androidx.compose.ui.b.c(
                        composer,
                        modifier
                    )

                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    androidx.compose.runtime.e_2.m(
                        composer,
                        rememberBoxMeasurePolicy,
                        androidx.compose.ui.node.d_2.f
                    )

                    androidx.compose.runtime.e_2.m(
                        composer,
                        currentComposer,
                        androidx.compose.ui.node.d_2.e
                    )

                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g

                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }

                    androidx.compose.runtime.e_2.m(
                        composer,
                        modifier2,
                        androidx.compose.ui.node.d_2.d
                    )

                    val textModifier = androidx.compose.foundation.layout.b.n(
                        w.d(
                            modifier,
                            1.0f
                        ),
                        16f,
                        10f
                    )

                    // receiver must be a FeatureGroupDataHolder, and its header is the only text
                    // shown.
                    val header = (this.receiver as FeatureGroupDataHolder).header

                    // The value from composer.consume(k0_2.a) must be a TypeScale, or this cast throws.
                    val headerStyle = (composer.consume(k0_2.a) as TypeScale).headerStyle

                    f0_2.b(
                        header,
                        textModifier,
                        ColorValues.headerText,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        headerStyle,
                        composer,
                        432,
                        0,
                        65528
                    )

                    composer.endNode()
                }
                return UnitValue.INSTANCE
            }

            5 -> {
                val composer = o as d_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.INSTANCE

                    val rowModifier = androidx.compose.foundation.layout.b.i(
                        androidx.compose.foundation.layout.b.m(modifier, 12f),
                        IntrinsicSize.Max
                    )

                    val rememberBoxMeasurePolicy = RowPolicies.rowMeasurePolicy(
                        androidx.compose.foundation.layout.a_2.g(8f),
                        Alignments.top,
                        composer,
                        6
                    )

                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentComposer = composer.currentCompositionLocalMap

                    val modifier2 = androidx.compose.ui.b.c(
                        composer,
                        rowModifier
                    )

                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    androidx.compose.runtime.e_2.m(
                        composer,
                        rememberBoxMeasurePolicy,
                        androidx.compose.ui.node.d_2.f
                    )

                    androidx.compose.runtime.e_2.m(
                        composer,
                        currentComposer,
                        androidx.compose.ui.node.d_2.e
                    )

                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g

                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }

                    androidx.compose.runtime.e_2.m(
                        composer,
                        modifier2,
                        androidx.compose.ui.node.d_2.d
                    )

                    val rowScope = RowScopeImpl.INSTANCE

                    val imageModifier = w.l(modifier, 40f)

                    // receiver must be a ListingItem. The same item feeds the image, the details
                    // and the actions.
                    val item = this.receiver as ListingItem

                    RemoteImage.render(
                        imageModifier,
                        ImageModels.from(item.image),
                        null,
                        ImageOptions(),
                        null,
                        null,
                        composer,
                        6,
                        236
                    )

                    // Details get weight 1, so they take the width left after the image and the
                    // actions.
                    ListingRowParts.details(
                        rowScope.weight(
                            modifier,
                            1.0f
                        ),
                        item,
                        composer,
                        0
                    )

                    // Actions are added last, so they sit after the details in the row.
                    ListingRowParts.actions(
                        w.c(
                            modifier,
                            1.0f
                        ),
                        item,
                        composer,
                        6
                    )

                    composer.endNode()
                }

                return UnitValue.INSTANCE
            }

            6 -> {
                val composer = o as d_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is fixed in code. receiver is used only as this text's modifier
                    // and must be a UiModifier.
                    f0_2.b(
                        "Open in other app",
                        this.receiver as UiModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        54,
                        0,
                        131068
                    )
                }
                return UnitValue.INSTANCE
            }

            7 -> {
                val composer = o as d_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-13971960)
                    val nullChanged = composer.changed(null)
                    val model = this.receiver as SheetModel
                    // `or`, unlike `||`, evaluates both composer.changed(null) and composer.changedInstance(model) on
                    // every pass, so the second check still runs when the first reports a change.
                    val invalid = nullChanged or composer.changedInstance(model)

                    // Reuses the remembered list content unless its inputs changed.
                    var remembered = composer.rememberedValue()
                    // ComposerConstants.EMPTY means nothing is stored yet, so the first pass
                    // always builds and stores a LazyListBuilder for this model.
                    if (invalid || remembered === ComposerConstants.EMPTY) {
                        remembered = LazyListBuilder(model, 22)
                        composer.updateRememberedValue(remembered)
                    }
                    // Whatever is stored in this slot must be a Callback, because the cast runs on
                    // every pass.
                    val listContent = remembered as Callback
                    composer.endReplaceGroup()

                    androidx.compose.foundation.lazy.a_2.a(
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        listContent,
                        composer,
                        0,
                        255
                    )
                }
                return UnitValue.INSTANCE
            }

            8 -> {
                val composer = o as d_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1004634026)
                    val sheetController = this.receiver as SheetController
                    // Besides an empty slot, a change reported for the controller is the only
                    // trigger for building a new ControllerActions.
                    val changed = composer.changedInstance(sheetController)

                    // Reuses the remembered click action unless the controller changed.
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerConstants.EMPTY) {
                        remembered = ControllerActions(sheetController, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    // The stored value must be a Producer, so that it can be handed to the button
                    // as its click action.
                    val onClick = remembered as Producer
                    composer.endReplaceGroup()

                    androidx.compose.material3.c_2.m(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ButtonContents.label,
                        composer,
                        805306368,
                        510
                    )
                }
                return UnitValue.INSTANCE
            }

            9 -> {
                val composer = o as d_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = PainterResources.painter(2131232488, 0, composer)

                    // ValueHolder.value must be a Number. It is read on each pass and passed on as
                    // a Float, so 1 becomes 1.0f.
                    val animatedValue = ((this.receiver as ValueHolder<*>).value as Number).toFloat()

                    val iconModifier = ModifierExt.withValue(BaseModifier.INSTANCE, animatedValue)

                    // The tint comes from the provided ColorPalette, and the cast throws if a
                    // different type is supplied.
                    val tint = (composer.consume(androidx.compose.material3.h_2.a) as ColorPalette).iconColor

                    y_2.a(
                        painter,
                        null,
                        iconModifier,
                        tint,
                        composer,
                        48,
                        0
                    )
                }
                return UnitValue.INSTANCE
            }

            10 -> {
                val composer = o as d_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // receiver must be a PainterSource. No other input is used here.
                    androidx.compose.foundation.c_2.b(
                        this.receiver as PainterSource,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        composer,
                        48,
                        124
                    )
                }
                return UnitValue.INSTANCE
            }

            else -> {
                // The fallback still casts o and o1, so bad arguments throw here too. It returns
                // receiver as a nullable ContentPadding instead of UnitValue, so a null receiver
                // comes back as null.
                val composer = o as d_2
                (o1 as Number).toInt()
                composer.startReplaceGroup(-1729691251)
                composer.endReplaceGroup()
                return this.receiver as ContentPadding?
            }
        }
    }
}
