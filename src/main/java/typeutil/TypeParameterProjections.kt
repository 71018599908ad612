/*
 * Holds a type parameter together with its in- and out-projected types.
 */
package typeutil

import declarations.TypeParameter
import types.ContentType2

internal class TypeParameterProjections(
    val typeParameter: TypeParameter,
    val inProjection: ContentType2,
    val outProjection: ContentType2
)
