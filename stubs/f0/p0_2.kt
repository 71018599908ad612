// A stand-in for Material 3's Typography under the short name a shrinker gave it (f0.p0_2): the callers cast what
// they consume from LocalTypography (androidx.compose.material3.k0_2.a) to it, so it is the served Typography.
package f0

typealias p0_2 = androidx.compose.material3.Typography
