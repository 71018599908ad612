package io.garbebex.valtara.ui.audio.quiz.main.stub;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import io.garbebex.valtara.domain.entity.quiz.QuizDetails;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the quiz stub screen: the required, non-null "quizDetails" (read back
 * from the bundle as app.quiz.QuizInitFragmentArgs reads its quiz).
 */
public final class QuizStubFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static QuizStubFragmentArgs fromBundle(Bundle bundle) {
        QuizStubFragmentArgs result = new QuizStubFragmentArgs();
        bundle.setClassLoader(QuizStubFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("quizDetails")) {
            throw new IllegalArgumentException("Required argument \"quizDetails\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(QuizDetails.class) && !Serializable.class.isAssignableFrom(QuizDetails.class)) {
            throw new UnsupportedOperationException(QuizDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        QuizDetails quizDetails = (QuizDetails) bundle.get("quizDetails");
        if (quizDetails == null) {
            throw new IllegalArgumentException("Argument \"quizDetails\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("quizDetails", quizDetails);
        return result;
    }

    public QuizDetails getQuizDetails() {
        return (QuizDetails) arguments.get("quizDetails");
    }
}
