// media3's Format under the short name a shrinker gave it (androidx.media3.common.b): the served Format.
package androidx.media3.common

typealias b = Format
