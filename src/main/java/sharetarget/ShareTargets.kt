package sharetarget

import app.chat.message.LocalizedText

// The apps the room share sheet's rows hand a share to; text is the app's package name (the chooser
// row leaves the package open).

/** The image-and-text row: WhatsApp. */
class ChatShareTarget : LocalizedText("com.whatsapp")

/** The message row: Messenger. */
class TextTarget : LocalizedText("com.facebook.orca")

/** The app row: Facebook, with the image. */
class ImageTarget : LocalizedText("com.facebook.katana")

/** The Instagram row, with the image file. */
class ImageFileTarget : LocalizedText("com.instagram.android")

/** The more row: the system chooser picks the app. */
class SystemChooserTarget : LocalizedText("")
