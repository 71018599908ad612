/*
 * Builds a_2 wrappers, once at class load, around the PreviewLambda constants and
 * SearchAdvicePreview, each with its own fixed int key.
 */
package ui.layout;

import androidx.compose.runtime.internal.a_2;

public abstract class PreviewLambdaCache {
  public static final a_2 cachedPreview;

  static {
      cachedPreview = new a_2(PreviewLambda.BASIC, false, -1374810960);
      new a_2(PreviewLambda.PRIMARY, false, -736583397);
      new a_2(PreviewLambda.FULL, false, -1723727454);
      new a_2(SearchAdvicePreview.INSTANCE, false, 1116495883);
  }
}
