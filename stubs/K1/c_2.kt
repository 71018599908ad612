// A stand-in for androidx.core's ContextCompat under the short name a shrinker gave it (K1.c_2): the served class.
package K1

typealias c_2 = androidx.core.content.ContextCompat
