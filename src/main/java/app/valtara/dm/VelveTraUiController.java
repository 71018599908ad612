/*
 * Contract between DM session logic and its UI: clearing, loading flag, title, message list and
 * per-message state updates, question counts, attachment sending, and flows for events, errors,
 * messages and states.
 */
package app.valtara.dm;

import io.valtara.domain.core.dm.MessageController;
import io.valtara.domain.entity.dm.message.VelveTraMessage;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public interface VelveTraUiController {
    void clear();

    Flow eventsFlow();

    MutableSharedFlow getErrorReason();

    MutableSharedFlow messagesFlow();

    void sendAttachments(List attachments, VelveTraMessage.Data.Attachment.Type type);

    void setLoading(boolean loading);

    void setMessages(List messages);

    void setTitle(String title);

    MutableSharedFlow statesFlow();

    void updateCounts(int remainingQuestions, int totalQuestions);

    void updateState(String messageId, MessageController.State state);
}
