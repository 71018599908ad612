package io.profile.domain.entity.profile

/**
 * True when [name] is exactly the name of one of T's constants, so valueOf would not throw.
 */
inline fun <reified T : Enum<T>> checkEnumExistence(name: String): Boolean =
    enumValues<T>().any { it.name == name }
