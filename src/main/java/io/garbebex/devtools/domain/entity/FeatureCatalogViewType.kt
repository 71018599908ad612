package io.garbebex.devtools.domain.entity

/**
 * The kind of row a feature catalog item is shown as: a group header or one feature's config.
 */
enum class FeatureCatalogViewType {
    FEATURE_GROUP_HEADER,
    FEATURE_CONFIG
}
