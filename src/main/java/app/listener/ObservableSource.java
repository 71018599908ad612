package app.listener;

import androidx.databinding.InverseBindingListener;

import app.binding.PhoneBindingImpl;
import app.databinding3.CreateRoomBinding;
import app.valtara.createroom.CreateRoomModel;
import app.featureconfig.ui.FeatureConfigDetailBinding;
import app.otp.EditPhoneNumberViewModel;
import app.phone.PhoneObservableModel;
import io.garbebex.devtools.ui.features.details.FeatureDetailsViewModel;
import io.garbebex.valtara.ui.create.CreateRoomViewModel;

/**
 * The two-way listener of the data-binding layouts: a view that the user edits calls onChange, and the
 * case named by the id writes the view's new value back into its binding's model.
 */
public final class ObservableSource implements InverseBindingListener {
    private final Object binding;
    private final int id;

    public ObservableSource(Object binding, int id) {
        this.binding = binding;
        this.id = id;
    }

    @Override
    public void onChange() {
        switch (id) {
            case 29: {
                // The phone input of the edit-phone screen into viewModel.singleLiveEvent.phone.
                PhoneBindingImpl phoneBinding = (PhoneBindingImpl) binding;
                String phone = String.valueOf(phoneBinding.phoneInput.getText());
                EditPhoneNumberViewModel viewModel = phoneBinding.viewModel;
                if (viewModel != null) {
                    PhoneObservableModel model = viewModel.singleLiveEvent;
                    if (model != null) {
                        model.getPhone().set(phone);
                    }
                }
                break;
            }
            case 28: {
                // The feature details screen's value input into viewModel.textValue.
                FeatureConfigDetailBinding detailBinding = (FeatureConfigDetailBinding) binding;
                String text = String.valueOf(detailBinding.titleInput.getText());
                FeatureDetailsViewModel viewModel = detailBinding.viewModel;
                if (viewModel != null) {
                    viewModel.getTextValue().setValue(text);
                }
                break;
            }
            case 19:
            case 22: {
                // The create-room dialog's name input (19) into viewModel.form.nameInput, its
                // description input (22) into viewModel.form.announcementInput.
                CreateRoomBinding roomBinding = (CreateRoomBinding) binding;
                String text = String.valueOf((id == 19 ? roomBinding.firstInput : roomBinding.secondInput).getText());
                CreateRoomViewModel viewModel = roomBinding.viewModel;
                CreateRoomModel form = viewModel != null ? viewModel.getForm() : null;
                if (form != null) {
                    if (id == 19) {
                        form.setNameInput(text);
                    } else {
                        form.setAnnouncementInput(text);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
