// Stand-in: Glide's circle-crop transformation under the name the app's code uses.
package libclasses

typealias CircleCropTransformation = com.bumptech.glide.load.resource.bitmap.CircleCrop
