package app.flow

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.w
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import unit.UnitValue
import functions.Function2 as BiCallback
import functions.ValueCallback2 as Callback
import functions.Provider as Producer
import io.search.internal.ui.place.SearchPlaceContent as SearchPlaceSheetContent
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import rowlayout.RowPolicies
import rowlayout.RowScopeImpl
import material.ColorPalette
import androidx.compose.material3.SnackbarData as MessageData
import material.TypeScale
import app.notifications.ComposeHelpers as NodeUpdates
import androidx.compose.ui.graphics.painter.Painter as PainterSource
import uiresources.PainterResources
import state.ComposerCache as ComposerConstants
import state.ValueHolder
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
                val composer = o as Composer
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

            // Kinds 1-5 and 7-9 were removed: nothing constructs them. GalleryActivity draws its own
            // content (kind 1); kind 3 was Material3's snackbar row; the devtools catalog draws the feature
            // group header (kind 4); kinds 2, 5, 7, 8 and 9 drew types that stand nowhere in the project.

            6 -> {
                val composer = o as Composer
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

            10 -> {
                val composer = o as Composer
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
                val composer = o as Composer
                (o1 as Number).toInt()
                composer.startReplaceGroup(-1729691251)
                composer.endReplaceGroup()
                return this.receiver as ContentPadding?
            }
        }
    }
}
