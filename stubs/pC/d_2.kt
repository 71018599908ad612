// A stand-in for a delegate provider under the short name a shrinker gave it (pC.d_2): D gives the delegate.
package pC

interface d_2 {
    fun D(): app.compat.u_2
}
