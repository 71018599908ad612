package io.menu.internal.domain.entity

/**
 * The product center's pages. The Koin definitions only touch the class (values() forces it to
 * initialize); the pages themselves are not visible anywhere in the app yet.
 */
enum class ProductCenterPage
