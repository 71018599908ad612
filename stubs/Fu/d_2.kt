// A stand-in for a callback holder under the short name a shrinker gave it (Fu.d_2): owner and kind.
package Fu

class d_2(val owner: Any?, val kind: Int) : app.compat.u_2
