// A stand-in for Gson's TypeToken under the name that the app's code uses (typetoken.GsonTypeToken): the same
// type token as gson.GsonTypeToken (a subclass keeps its type argument at runtime; `type`, also `b`, is that type).
package typetoken

abstract class GsonTypeToken<T> : gson.GsonTypeToken<T>()
