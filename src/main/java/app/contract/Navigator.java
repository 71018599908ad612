/*
 * Declares an interface that only extends BannerRepository and adds no methods of its own.
 */
package app.contract;

import banner.BannerRepository;

public interface Navigator extends BannerRepository {
}
