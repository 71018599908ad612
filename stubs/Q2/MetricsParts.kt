// media3's (served) PlayerId under the short name a shrinker gave it (Q2.n).
package Q2

typealias n = androidx.media3.exoplayer.analytics.PlayerId
