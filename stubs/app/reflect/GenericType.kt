// Gson's TypeToken (served) under the name that the app's code uses (app.reflect.GenericType): the anonymous subclass
// `object : GenericType<List<String>>() {}.type` captures the generic type Gson decodes into (CodecFactory's string-list
// converter).
package app.reflect

typealias GenericType<T> = com.google.gson.reflect.TypeToken<T>
