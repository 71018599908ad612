/*
 * Supplies a new BannerAdapter built around the stored ImageLoader on every invoke call; the id is
 * switched on, but id 0 and every other id produce the same kind of adapter.
 */
package app.banner;

import app.banner2.BannerAdapter;

import app.images.ImageLoader;

import callbacks.Provider;

public final class ProviderFactory
implements Provider {
    public final int id;
    public final ImageLoader imageLoader;

    public ProviderFactory(ImageLoader imageLoader, int id) {
        this.id = id;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default: {
                return new BannerAdapter(this.imageLoader);
            }
            case 0: 
        }
        return new BannerAdapter(this.imageLoader);
    }
}
