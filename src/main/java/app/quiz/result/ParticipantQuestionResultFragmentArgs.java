package app.quiz.result;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import io.garbebex.valtara.domain.entity.quiz.LastSubmittedOption;
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole;
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity;

import java.util.HashMap;

/**
 * Arguments for the participant's question result screen, held in a map keyed by argument name:
 * the question, the participant's role and the option they last submitted (the fields the result
 * screen reads; the same keys as the question screen's arguments).
 */
public final class ParticipantQuestionResultFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Reads questionDetails, role and lastOption; a missing or null one throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public static ParticipantQuestionResultFragmentArgs fromBundle(Bundle bundle) {
        ParticipantQuestionResultFragmentArgs args = new ParticipantQuestionResultFragmentArgs();
        for (String key : new String[]{"questionDetails", "role", "lastOption"}) {
            Object value = bundle.containsKey(key) ? bundle.get(key) : null;
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + key + "\" is missing or null.");
            }
            args.arguments.put(key, value);
        }
        return args;
    }

    public final QuestionEntity getQuestionDetails() {
        return (QuestionEntity) this.arguments.get("questionDetails");
    }

    public final QuizParticipantRole getRole() {
        return (QuizParticipantRole) this.arguments.get("role");
    }

    public final LastSubmittedOption getLastOption() {
        return (LastSubmittedOption) this.arguments.get("lastOption");
    }
}
