// A stand-in for Compose's geometry Size under the name the code uses: width and height packed as
// two float bit patterns in one Long (the width in the high half).
package app.geometry

@JvmInline
value class Size(val packedValue: Long)
