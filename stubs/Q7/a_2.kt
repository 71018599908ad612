// A stand-in for Gson's reflection helper state under the short name a shrinker gave it (Q7.a_2).
package Q7

open class a_2
