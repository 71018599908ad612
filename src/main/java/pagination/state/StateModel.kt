/*
 * Bundles a pagination State with optional data, an optional error and an optional extra value.
 */
package pagination.state

import io.garbebex.app.domain.pagination.state.model.State

data class StateModel<T : Any>(
        val state: State,
        val data: T? = null,
        val error: Throwable? = null,
        val extra:Any? = null
)
