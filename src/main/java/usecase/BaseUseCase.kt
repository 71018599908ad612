package usecase

import io.common.ui.domain.usecase.AsyncUseCase

/** The background use case base under the name BlockListProvider uses. */
typealias BaseUseCase<P> = AsyncUseCase<P>
