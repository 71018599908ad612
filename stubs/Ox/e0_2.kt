// A stand-in for gRPC's Status under the short name a shrinker gave it (Ox.e0_2).
package Ox

class e0_2(val code: Int, val description: String?) {
    override fun toString(): String = "Status{code=$code, description=$description}"
}
