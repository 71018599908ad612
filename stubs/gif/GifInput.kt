// The GIF decoder's input under the name that the app's code uses (gif.GifInput): the image source and the
// request options that coil-gif's GifDecoder keeps private. The decoding itself runs in the app's code.
package gif

import coil3.decode.ImageSource
import coil3.request.Options

class GifInput(val source: ImageSource, val options: Options)
