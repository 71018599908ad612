/*
 * Navigation arguments for the quiz onboarding screen: an int page number and a non-null
 * QuizDetails, stored in a map under "pageNumber" and "quizDetails". fromBundle checks pageNumber
 * first and then quizDetails, throwing on the first problem; the getters cast map entries back,
 * and equals, hashCode and toString build on them.
 */
package app.live.quiz;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.quiz.QuizDetails;

import java.io.Serializable;
import java.util.HashMap;

import bundles.HashCombiner;

public final class QuizOnboardingFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public QuizOnboardingFragmentArgs() {
   }

   /**
    * Copies the entries of the given map; the values themselves are shared, not copied.
    */
   public QuizOnboardingFragmentArgs(HashMap map) {
      this.arguments.putAll(map);
   }

   public static QuizOnboardingFragmentArgs fromBundle(Bundle bundle) {
      QuizOnboardingFragmentArgs args = new QuizOnboardingFragmentArgs();
      if (HashCombiner.hasArgument(bundle, QuizOnboardingFragmentArgs.class, "pageNumber")) {
         args.arguments.put("pageNumber", bundle.getInt("pageNumber"));
         // Reached only when pageNumber is present; a missing pageNumber throws before quizDetails
         // is looked at.
         if (bundle.containsKey("quizDetails")) {
            if (!Parcelable.class.isAssignableFrom(QuizDetails.class) && !Serializable.class.isAssignableFrom(QuizDetails.class)) {
               throw new UnsupportedOperationException(QuizDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // Throws ClassCastException if the bundle holds another type under "quizDetails".
            QuizDetails details = (QuizDetails)bundle.get("quizDetails");
            if (details != null) {
               args.arguments.put("quizDetails", details);
               return args;
            } else {
               throw new IllegalArgumentException("Argument \"quizDetails\" is marked as non-null but was passed a null value.");
            }
         } else {
            throw new IllegalArgumentException("Required argument \"quizDetails\" is missing and does not have an android:defaultValue");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"pageNumber\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(other == null || this.getClass() != other.getClass()) {
         return false;
      }
      QuizOnboardingFragmentArgs that = (QuizOnboardingFragmentArgs)other;
      if(this.arguments.containsKey("pageNumber") != that.arguments.containsKey("pageNumber")) {
         return false;
      }
      if(this.getPageNumber() != that.getPageNumber()) {
         return false;
      }
      if(this.arguments.containsKey("quizDetails") != that.arguments.containsKey("quizDetails")) {
         return false;
      }
      // Details compare by equals, with two nulls counting as equal.
      if(this.getQuizDetails() != null ? !this.getQuizDetails().equals(that.getQuizDetails()) : that.getQuizDetails() != null) {
         return false;
      }
      return true;
   }

   public int getPageNumber() {
      // Unboxing a missing entry throws NullPointerException, so call this only after the key is
      // set.
      return ((Integer)this.arguments.get("pageNumber")).intValue();
   }

   public QuizDetails getQuizDetails() {
      return (QuizDetails)this.arguments.get("quizDetails");
   }

   @Override
   public int hashCode() {
      int pageNumber = this.getPageNumber();
      int detailsHash;
      if(this.getQuizDetails() != null) {
         detailsHash = this.getQuizDetails().hashCode();
      } else {
         detailsHash = 0;
      }

      // Example: pageNumber 2 with null details gives (2 + 31) * 31 + 0 = 1023; large values wrap
      // on overflow.
      return (pageNumber + 31) * 31 + detailsHash;
   }

   @Override
   public String toString() {
      return "QuizOnboardingFragmentArgs{pageNumber=" + this.getPageNumber() + ", quizDetails=" + this.getQuizDetails() + "}";
   }
}
