package app.events2;

import app.flow.transform.FlowFactory;
import app.quiz.participant.ParticipantQuestionModel;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventBuffer {
    /**
     * When the buffer is full, the oldest pending event is dropped instead of the sender
     * suspending.
     */
    public final MutableSharedFlow events = FlowFactory.createSharedFlow(0, 5, BufferOverflow.DROP_OLDEST);
    /**
     * The answer rows of the current question as the participant screens show them; the latest list is
     * replayed, so the result screen that opens after the answering screen gets it at once.
     */
    public final MutableSharedFlow<List<ParticipantQuestionModel>> answersFlow = FlowFactory.createSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final ArrayList<ParticipantQuestionModel> pending = new ArrayList<>();
    /**
     * Both indices start at -1 until they are first assigned.
     */
    public int lowIndex = -1;
    public int highIndex = -1;
}
