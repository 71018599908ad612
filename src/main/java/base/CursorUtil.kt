package base

import app.ui.support2.DbUtil
import io.garbebex.network.response.Either

/** Base of the auth use cases: runs one request and hands back its result. */
abstract class CursorUtil {
    abstract suspend fun execute(request: DbUtil): Either<*>
}
