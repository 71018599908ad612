package app.liveroom.selveren;

import io.garbebex.valtara.ui.oto.SelveRenViewModel;

import kotlin.jvm.functions.Function0;

public final class DelegatingInvoker implements Function0 {
	public final int index;
	public final SelveRenViewModel viewModel;

	public DelegatingInvoker(SelveRenViewModel viewModel, int index) {
		this.index = index;
		this.viewModel = viewModel;
	}

	// The index selects which value of the call session this provider returns.
	@Override
	public final Object invoke() {
		switch (index) {
			case 0:
				return viewModel.callSession.getPrimary();
			// Every index other than 0, negatives included, returns the secondary value.
			default:
				return viewModel.callSession.getSecondary();
		}
	}
}
