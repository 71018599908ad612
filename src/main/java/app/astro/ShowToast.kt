/*
 * Carries one message string on an AstroFragmentBase subclass; equality, hash and toString depend
 * only on that message.
 */
package app.astro

class ShowToast constructor(val message: String) : AstroFragmentBase() {
  override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    else if (other !is ShowToast) {
      return false
    } else if (this.message != other.message) {
      return false
    } else {
      return true
    }
  }

  override fun hashCode(): Int = this.message.hashCode()

  override fun toString(): String = "ShowToast(message=${this.message})"
}
