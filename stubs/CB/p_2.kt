// A stand-in for kotlin-reflect's declaration with a source under the short name a shrinker gave it (CB.p_2):
// d = its source element.
package CB

interface p_2 {
    fun d(): Any?
}
