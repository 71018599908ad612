/*
 * Abstract binding for a shimmer loading skeleton, made of a ShimmerFrameLayout container, four
 * placeholder views and a nested ShimmerListBinding for the shimmer content. It passes 1 instead
 * of 0 as the first constructor argument and only stores the references it receives.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerSkeletonBinding extends ViewDataBinding {

   /**
    * Held as a binding object rather than a View, unlike the other fields.
    */
   public final ShimmerListBinding shimmerContent;
   public final View firstPlaceholder;
   public final View fourthPlaceholder;
   public final ShimmerFrameLayout shimmerContainer;
   public final View thirdPlaceholder;
   public final View secondPlaceholder;

   public ShimmerSkeletonBinding(DataBindingComponent bindingComponent, View root,
         ShimmerListBinding shimmerContent, ShimmerFrameLayout shimmerContainer, View firstPlaceholder,
         View secondPlaceholder, View thirdPlaceholder, View fourthPlaceholder) {
      super(1, root, bindingComponent);
      this.shimmerContent = shimmerContent;
      this.shimmerContainer = shimmerContainer;
      this.firstPlaceholder = firstPlaceholder;
      this.secondPlaceholder = secondPlaceholder;
      this.thirdPlaceholder = thirdPlaceholder;
      this.fourthPlaceholder = fourthPlaceholder;
   }
}
