package billing;

import android.text.Editable;

import announcement.EditAnnouncementModel;
import announcement.EditAnnouncementViewModel;
import app.databinding3.EditTextBinding;

/**
 * The announcement editor's text listener (the inverse side of its text binding): after each edit
 * the typed text becomes the view model's announcement. With no view model bound the edit goes
 * nowhere.
 */
public final class BillingDelegate {
    private final EditTextBinding binding;

    public BillingDelegate(EditTextBinding binding) {
        this.binding = binding;
    }

    public void onChange() {
        EditAnnouncementViewModel viewModel = binding.mViewModel;
        if (viewModel == null) {
            return;
        }
        EditAnnouncementModel model = viewModel.getModel();
        Editable text = binding.inputField.getText();
        model.announcement = text == null ? "" : text.toString();
    }
}
