/*
 * Carries a list of AstroProfile on an AstroFragmentBase subclass, with value equality: two
 * instances are equal, and hash alike, exactly when their profile lists are equal.
 */
package app.astro

import io.profile.api.domain.entity.AstroProfile

class OpenDeleteScreen constructor(val profiles: List<AstroProfile>) : AstroFragmentBase() {
  override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is OpenDeleteScreen) {
      return false
    } else if (this.profiles != other.profiles) {
      return false
    } else {
      return true
    }
  }

  override fun hashCode(): Int = this.profiles.hashCode()

  override fun toString(): String = "OpenDeleteScreen(profiles=${this.profiles})"
}
