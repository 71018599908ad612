/*
 * Binds a GiftViewModel to a one-click gift item: the asset name, the one-click checkbox state,
 * and which price views show for a free or paid asset. The asset LiveData sits in registration
 * slot 0 and the one-click ObservableBoolean in slot 1. Change reports for them set bits 1 and 2,
 * and invalidateAll sets bit 16. Clicks come back through onItemClick, which either forwards the
 * send click to the stored dialog or flips the view model's one-click flag that the checkbox is
 * bound to.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.J_2;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import switches.SwitchBindingAdapters;
import gifting.GiftViewModel;
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode;
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;
import io.garbebex.valtara.ui.gifts.oneclick.OneClickGiftDialog;
import io.garbebex.valtara.ui.view.effects.GiftPreviewView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import app.binding.TextBindings;

public final class RoomAssetItemBinding2 extends OneClickGiftBinding implements ItemClickListener 
{


    /**
     * The constructor casts index 8 to GiftPreviewView and index 9 to ImageView, and passes index
     * 7 up as a plain View.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();


    static
    {
        viewIndexMap.put(2131365099, 7);
        viewIndexMap.put(2131363082, 8);
        viewIndexMap.put(2131363369, 9);
    }

    public long dirtyFlags = -1L;

    /**
     * Each adapter carries an id that onItemClick tests: 2 for the send button and 1 for the
     * checkbox.
     */
    public final ItemClickAdapter onClickCallback;
    public final ItemClickAdapter onToggleCallback;

    public RoomAssetItemBinding2(View root)
    {
        this(root, ViewDataBinding.p(root, 10, null, viewIndexMap));
    }

    private RoomAssetItemBinding2(View root, Object[] bindings)
    {
        super(null, root, (PrimaryGradientButton)bindings[6], (GiftPreviewView)bindings[8], (ImageView)bindings[2], (TextView)bindings[1], (ImageView)bindings[9], (MaterialCheckBox)bindings[5], (GarbebexConstraintLayout)bindings[0], (View)bindings[7], (TextView)bindings[3], (TextView)bindings[4]);

        sendButton.setTag(null);
        iconView.setTag(null);
        nameView.setTag(null);
        checkBox.setTag(null);
        container.setTag(null);
        priceView.setTag(null);
        countView.setTag(null);
        setRootTag(root);
        // The adapters are built before invalidateAll, so the first pass, with bit 16, attaches
        // non-null listeners.
        onClickCallback = new ItemClickAdapter(this,2);
        onToggleCallback = new ItemClickAdapter(this,1);
        invalidateAll();
    }


    @Override
    public final void setOnSendClickListener(View.OnClickListener listener)
    {
        // The cast makes any listener that is not a OneClickGiftDialog throw ClassCastException.
        // The dialog is read at click time in onItemClick, and no executeBindings mask includes
        // bit 4, so setting it writes no view.
        this.dialog = ((OneClickGiftDialog)listener);
        synchronized (this)
        {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }


    @Override
    public final void onItemClick(int index, View view)
    {
        // Any id other than 1 or 2 is ignored, and with no dialog or no view model the click also
        // does nothing.
        if (index != 1)
        {
            // Send
            if (index == 2)
            {
                View.OnClickListener dialog = this.dialog;
                if (dialog != null)
                {
                    dialog.onClick(sendButton);
                }
            }
        }
        else
        {
            // Toggle one-click gifting
            GiftViewModel gift = this.gift;
            if (gift != null)
            {
                ObservableBoolean oneClickGifting = gift.getOneClickGifting();
                // The current value is read and inverted, so two toggles in a row bring it back to
                // where it started.
                oneClickGifting.set(!oneClickGifting.get());
            }
        }
    }



    /**
     * Only field 0 counts as a change of the asset LiveData in slot 0. It sets bit 1, which mask
     * 0x19 then turns into a new name text.
     */
    public final boolean onAssetChanged(int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        }
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean q(int variableId, int fieldId, Object var)
    {
        // Slot 0 is the asset LiveData and slot 1 the one-click ObservableBoolean, matching the
        // updateLiveDataRegistration and updateRegistration calls in executeBindings.
        switch (variableId)
        {
            case 0:
            return onAssetChanged(fieldId);
            case 1:
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        GiftViewModel gift = this.gift;
        int iconVisibility = 0;
        boolean oneClickEnabled;
        String assetName;
        int countVisibility;
        // Mask 0x1b covers bits 1, 2, 8 and 16. Mask 0x19 drops bit 2 and 0x1a drops bit 1, so an
        // asset change leaves the checkbox alone and a toggle leaves the name alone.
        if ((flags & 0x1bL) != 0L)
        {
            if ((flags & 0x19L) != 0L)
            {
                androidx.lifecycle.LiveData<?> observer = gift != null ? gift.getAssetLiveData() : null;
                updateLiveDataRegistration(0, observer);
                // The LiveData value is cast to String, so a value of any other type throws
                // ClassCastException.
                assetName = observer != null ? (String) observer.getValue() : null;
            }
            else
            {
                assetName = null;
            }
            if ((flags & 0x1aL) != 0L)
            {
                ObservableBoolean observer = gift != null ? gift.getOneClickGifting() : null;
                updateRegistration(1, observer);
                oneClickEnabled = observer != null ? observer.get() : false;
            }
            else
            {
                oneClickEnabled = false;
            }
            long assetFlags = flags & 0x18L;
            if (assetFlags != 0L)
            {
                RoomAsset giftAsset = gift != null ? gift.getGiftAsset() : null;
                // A missing view model or asset gives null, which is not Free, so the item is
                // treated as paid.
                boolean free = (giftAsset != null ? giftAsset.getAcquireMode() : null) == AssetAcquireMode.Free;
                if (assetFlags != 0L)
                {
                    flags |= free ? 320L : 160L;
                }
                // Example: a Free asset gives countVisibility 0 and iconVisibility 4, which shows
                // countView and makes iconView and priceView INVISIBLE. A paid asset does the
                // reverse, and the row keeps its layout space either way.
                countVisibility = free ? 0 : 4;
                if (free)
                {
                    iconVisibility = 4;
                }
            }
            else
            {
                countVisibility = 0;
            }
        }
        else
        {
            countVisibility = 0;
            oneClickEnabled = false;
            assetName = null;
        }
        // Listeners are attached only on a full rebind (bit 16), since both adapters stay the same
        // after construction.
        if ((flags & 0x10L) != 0L)
        {
            sendButton.setOnClickListener(this.onClickCallback);
            checkBox.setOnClickListener(this.onToggleCallback);
        }
        if ((flags & 0x18L) != 0L)
        {
            iconView.setVisibility(iconVisibility);
            priceView.setVisibility(iconVisibility);
            countView.setVisibility(countVisibility);
        }
        if ((flags & 0x19L) != 0L)
        {
            TextBindings.setText(nameView, assetName);
        }
        if ((flags & 0x1aL) != 0L)
        {
            SwitchBindingAdapters.setChecked(checkBox, oneClickEnabled);
        }
    }

};
