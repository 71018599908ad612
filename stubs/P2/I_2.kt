// media3's (served) player under the short name a shrinker gave ExoPlayerImpl (P2.I_2); the implementation class is
// package-private, so the public ExoPlayer interface it implements.
package P2

typealias I_2 = androidx.media3.exoplayer.ExoPlayer
