package app.text

/**
 * The listener DelegatingHandler's kind-7 constructor takes (with the group-feature flag); nothing in the tree
 * constructs that kind or calls a member of it, so it declares none.
 */
interface SheetContext
