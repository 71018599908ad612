package layouttags;

import io.garbebex.diamonds.R;

import java.util.HashMap;

public abstract class LayoutTagIds {

  /**
   * Maps a layout tag name to its layout resource id, for the seventeen layouts of the diamonds module.
   */
  public static final HashMap idsByTag = new HashMap(18);

  static {
    idsByTag.put("layout/activity_diamond_0", R.layout.activity_diamond);
    idsByTag.put("layout/activity_diamond_purchase_history_0", R.layout.activity_diamond_purchase_history);
    idsByTag.put("layout/dialog_diamonds_payment_0", R.layout.dialog_diamonds_payment);
    idsByTag.put("layout/dialog_diamonds_transaction_status_0", R.layout.dialog_diamonds_transaction_status);
    idsByTag.put("layout/fragment_currency_rupee_0", R.layout.fragment_currency_rupee);
    idsByTag.put("layout/fragment_diamond_0", R.layout.fragment_diamond);
    idsByTag.put("layout/fragment_diamond_store_0", R.layout.fragment_diamond_store);
    idsByTag.put("layout/fragment_payment_method_chooser_0", R.layout.fragment_payment_method_chooser);
    idsByTag.put("layout/fragment_top_up_0", R.layout.fragment_top_up);
    idsByTag.put("layout/item_currency_rupee_0", R.layout.item_currency_rupee);
    idsByTag.put("layout/item_limited_offer_0", R.layout.item_limited_offer);
    idsByTag.put("layout/item_purchase_with_gari_0", R.layout.item_purchase_with_gari);
    idsByTag.put("layout/item_regular_offer_0", R.layout.item_regular_offer);
    idsByTag.put("layout/item_shimmer_currency_rupee_0", R.layout.item_shimmer_currency_rupee);
    idsByTag.put("layout/item_shimmer_regular_offer_0", R.layout.item_shimmer_regular_offer);
    idsByTag.put("layout/item_top_up_user_0", R.layout.item_top_up_user);
    idsByTag.put("layout/item_top_up_warning_0", R.layout.item_top_up_warning);
    idsByTag.put("layout/diamond_currency_rupee_0", R.layout.diamond_currency_rupee);
  }
}
