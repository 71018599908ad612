package io.menu.api.deeplink

/**
 * The product-center page a deeplink names. Only DEFAULT is known (ActionLambda kind 23 opens it);
 * other pages of the center are not in the tree.
 */
enum class ProductCenterDeeplinkPage {
    DEFAULT
}
