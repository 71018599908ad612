/*
 * Runs when contact support is clicked and starts a raise-ticket request through the view model,
 * unless that view model's previous request is still active.
 */
package io.garbebex.help.ui.category;

import kotlin.Unit;

import functions.Provider;

import kotlinx.coroutines.Job;

public final class RaiseTicketAction implements Provider {
    public final CategoryViewModel viewModel;

    public RaiseTicketAction(CategoryViewModel categoryViewModel) {
        this.viewModel = categoryViewModel;
    }

    @Override
    public final Object invoke() {
        CategoryViewModel categoryViewModel = this.viewModel;
        // A job that has completed or been cancelled is inactive, so a new request can start once
        // the previous one ends.
        Job job = categoryViewModel.raiseTicketJob;
        // Only one raise-ticket request runs at a time.
        if (job == null || !job.isActive()) {
            categoryViewModel.raiseTicket();
        }
        return Unit.INSTANCE;
    }
}
