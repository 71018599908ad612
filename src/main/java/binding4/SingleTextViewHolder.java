package binding4;

import app.databinding6.SingleTextBinding;
import app.events.ItemMatcher;
import app.topup2.TopUpWarningHolder;
import io.common.resources.TextProviderKtKt;

/**
 * ViewHolder of the top-up list's warning row: one line of text from the item's text provider.
 */
public final class SingleTextViewHolder extends BaseBindingViewHolder {

    public SingleTextViewHolder(SingleTextBinding binding) {
        super(binding);
    }

    /**
     * The warning row only takes a {@link TopUpWarningHolder}; any other item throws ClassCastException.
     */
    @Override
    public void bind(ItemMatcher item) {
        TopUpWarningHolder warning = (TopUpWarningHolder) item;
        SingleTextBinding binding = (SingleTextBinding) dataBinding;
        binding.text.setText(TextProviderKtKt.resolveText(warning.textProvider, binding.text.getContext()));
        binding.executePendingBindings();
    }
}
