package io.garbebex.devtools.domain.entity

/**
 * The editor a feature's config value gets on the details screen: text, a number field or a
 * switch; UNDEFINED for a value type none of them edits.
 */
enum class FeatureConfigInput {
    INPUT_TEXT,
    INPUT_NUMBER,
    INPUT_BOOLEAN,
    UNDEFINED
}
