package app.messaging

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.G_2
import androidx.compose.material3.Q_2
import androidx.compose.runtime.Composer
import app.belmenex.NavArgsLazy
import app.dispatch2.ComposeScreenLambda
import app.racing2.RacingCarInfoState
import app.ui.layout2.AlignmentConstants
import app.ui.layout2.EmptyModifier
import carinfo.CarInfoContent
import carinfo.CarInfoScreenUpdate
import chips.EffectMapper
import dimens.DimenResources
import dispatch.SharedHelpers
import functions.Action
import helpers.ResourceHelpers
import imaging.ColorDefaults
import io.garbebex.games.ui.racing.carinfo.RacingCarInfoViewModel
import lambdas.ComposableLambdas
import languages.LanguageChipsUpdate
import layoutscope.BoxScopeImpl
import layoutscope.ColumnPolicies
import layoutscope.RowPolicies
import layoutscope.RowScopeImpl
import layoutscope.WindowInsetsHolder
import org.koin.core.parameter.ParametersHolder
import runtime.SlotSentinels
import sheets.BindingAdapters
import stats.StatsUpdate
import textalign.TextAlignValue
import textstyle.TextOptions
import textstyle.TextStyleSpec
import theme.TypographySet
import themed.ThemedContentUpdate
import units.TextUnits

/**
 * The app's own composables that were merged into MessagingUtils, in their compiled form (the
 * caller passes the composer and the change flags): the language chips, the racing car-info sheet
 * and screen, and the stats row.
 */
object MessagingComposables {

    @JvmStatic
    fun LanguageChips(
        modifier: EmptyModifier?,
        languages: List<String>,
        composer: Composer,
        changed: Int
    ) {
        var currentModifier = modifier
        composer.startRestartGroup(543622356)
        var dirty = changed or 6
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changedInstance(languages)) 32 else 16)
        }

        if (dirty and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            currentModifier = EmptyModifier.INSTANCE
            if (languages.isNotEmpty()) {
                val size = languages.size
                val spacing = 4f
                val spacingVal = androidx.compose.foundation.layout.a_2.g(spacing)
                androidx.compose.foundation.layout.b.b(
                    size,
                    androidx.compose.foundation.layout.a_2.g(spacing),
                    spacingVal,
                    0, 0, null,
                    ComposableLambdas.create(833721520, EffectMapper(languages, 3), composer),
                    composer,
                    (dirty shl 3) and 0x70 or 0xc00d80
                )
            }
        }

        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = LanguageChipsUpdate(currentModifier, languages, changed, 0)
        }
    }

    @JvmStatic
    fun AppThemedContent(
        sheetState: Q_2,
        state: RacingCarInfoState,
        onDismiss: Action,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1595749389)
        var dirty = if (changed and 6 == 0) {
            (if (composer.changed(sheetState)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changedInstance(state)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
        }
        if (dirty and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val insetsCache = WindowInsetsHolder.cache
            val insetsHolder = androidx.compose.foundation.layout.z_2.c(composer)
            val content = ComposableLambdas.create(-1769520495, CarInfoContent(state, 1), composer)
            BindingAdapters.bottomSheet(insetsHolder.insets, sheetState, onDismiss, null, content, composer, (dirty shl 3) and 0x70 or 0x6000 or (dirty and 0x380), 8)
        }

        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ThemedContentUpdate(sheetState, changed, state, onDismiss, 23)
        }
    }

    @JvmStatic
    fun CarInfoScreen(carId: String, viewModel: RacingCarInfoViewModel?, onBack: Action, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1398036455)
        val dirty = (if (composer.changed(carId)) 4 else 2) or changed or 0x10 or (if (composer.changedInstance(onBack)) 256 else 128)
        var resolvedViewModel = viewModel
        if (dirty and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            if (changed and 1 != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(872677808)
                val carIdChanged = dirty and 0xe == 4
                var rememberedValue = composer.rememberedValue()
                val empty = SlotSentinels.EMPTY
                if (carIdChanged || rememberedValue === empty) {
                    rememberedValue = ComposeScreenLambda(carId, 1)
                    composer.updateRememberedValue(rememberedValue)
                }
                val parametersProvider = rememberedValue as Action
                composer.endReplaceGroup()
                composer.startReplaceableGroup(414512006)
                val scope = NavArgsLazy.currentScope(composer)
                val parameters = parametersProvider.invoke() as ParametersHolder
                composer.startReplaceableGroup(855649166)
                val inputsChanged = composer.changed(null) or composer.changed(scope) or composer.changed(parameters)
                var rememberedValue2 = composer.rememberedValue()
                if (inputsChanged || rememberedValue2 === empty) {
                    val vmClass = kotlin.jvm.internal.j_2.a.b(RacingCarInfoViewModel::class.java)
                    rememberedValue2 = scope.resolve(vmClass, parameters, null)
                    composer.updateRememberedValue(rememberedValue2)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                resolvedViewModel = rememberedValue2 as RacingCarInfoViewModel
            }

            val contentDirty = dirty and 0x70.inv()
            composer.endDefaults()

            val sheetState = G_2.g(6, 2, composer)
            val uiState = androidx.lifecycle.compose.a_2.c(resolvedViewModel!!.uiState, composer).value as RacingCarInfoState

            AppThemedContent(sheetState, uiState, onBack, composer, contentDirty and 0x380)
        }

        val finalViewModel = resolvedViewModel
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = CarInfoScreenUpdate(carId, changed, finalViewModel, onBack, 0)
        }
    }

    @JvmStatic
    fun StatsRow(firstValue: Int, secondValue: Int, composer: Composer, changed: Int) {
        val boxScope = BoxScopeImpl.INSTANCE
        composer.startRestartGroup(-969267718)
        if (((changed or (if (composer.changed(firstValue)) 32 else 16) or (if (composer.changed(secondValue)) 256 else 128)) and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.INSTANCE
            val horizontalAlign = AlignmentConstants.horizontalAlign
            val outerModifier = boxScope.align(modifier, horizontalAlign)
            val rowArrangement = androidx.compose.foundation.layout.a_2.a
            val rowAlign = AlignmentConstants.rowAlign
            val outerPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlign, composer, 0)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerMaterialized = androidx.compose.ui.b.c(composer, outerModifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.m(composer, outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.m(composer, outerLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                SharedHelpers.setCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            androidx.compose.runtime.e_2.m(composer, outerMaterialized, setModifier)

            // Background box
            val boxModifier = androidx.compose.foundation.layout.w.p(
                androidx.compose.foundation.layout.w.e(modifier, DimenResources.dimension(2131165341, composer)),
                DimenResources.dimension(2131165257, composer)
            )
            val boxPolicy = androidx.compose.foundation.layout.e_2.e(AlignmentConstants.boxAlign, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                SharedHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, boxMaterialized, setModifier)
            val fillModifier = androidx.compose.foundation.layout.w.c
            androidx.compose.foundation.c_2.b(
                VectorPainters.rememberPainter(ResourceHelpers.vectorResource(2131232448, 6, composer), composer),
                "", fillModifier, null, null, 0.0f, composer, 440, 120
            )

            // Row holding both stat columns
            val innerPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlign, composer, 0)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerMaterialized = androidx.compose.ui.b.c(composer, fillModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, innerPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, innerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                SharedHelpers.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, innerMaterialized, setModifier)
            val rowScope = RowScopeImpl.INSTANCE

            // First stat column
            val firstColumnModifier = rowScope.weight(
                androidx.compose.foundation.layout.b.q(
                    androidx.compose.foundation.layout.w.c(modifier, 1.0f),
                    DimenResources.dimension(2131165860, composer), 0.0f, 0.0f, 0.0f, 14
                ),
                0.35f
            )
            val columnArrangement = androidx.compose.foundation.layout.a_2.c
            val columnAlign = AlignmentConstants.columnAlign
            val firstColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlign, composer, 0)
            val firstColumnKeyHash = composer.compoundKeyHash
            val firstColumnLocals = composer.currentCompositionLocalMap
            val firstColumnMaterialized = androidx.compose.ui.b.c(composer, firstColumnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, firstColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, firstColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != firstColumnKeyHash) {
                SharedHelpers.setCompositeKeyHash(firstColumnKeyHash, composer, firstColumnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, firstColumnMaterialized, setModifier)
            val firstRowModifier = androidx.compose.foundation.layout.w.c(modifier, 1.0f).then(HorizontalAlignElement(horizontalAlign))
            val firstRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlign, composer, 0)
            val firstRowKeyHash = composer.compoundKeyHash
            val firstRowLocals = composer.currentCompositionLocalMap
            val firstRowMaterialized = androidx.compose.ui.b.c(composer, firstRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, firstRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, firstRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != firstRowKeyHash) {
                SharedHelpers.setCompositeKeyHash(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, firstRowMaterialized, setModifier)
            val itemAlign = AlignmentConstants.itemAlign
            val firstIconModifier = androidx.compose.foundation.layout.w.l(
                rowScope.align(modifier, itemAlign),
                DimenResources.dimension(2131165207, composer)
            )
            androidx.compose.foundation.c_2.b(MessagingUtils.painterResource(2131232431, 0, composer), "", firstIconModifier, null, null, 0.0f, composer, 48, 120)
            val firstTextModifier = androidx.compose.foundation.layout.b.q(
                rowScope.align(modifier, itemAlign),
                DimenResources.dimension(2131165427, composer), 0.0f, 0.0f, 0.0f, 14
            )
            val firstText = ResourceHelpers.formatValue(firstValue)
            val typographyLocal = androidx.compose.material3.k0_2.a
            val firstTextStyle = TextStyleSpec.copy(
                (composer.consume(typographyLocal) as TypographySet).bodyStyle, 0L, TextUnits.sp(11), null, null, 0L, null, 0L,
                TextOptions(true), null, 16252925
            )
            val textColor = ColorDefaults.contentColor
            androidx.compose.material3.f0_2.b(
                firstText, firstTextModifier, textColor, 0L, null, 0L, null, TextAlignValue(3), 0L, 2, false, 1, 0,
                firstTextStyle, composer, 384, 3120, 54776
            )
            composer.endNode()
            composer.endNode()

            // Second stat column
            val secondColumnModifier = rowScope.weight(androidx.compose.foundation.layout.w.c(modifier, 1.0f), 0.65f)
            val secondColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlign, composer, 0)
            val secondColumnKeyHash = composer.compoundKeyHash
            val secondColumnLocals = composer.currentCompositionLocalMap
            val secondColumnMaterialized = androidx.compose.ui.b.c(composer, secondColumnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, secondColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, secondColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != secondColumnKeyHash) {
                SharedHelpers.setCompositeKeyHash(secondColumnKeyHash, composer, secondColumnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, secondColumnMaterialized, setModifier)
            val secondRowModifier = androidx.compose.foundation.layout.w.c(modifier, 1.0f).then(HorizontalAlignElement(horizontalAlign))
            val secondRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlign, composer, 0)
            val secondRowKeyHash = composer.compoundKeyHash
            val secondRowLocals = composer.currentCompositionLocalMap
            val secondRowMaterialized = androidx.compose.ui.b.c(composer, secondRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, secondRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, secondRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != secondRowKeyHash) {
                SharedHelpers.setCompositeKeyHash(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, secondRowMaterialized, setModifier)
            val secondIconModifier = androidx.compose.foundation.layout.w.l(
                rowScope.align(
                    androidx.compose.foundation.layout.b.q(modifier, DimenResources.dimension(2131165427, composer), 0.0f, 0.0f, 0.0f, 14),
                    itemAlign
                ),
                DimenResources.dimension(2131165207, composer)
            )
            androidx.compose.foundation.c_2.b(
                VectorPainters.rememberPainter(ResourceHelpers.vectorResource(2131232446, 6, composer), composer),
                "", secondIconModifier, null, null, 0.0f, composer, 56, 120
            )
            val secondTextModifier = androidx.compose.foundation.layout.b.q(
                rowScope.align(modifier, itemAlign),
                DimenResources.dimension(2131165549, composer), 0.0f, 0.0f, 0.0f, 14
            )
            val secondText = ResourceHelpers.formatValue(secondValue)
            val secondTextStyle = TextStyleSpec.copy(
                (composer.consume(typographyLocal) as TypographySet).bodyStyle, 0L, TextUnits.sp(11), null, null, 0L, null, 0L,
                TextOptions(true), null, 16252925
            )
            androidx.compose.material3.f0_2.b(
                secondText, secondTextModifier, textColor, 0L, null, 0L, null, TextAlignValue(3), 0L, 2, false, 0, 0,
                secondTextStyle, composer, 384, 48, 62968
            )
            composer.endNode()
            composer.endNode()
            composer.endNode()
            composer.endNode()
            composer.endNode()
        }

        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = StatsUpdate(firstValue, secondValue, changed, 0)
        }
    }
}
