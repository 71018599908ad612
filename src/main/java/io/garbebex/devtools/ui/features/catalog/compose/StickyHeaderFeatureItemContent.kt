/*
 * Composes a lazy-list row by casting the item at the given index to RemoteFeature and showing it
 * with featureCallback, so any other item type throws ClassCastException. The changed-flag bits in
 * the last argument, completed by the composer's change checks, let an unchanged row skip
 * recomposing.
 */
package io.garbebex.devtools.ui.features.catalog.compose

import VA.q_2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import featureitem.FeatureItemViews

import io.garbebex.devtools.domain.entity.RemoteFeature

import kB.QuadFunction
import kB.ValueCallback2

import kotlin.jvm.internal.Lambda

class StickyHeaderFeatureItemContent(val items: List<Any?>, val featureCallback: ValueCallback2) :
    Lambda<Any?>(4), QuadFunction {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p0 as LazyItemScope
        val intValue: Int = (p1 as Number).toInt()
        val composer = p2 as Composer
        val intValue2: Int = (p3 as Number).toInt()
        // Unset bits 1–2 mean the scope's state is unknown, so composer.changed decides: 4 if new,
        // 2 if the same.
        var i2 = if ((intValue2 and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or intValue2
        } else {
            intValue2
        }
        if ((intValue2 and 0x30) == 0) {
            i2 = i2 or if (composer.changed(intValue)) 32 else 16
        }
        // Nothing changed since the last composition: skip this item
        if ((i2 and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val feature = items[intValue] as RemoteFeature
            composer.startReplaceGroup(1897789676)
            FeatureItemViews.remoteFeatureItem(feature, featureCallback, composer, 0, 0)
            composer.endReplaceGroup()
        }
        return q_2.a
    }
}
