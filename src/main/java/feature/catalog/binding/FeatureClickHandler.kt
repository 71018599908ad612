package feature.catalog.binding

import io.garbebex.devtools.domain.entity.RemoteFeature

/**
 * The feature catalog's row click handler: RemoteFeatureViewHolder's rows hand the clicked
 * feature to [onFeatureClick]; a null handler ignores the click.
 */
class FeatureClickHandler(val onFeatureClick: ((RemoteFeature) -> Unit)?)
