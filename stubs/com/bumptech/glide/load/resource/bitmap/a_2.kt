// Glide's recyclable buffered stream under the short name a shrinker gave it.
package com.bumptech.glide.load.resource.bitmap

typealias a_2 = RecyclableBufferedInputStream
