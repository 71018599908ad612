/*
 * Callback interface with one method, receiving each DiamondsOffer passed to onOffer.
 */
package app.diamonds;

import io.diamonds.domain.entity.DiamondsOffer;

public interface DiamondsOfferListener {
    void onOffer(DiamondsOffer offer);
}
