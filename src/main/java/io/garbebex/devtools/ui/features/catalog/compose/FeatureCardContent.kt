/*
 * Lays out one feature's details as six rows: a title column on the left and a value column placed
 * after an end barrier computed over all six titles. Each element's constraint object is kept in
 * the composer and rebuilt only when a reference or the barrier it depends on reports a change.
 * The scope's helpers hash is saved before reset and compared after the barrier is registered. If
 * it differs, onToggle runs as a side effect. Rows chain downward: ref7 → ref8 → ref9 → ref10 →
 * ref11 → ref12, so each title sits below the previous one.
 */
package io.garbebex.devtools.ui.features.catalog.compose

import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer
import app.ui.compose.UiComponents
import constraints.BarrierConstraints
import layout.constraints.CenterConstraints
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.featureconfig.domain.RemoteConfigOwner
import app.ui.layout2.EmptyModifier
import parser.ParsedArray
import parser.ParsedContainer
import parser.ParsedNumber
import parser.ParsedString
import rows.BelowConstraints
import state.ComposerCache
import state.Effects
import state.ValueHolder
import uikit.HelperReference
import uikit.LayoutRef
import uikit.LayoutScope
import uikit.Painters
import uikit.VerticalLine

class FeatureCardContent(
    val expandedState: ValueHolder,
    val scopeState: LayoutScope,
    val onToggle: () -> Unit,
    val feature: RemoteFeature
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // The card is built unless the low two bits of p2 equal 2 and p1.skipping is true; in that case
        // only K runs.
        if (p2 and 3 != 2 || !p1.skipping) {
            expandedState.value = Unit

            // Captured before reset() so the check at the end can tell whether this pass
            // registered helpers with a different hash.
            val previousScopeHashCode = scopeState.helpersHash
            scopeState.reset()
            app.fontscale.Q(-1799471193)

            val scope = scopeState.refs().owner as LayoutScope

            // ref7–ref12 are the six titles and form the barrier. ref16–ref21 are the values
            // (ref17 is the icon), each placed against its title and the barrier.
            val ref7 = scope.createRef()
            val ref16 = scope.createRef()
            val ref8 = scope.createRef()
            val ref17 = scope.createRef()
            val ref9 = scope.createRef()
            val ref18 = scope.createRef()
            val ref10 = scope.createRef()
            val ref19 = scope.createRef()
            val ref11 = scope.createRef()
            val ref20 = scope.createRef()
            val ref12 = scope.createRef()
            val ref21 = scope.createRef()

            // Only the titles are listed, so the barrier follows the widest title and every value
            // starts at the same horizontal position.
            val barrierItems = arrayOf(ref7, ref8, ref9, ref10, ref11, ref12)
            val barrierMargin = 0f

            // End barrier after the label column
            val barrierKey = scopeState.helperId++
            val barrierRef: LayoutRef = HelperReference(barrierKey)

            // The barrier lists its members by reference id in string form, in the order of
            // barrierItems.
            val barrierContains: ParsedContainer = ParsedArray(CharArray(0))
            barrierItems.forEach {
                barrierContains.add(ParsedString.from(it.referenceId().toString()))
            }

            // The barrier's description is stored under barrierRef's key as type, direction,
            // margin and the contains list.
            val barrierConstraintList = scopeState.containerOf(barrierRef)

            barrierConstraintList.putString("type", "barrier")
            barrierConstraintList.putString("direction", "end")
            barrierConstraintList.put("margin", ParsedNumber(barrierMargin))
            barrierConstraintList.put("contains", barrierContains)
            // The hash takes the seed 13, then each member's hashCode, then the margin's hashCode
            // (0 for 0f). Changing the member set, their order or the margin alters it and so
            // triggers onToggle below.
            scopeState.updateHelpersHash(13)
            for (reference in barrierItems) {
                scopeState.updateHelpersHash(reference.hashCode())
            }
            scopeState.updateHelpersHash(barrierMargin.hashCode())

            val barrierRefChainId = barrierRef.id
            // Value constraints and their change checks use this handle, so a new barrier forces
            // every value row to rebuild.
            val barrier = VerticalLine(barrierRefChainId, 0, barrierRef)

            // Base modifier for every element except the icon.
            val idColumn = EmptyModifier.instance

            // The first title depends on nothing, so its constraints are built only when the
            // cached value is ComposerCache.empty. After that they are reused.
            app.fontscale.Q(2020184204)
            var idWidthModifier = app.fontscale.G()
            val emptyModifier = ComposerCache.empty
            if (idWidthModifier == emptyModifier) {
                idWidthModifier = CenterConstraints.instance
                p1.updateRememberedValue(idWidthModifier)
            }
            p1.endReplaceGroup()
            UiComponents.TitleText(2132019065, 0, p1, LayoutScope.constrainAs(idColumn, ref7, idWidthModifier as (Any) -> Unit))

            // The key of the feature's definition is the text of the first value row.
            val idText = feature.definition.key

            app.fontscale.Q(2020193037)
            // `or` rather than `||` makes both changed() calls run on every pass. The number and
            // order of those calls then stay the same between compositions, which the composer's
            // change tracking relies on.
            val idValueChanged = p1.changed(ref7) or p1.changed(barrier)
            var idValueConstraints = app.fontscale.G()
            if (idValueChanged || idValueConstraints == emptyModifier) {
                idValueConstraints = BarrierConstraints(ref7, barrier, 2)
                p1.updateRememberedValue(idValueConstraints)
            }
            p1.endReplaceGroup()
            UiComponents.LabelText(0, p1, idText, LayoutScope.constrainAs(idColumn, ref16, idValueConstraints as (Any) -> Unit))

            app.fontscale.Q(2020206240)
            // Each title below the first is rebuilt only when the title above it changes. For
            // example, a change to ref10 rebuilds both ref10's value constraints and ref11's title
            // constraints.
            val guiTextChanged = p1.changed(ref7)
            var guiTextConstraints = app.fontscale.G()
            if (guiTextChanged || guiTextConstraints == emptyModifier) {
                guiTextConstraints = BelowConstraints(ref7, 9)
                p1.updateRememberedValue(guiTextConstraints)
            }
            p1.endReplaceGroup()
            UiComponents.TitleText(2132019067, 0, p1, LayoutScope.constrainAs(idColumn, ref8, guiTextConstraints as (Any) -> Unit))

            // A nullable field that sets both the icon choice here and the local value text
            // further down.
            val guiTextLocal = feature.localFeatureConfig

            val idDrawable = if (guiTextLocal != null) 2131232496 else 2131232497

            val idDrawableSize = 16

            // Only the icon uses a modifier derived from idColumn and idDrawableSize instead of
            // idColumn itself.
            val guiTextModifierPadding = w.l(idColumn, idDrawableSize)

            app.fontscale.Q(2020223063)
            // The icon fills the value slot of the second row: it is constrained to ref8 and the
            // barrier, the same way the text values are constrained to their titles.
            val iconChanged = p1.changed(ref8) or p1.changed(barrier)
            var iconConstraints = app.fontscale.G()
            if (iconChanged || iconConstraints == emptyModifier) {
                iconConstraints = BarrierConstraints(ref8, barrier, 3)
                p1.updateRememberedValue(iconConstraints)
            }
            p1.endReplaceGroup()
            val iconModifier = LayoutScope.constrainAs(guiTextModifierPadding, ref17, iconConstraints as (Any) -> Unit)
            // The painter gets whichever of the two values from idDrawable applies, so the icon
            // changes as soon as localFeatureConfig changes between null and non-null.
            c_2.b(Painters.fromResource(idDrawable, 0, p1), "Diamonds", iconModifier, null, null, 0.0f, p1, 48, 120)

            app.fontscale.Q(2020237573)
            val remoteTitleChanged = p1.changed(ref8)
            var remoteTitleConstraints = app.fontscale.G()
            if (remoteTitleChanged || remoteTitleConstraints == emptyModifier) {
                remoteTitleConstraints = BelowConstraints(ref8, 10)
                p1.updateRememberedValue(remoteTitleConstraints)
            }
            p1.endReplaceGroup()
            UiComponents.TitleText(2132019068, 0, p1, LayoutScope.constrainAs(idColumn, ref9, remoteTitleConstraints as (Any) -> Unit))

            app.fontscale.Q(2020247478)
            val remoteValueChanged = p1.changed(ref9) or p1.changed(barrier)
            var remoteValueConstraints = app.fontscale.G()
            if (remoteValueChanged || remoteValueConstraints == emptyModifier) {
                remoteValueConstraints = BarrierConstraints(ref9, barrier, 4)
                p1.updateRememberedValue(remoteValueConstraints)
            }
            p1.endReplaceGroup()
            val remoteValueModifier = LayoutScope.constrainAs(idColumn, ref18, remoteValueConstraints as (Any) -> Unit)
            // remoteValue is passed straight through with no fallback, unlike the local value
            // below.
            UiComponents.LabelText(0, p1, feature.remoteValue, remoteValueModifier)

            app.fontscale.Q(2020261097)
            val localTitleChanged = p1.changed(ref9)
            var localTitleConstraints = app.fontscale.G()
            if (localTitleChanged || localTitleConstraints == emptyModifier) {
                localTitleConstraints = BelowConstraints(ref9, 11)
                p1.updateRememberedValue(localTitleConstraints)
            }
            p1.endReplaceGroup()
            UiComponents.TitleText(2132019066, 0, p1, LayoutScope.constrainAs(idColumn, ref10, localTitleConstraints as (Any) -> Unit))

            // With no local config the row shows "-/-". Otherwise it shows the config's
            // toString().
            val localValueText = if (guiTextLocal != null) guiTextLocal.toString() else "-/-"

            app.fontscale.Q(2020271381)
            val localValueChanged = p1.changed(ref10) or p1.changed(barrier)
            var localValueConstraints = app.fontscale.G()
            if (localValueChanged || localValueConstraints == emptyModifier) {
                localValueConstraints = BarrierConstraints(ref10, barrier, 5)
                p1.updateRememberedValue(localValueConstraints)
            }
            p1.endReplaceGroup()
            UiComponents.LabelText(0, p1, localValueText, LayoutScope.constrainAs(idColumn, ref19, localValueConstraints as (Any) -> Unit))

            app.fontscale.Q(2020285096)
            val definitionTitleChanged = p1.changed(ref10)
            var definitionTitleConstraints = app.fontscale.G()
            if (definitionTitleChanged || definitionTitleConstraints == emptyModifier) {
                definitionTitleConstraints = BelowConstraints(ref10, 12)
                p1.updateRememberedValue(definitionTitleConstraints)
            }
            p1.endReplaceGroup()
            UiComponents.TitleText(2132019053, 0, p1, LayoutScope.constrainAs(idColumn, ref11, definitionTitleConstraints as (Any) -> Unit))

            // The definition's value is always shown through toString().
            val definitionValueText = feature.definition.value.toString()

            app.fontscale.Q(2020295767)
            val definitionValueChanged = p1.changed(ref11) or p1.changed(barrier)
            var definitionValueConstraints = app.fontscale.G()
            if (definitionValueChanged || definitionValueConstraints == emptyModifier) {
                definitionValueConstraints = BarrierConstraints(ref11, barrier, 0)
                p1.updateRememberedValue(definitionValueConstraints)
            }
            p1.endReplaceGroup()
            UiComponents.LabelText(0, p1, definitionValueText, LayoutScope.constrainAs(idColumn, ref20, definitionValueConstraints as (Any) -> Unit))

            app.fontscale.Q(2020309514)
            val sourceTitleChanged = p1.changed(ref11)
            var sourceTitleConstraints = app.fontscale.G()
            if (sourceTitleChanged || sourceTitleConstraints == emptyModifier) {
                sourceTitleConstraints = BelowConstraints(ref11, 8)
                p1.updateRememberedValue(sourceTitleConstraints)
            }
            p1.endReplaceGroup()
            UiComponents.TitleText(2132019064, 0, p1, LayoutScope.constrainAs(idColumn, ref12, sourceTitleConstraints as (Any) -> Unit))

            val sourceValue = RemoteConfigOwner.FIREBASE

            app.fontscale.Q(2020319990)
            val sourceValueChanged = p1.changed(ref12) or p1.changed(barrier)
            var sourceValueConstraints = app.fontscale.G()
            if (sourceValueChanged || sourceValueConstraints == emptyModifier) {
                sourceValueConstraints = BarrierConstraints(ref12, barrier, 1)
                p1.updateRememberedValue(sourceValueConstraints)
            }
            p1.endReplaceGroup()
            // The last value row is the fixed literal "FIREBASE", whatever the feature contains.
            UiComponents.LabelText(0, p1, "FIREBASE", LayoutScope.constrainAs(idColumn, ref21, sourceValueConstraints as (Any) -> Unit))

            // This final endReplaceGroup is one more than the per-element ones and balances the Q
            // call made right after reset().
            p1.endReplaceGroup()

            // Helpers changed: run the callback after composition
            if (scopeState.helpersHash != previousScopeHashCode) {
                // Runs only when this pass changed the helpers hash. A pass that rebuilds the same
                // barrier does not call onToggle.
                Effects.sideEffect(onToggle, p1)
            }
        } else {
            app.fontscale.K()
        }
    }
}
