// A stand-in for Glide's CenterCrop transformation under the shrunk name W5.i_2: it is
// com.bumptech.glide.load.resource.bitmap.CenterCrop, so Glide crops the image to fill the size.
package W5

import com.bumptech.glide.load.resource.bitmap.CenterCrop

class i_2 : CenterCrop()
