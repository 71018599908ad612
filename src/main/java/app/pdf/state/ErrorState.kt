/*
 * Represents a load state that carries an error message and always reports itself as initialized,
 * while the answer to whether it is loading comes from LinkResult.
 */
package app.pdf.state

import common.LinkResult

class ErrorState(
    @JvmField
    val errorMessage: String,
) : LoadState {
    override fun isLoading(): Boolean {
        return LinkResult.isLoadingState(this)
    }
    
    override fun isInitialized(): Boolean {
        return true
    }
    
    /**
     * Equality and hash depend only on errorMessage; toString prints the name Error, not
     * ErrorState.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        val thisErrorMessage = this.errorMessage
        val otherErrorMessage = other.errorMessage
        if (!(thisErrorMessage == otherErrorMessage)) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result: Int = this.errorMessage.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "Error(errorMessage=${this.errorMessage})"
    }
}
