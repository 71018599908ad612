/*
 * Receives flow values on behalf of a view model, with index choosing the handler: 0 treats each
 * value as a CallStatus and passes it to SelveRenViewModel.onCallStatus, and any other index
 * treats it as a TimerEvent and hands ticks to the session state.
 */
package app.liveroom.selveren;

import callstate.CallStatus;

import io.garbebex.valtara.ui.oto.SelveRenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import timer.model.Alert;
import timer.model.StreamEnded;
import timer.model.Tick;
import timer.model.TimerEvent;

public final class DelegatingCollector implements FlowCollector {
	public final int index;
	public final SelveRenViewModel viewModel;

	public DelegatingCollector(SelveRenViewModel viewModel, int index) {
		this.index = index;
		this.viewModel = viewModel;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		switch (index) {
			case 0: {
				CallStatus status = (CallStatus) value;
				Object result = SelveRenViewModel.onCallStatus(viewModel, status, continuation);
				// COROUTINE_SUSPENDED is passed through so the caller waits for the handler to
				// resume; any other result completes emit with Unit.
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
			}
			default: {
				TimerEvent event = (TimerEvent) value;
				// Only ticks are forwarded; the other timer events are ignored here.
				if (event instanceof Tick) {
					viewModel.getSessionState().i((Tick) event);
				} else if (!(event instanceof StreamEnded)) {
					boolean isAlert = event instanceof Alert;
				}
				return Unit.INSTANCE;
			}
		}
	}
}
