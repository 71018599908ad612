package app.util.reflect

import java.lang.reflect.Method

abstract class ThrowableSuppressionHelper {
    companion object {
        // Ищем метод addSuppressed(Throwable) один раз при загрузке класса
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.find {
            it.name == "addSuppressed" &&
                    it.parameterTypes.size == 1 &&
                    it.parameterTypes[0] == Throwable::class.java
        }

        init {
            // Результат поиска getSuppressed нигде не сохраняется
            Throwable::class.java.methods.find { it.name == "getSuppressed" }
        }
    }
}
