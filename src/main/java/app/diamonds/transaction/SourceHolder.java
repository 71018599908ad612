/*
 * Immutable holder that keeps one DiamondsRepository reference for later use.
 */
package app.diamonds.transaction;

import repository.DiamondsRepository;

public final class SourceHolder {
   public final DiamondsRepository source;

   public SourceHolder(DiamondsRepository source) {
      this.source = source;
   }
}
