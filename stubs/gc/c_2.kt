// A stand-in for an Open Graph parse result under the short name a shrinker gave it (gc.c_2):
// a title, b description, c url, d image, e site name, f type.
package gc

class c_2 {
    @JvmField var a: CharSequence = ""
    @JvmField var b: CharSequence = ""
    @JvmField var c: CharSequence = ""
    @JvmField var d: CharSequence = ""
    @JvmField var e: CharSequence = ""
    @JvmField var f: CharSequence = ""
}
