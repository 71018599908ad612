package core

/** A marker type the dependency graph binds holders under (CacheHolder, NoOpListener); it declares no members. */
interface Marker
