/*
 * Holds a single final DiamondsRepository reference, set once at construction.
 */
package app.diamonds.transaction;

import repository.DiamondsRepository;

public final class SourceWrapper {
   public final DiamondsRepository source;

   public SourceWrapper(DiamondsRepository source) {
      this.source = source;
   }
}
