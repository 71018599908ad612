// A stand-in for Gson's TypeToken under the name that the app's code uses (reflect.GsonTypeToken): it
// is com.google.gson.reflect.TypeToken, so a subclass keeps its type argument for Gson at runtime.
package reflect

typealias GsonTypeToken<T> = com.google.gson.reflect.TypeToken<T>
