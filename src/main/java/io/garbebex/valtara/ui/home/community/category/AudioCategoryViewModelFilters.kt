/*
 * Exposes a suspending invoke whose body is empty, so it returns immediately.
 */
package io.garbebex.valtara.ui.home.community.category

internal class AudioCategoryViewModelFilters {
    suspend operator fun invoke() {
    }
}
