// A stand-in for a Glide loader under the short name a shrinker gave it (U5.a_2): it loads through the
// fetcher factory it is given.
package U5

class a_2(val fetcherFactory: Any?) : T5.ModelLoader
