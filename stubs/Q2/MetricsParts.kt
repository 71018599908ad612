// media3's (served) media-metrics pieces under the short names a shrinker gave them: Q2.l_2 = MediaMetricsListener,
// Q2.n = PlayerId.
package Q2

typealias l_2 = androidx.media3.exoplayer.analytics.MediaMetricsListener

typealias n = androidx.media3.exoplayer.analytics.PlayerId
