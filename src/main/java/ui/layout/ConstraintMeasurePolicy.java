/*
 * Measures and places a constraint layout's children, with kind choosing which placement lambda is
 * used. measure asks the constraint set for the overall size under the incoming constraints and
 * unpacks it into width and height. It returns a result carrying a placement lambda that captures
 * the same constraint set and child list. Kinds 0 to 8 each have their own lambda, and any other
 * value takes the default one. The four intrinsic-size methods make the same call for every kind
 * and delegate to shared helpers, passing this policy. Two MutableState fields are read around
 * each measurement so that Compose observes them.
 */
package ui.layout;

import measure.LayoutMeasurePolicy;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.MeasureScopeImpl;

import app.notifications.ComposeHelpersKt;

import io.garbebex.devtools.ui.features.catalog.compose.ReferencesConstrainer;
import io.garbebex.games.ui.racing.game.BrivaNoScreenKt$BrivaNoScreen$lambda$12$$inlined$ConstraintLayout$2$1;
import io.garbebex.games.ui.racing.game.result.item.BrivaNoResultConstraintLambda2;
import io.garbebex.valtara.ui.home.community.games.v2.components.GameEntryFeeLayout2_1;
import io.garbebex.valtara.ui.home.community.games.v2.components.GameLayout2_1;
import io.garbebex.valtara.ui.home.community.games.v2.components.LoadingStubLayout2_1;
import io.garbebex.profile.ui.review.MyReviewHeaderConstraintsLambda;
import io.garbebex.profile.ui.review.ReviewHeaderConstraintsLambda;
import io.search.internal.ui.common.SearchEmptyResultConstraintLambda;
import io.search.internal.ui.root.SearchUserCardLambda2;

import java.util.List;

import androidx.compose.runtime.MutableState;

public final class ConstraintMeasurePolicy implements LayoutMeasurePolicy {
  /**
   * Only measure uses kind to choose a branch; values outside 0 to 8, negatives included, take the
   * default branch.
   */
  public final int kind;
  /**
   * Its value is read in measure without being used, which is enough for Compose to record the
   * read and measure again when this state changes.
   */
  public final MutableState widthState;
  public final androidx.constraintlayout.compose.c_2 constraintSet;
  public final androidx.constraintlayout.compose.b constraintOptions;
  /**
   * Read after the size is computed, with the same observation effect as widthState.
   */
  public final MutableState heightState;

  /**
   * The first state argument becomes widthState, the fourth becomes heightState, and kind comes
   * last.
   */
  public ConstraintMeasurePolicy(MutableState valueHolder, androidx.constraintlayout.compose.c_2 constraintSet, androidx.constraintlayout.compose.b constraintOptions, MutableState valueHolder2, int i) {
      this.kind = i;
      this.widthState = valueHolder;
      this.constraintSet = constraintSet;
      this.constraintOptions = constraintOptions;
      this.heightState = valueHolder2;
  }

  @Override
  public final int maxIntrinsicWidth(MeasureScope measureScope, List list, int i) {
      switch (this.kind) {
          case 0:
              return ComposeHelpersKt.maxIntrinsicWidth(this, measureScope, list, i);
          default:
              return ComposeHelpersKt.maxIntrinsicWidth(this, measureScope, list, i);
      }
  }

  @Override
  public final MeasureResult measure(MeasureScopeImpl measureScopeImpl, List list, long j) {
      // Kept in a local because every branch passes it both to the size calculation and to the
      // placement lambda.
      androidx.constraintlayout.compose.c_2 constraintSet = this.constraintSet;
      switch (this.kind) {
          case 0: {
              this.widthState.getValue();
              // Worked example: a packed size of 0x0000012C000000C8 unpacks to width 300 from the
              // upper half and height 200 from the lower half.
              long size = constraintSet.f(j, measureScopeImpl.getLayoutDirection(), this.constraintOptions, list);
              this.heightState.getValue();
              // The measured size packs the width in the high and the height in the low 32 bits
              return ComposeHelpersKt.requestEmptyPage(measureScopeImpl, (int) (size >> 32), (int) (size & 4294967295L), new SearchEmptyResultConstraintLambda(constraintSet, list));
          }
          // Case 1 repeats case 0 step for step; it differs only in the placement lambda, as do
          // cases 2 to 8 and the default.
          case 1: {
              this.widthState.getValue();
              long size = constraintSet.f(j, measureScopeImpl.getLayoutDirection(), this.constraintOptions, list);
              this.heightState.getValue();
              return ComposeHelpersKt.requestEmptyPage(measureScopeImpl, (int) (size >> 32), (int) (size & 4294967295L), new SearchUserCardLambda2(constraintSet, list));
          }
          case 2: {
              this.widthState.getValue();
              long size = constraintSet.f(j, measureScopeImpl.getLayoutDirection(), this.constraintOptions, list);
              this.heightState.getValue();
              return ComposeHelpersKt.requestEmptyPage(measureScopeImpl, (int) (size >> 32), (int) (size & 4294967295L), new BrivaNoResultConstraintLambda2(constraintSet, list));
          }
          case 3: {
              this.widthState.getValue();
              long size = constraintSet.f(j, measureScopeImpl.getLayoutDirection(), this.constraintOptions, list);
              this.heightState.getValue();
              // The placement lambda gets the constraint set and child list unchanged, so children
              // are placed using the same constraint data that produced the size.
              return ComposeHelpersKt.requestEmptyPage(measureScopeImpl, (int) (size >> 32), (int) (size & 4294967295L), new MyReviewHeaderConstraintsLambda(constraintSet, list));
          }
          case 4: {
              this.widthState.getValue();
              long size = constraintSet.f(j, measureScopeImpl.getLayoutDirection(), this.constraintOptions, list);
              this.heightState.getValue();
              return ComposeHelpersKt.requestEmptyPage(measureScopeImpl, (int) (size >> 32), (int) (size & 4294967295L), new ReviewHeaderConstraintsLambda(constraintSet, list));
          }
          case 5: {
              this.widthState.getValue();
              long size = constraintSet.f(j, measureScopeImpl.getLayoutDirection(), this.constraintOptions, list);
              this.heightState.getValue();
              return ComposeHelpersKt.requestEmptyPage(measureScopeImpl, (int) (size >> 32), (int) (size & 4294967295L), new ReferencesConstrainer(constraintSet, list));
          }
          case 6: {
              this.widthState.getValue();
              long size = constraintSet.f(j, measureScopeImpl.getLayoutDirection(), this.constraintOptions, list);
              this.heightState.getValue();
              return ComposeHelpersKt.requestEmptyPage(measureScopeImpl, (int) (size >> 32), (int) (size & 4294967295L), new GameEntryFeeLayout2_1(constraintSet, list));
          }
          case 7: {
              this.widthState.getValue();
              long size = constraintSet.f(j, measureScopeImpl.getLayoutDirection(), this.constraintOptions, list);
              this.heightState.getValue();
              return ComposeHelpersKt.requestEmptyPage(measureScopeImpl, (int) (size >> 32), (int) (size & 4294967295L), new GameLayout2_1(constraintSet, list));
          }
          case 8: {
              this.widthState.getValue();
              long size = constraintSet.f(j, measureScopeImpl.getLayoutDirection(), this.constraintOptions, list);
              this.heightState.getValue();
              return ComposeHelpersKt.requestEmptyPage(measureScopeImpl, (int) (size >> 32), (int) (size & 4294967295L), new LoadingStubLayout2_1(constraintSet, list));
          }
          // Any kind not matched above, such as 9 or -1, is placed by this lambda.
          default: {
              this.widthState.getValue();
              long size = constraintSet.f(j, measureScopeImpl.getLayoutDirection(), this.constraintOptions, list);
              this.heightState.getValue();
              return ComposeHelpersKt.requestEmptyPage(measureScopeImpl, (int) (size >> 32), (int) (size & 4294967295L), new BrivaNoScreenKt$BrivaNoScreen$lambda$12$$inlined$ConstraintLayout$2$1(constraintSet, list));
          }
      }
  }

  @Override
  public final int minIntrinsicWidth(MeasureScope measureScope, List list, int i) {
      switch (this.kind) {
          case 0:
              return ComposeHelpersKt.minIntrinsicWidth(this, measureScope, list, i);
          default:
              return ComposeHelpersKt.minIntrinsicWidth(this, measureScope, list, i);
      }
  }

  @Override
  public final int maxIntrinsicHeight(MeasureScope measureScope, List list, int i) {
      switch (this.kind) {
          case 0:
              return ComposeHelpersKt.maxIntrinsicHeight(this, measureScope, list, i);
          default:
              return ComposeHelpersKt.maxIntrinsicHeight(this, measureScope, list, i);
      }
  }

  @Override
  public final int minIntrinsicHeight(MeasureScope measureScope, List list, int i) {
      switch (this.kind) {
          case 0:
              return ComposeHelpersKt.minIntrinsicHeight(this, measureScope, list, i);
          default:
              return ComposeHelpersKt.minIntrinsicHeight(this, measureScope, list, i);
      }
  }
}
