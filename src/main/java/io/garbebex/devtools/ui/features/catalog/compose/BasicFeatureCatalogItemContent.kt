/*
 * Composes the lazy-list row at the given index: a FeatureGroupDataHolder becomes a group header,
 * a RemoteFeature becomes an item wired to featureCallback, and any other holder type throws
 * IllegalStateException. The last argument carries changed-flag bits that, together with the
 * composer's own change checks, let an unchanged row skip recomposing.
 */
package io.garbebex.devtools.ui.features.catalog.compose

import VA.q_2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import featuregroup.FeatureGroupViews
import featureitem.FeatureItemViews

import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.devtools.ui.features.catalog.adapter.FeatureCatalogDataHolder

import kB.QuadFunction
import kB.ValueCallback2

import kotlin.jvm.internal.Lambda

class BasicFeatureCatalogItemContent(val items: List<Any?>, val featureCallback: ValueCallback2) :
    Lambda<Any?>(4), QuadFunction {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p0 as LazyItemScope
        val intValue: Int = (p1 as Number).toInt()
        val composer = p2 as Composer
        val intValue2: Int = (p3 as Number).toInt()
        // If the caller left bits 1–2 unset, composer.changed fills them in: 4 for a new scope, 2
        // for the same one.
        var i = if ((intValue2 and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or intValue2
        } else {
            intValue2
        }
        if ((intValue2 and 0x30) == 0) {
            i = i or if (composer.changed(intValue)) 32 else 16
        }
        // Nothing changed since the last composition: skip this item
        if ((i and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val holder = items[intValue] as FeatureCatalogDataHolder
            composer.startReplaceGroup(-1884417250)
            if (holder is FeatureGroupDataHolder) {
                composer.startReplaceGroup(-1884369635)
                FeatureGroupViews.featureGroupHeader(holder, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Each branch runs in its own keyed group, so a row that changes kind does not
                // reuse the other branch's state.
                if (holder !is RemoteFeature) {
                    composer.startReplaceGroup(-1884173591)
                    composer.endReplaceGroup()
                    error("Unknown data type: " + holder.viewType)
                }
                composer.startReplaceGroup(-1884270156)
                FeatureItemViews.remoteFeatureItem(holder, featureCallback, composer, 0, 0)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        return q_2.a
    }
}
