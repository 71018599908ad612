// A stand-in for Glide's CircleCrop transformation under the shrunk name W5.x_2: it is
// com.bumptech.glide.load.resource.bitmap.CircleCrop, so Glide cuts the image to a circle.
package W5

import com.bumptech.glide.load.resource.bitmap.CircleCrop

class x_2 : CircleCrop()
