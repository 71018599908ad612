package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bridge2.RoomShareDialog;

/**
 * Binding of the room share sheet (room_share_dialog): the sheet body, and the dialog itself as the
 * variable that the share rows send their clicks to.
 */
public abstract class RoomShareDialogBinding extends ViewDataBinding {
    public final View shareBody;
    protected RoomShareDialog mViewModel;

    protected RoomShareDialogBinding(Object bindingComponent, View root, int localFieldCount, View shareBody) {
        super(localFieldCount, root, bindingComponent);
        this.shareBody = shareBody;
    }

    public RoomShareDialog getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(RoomShareDialog viewModel);
}
