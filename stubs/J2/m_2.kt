// media3's (served) logger under the short name a shrinker gave it (J2.m_2).
package J2

typealias m_2 = androidx.media3.common.util.Log
