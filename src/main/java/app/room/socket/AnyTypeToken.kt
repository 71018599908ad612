/*
 * Names the Any type for Gson when a value is parsed without a fixed class.
 */
package app.room.socket

import app.gson.GsonTypeToken

class AnyTypeToken : GsonTypeToken<Any>()
