// A stand-in for Glide under the short name a shrinker gave it (com.bumptech.glide.b): the Glide instance
// a registry is built for.
package com.bumptech.glide

open class b
