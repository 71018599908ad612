/*
 * Collects several flows for a poll widget view, with mode deciding how each emitted value is
 * applied. Mode 0 takes a render mode and re-applies subtitle, background and margins. Mode 1
 * takes a visibility flag, toggles the content group and passes the flag on to visibleState. Mode
 * 2 takes a poll state, redraws the background and hides the status text once ended. Mode 3 sets
 * the status text, and any other mode sets its colour. Modes 0 and 2 read the other value's
 * current state from the view model, so the background combines the new value with the latest
 * other one.
 */
package app.live.poll;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import io.garbebex.valtara.domain.entity.poll.PollState;
import io.garbebex.valtara.ui.poll.widget.PollRenderMode;
import io.garbebex.valtara.ui.poll.widget.PollWidgetView;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PollWidgetCollector implements FlowCollector {
    public final int mode;
    public final PollWidgetView widget;

    public PollWidgetCollector(PollWidgetView pollWidgetView, int i) {
        this.mode = i;
        this.widget = pollWidgetView;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.mode;
        PollWidgetView pollWidgetView = this.widget;
        switch (i) {
            case 0:
                PollRenderMode pollRenderMode = (PollRenderMode) obj;
                PollWidgetView.applySubtitle(pollWidgetView, (String) PollWidgetView.viewModelOf(pollWidgetView).voteCountState.getValue());
                PollWidgetView.applyBackground(pollWidgetView, pollRenderMode, (PollState) PollWidgetView.viewModelOf(pollWidgetView).pollStateFlow.getValue());
                pollWidgetView.updateMargins(pollRenderMode);
                return Unit.INSTANCE;
            case 1:
                Boolean visible = (Boolean) obj;
                boolean booleanValue = visible.booleanValue();
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden widget also gives up its
                // layout space.
                pollWidgetView.binding.contentGroup.setVisibility(booleanValue ? 0 : 8);
                MutableStateFlow visibleState = pollWidgetView.visibleState;
                visibleState.getClass();
                visibleState.m(null, visible);
                return Unit.INSTANCE;
            case 2:
                PollState pollState = (PollState) obj;
                PollWidgetView.applyBackground(pollWidgetView, (PollRenderMode) PollWidgetView.viewModelOf(pollWidgetView).renderModeState.getValue(), pollState);
                // Only PollState.Ended hides the status text; every other state shows it.
                pollWidgetView.binding.statusText.setVisibility(pollState != PollState.Ended ? 0 : 8);
                return Unit.INSTANCE;
            case 3:
                pollWidgetView.binding.statusText.setText((String) obj);
                return Unit.INSTANCE;
            default:
                // The emitted value is read as a Number and applied as an int colour.
                pollWidgetView.binding.statusText.setTextColor(((Number) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
