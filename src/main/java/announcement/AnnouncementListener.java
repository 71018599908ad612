/*
 * Single-method callback interface that hands one String of data to its implementer.
 */
package announcement;

public interface AnnouncementListener {
    void onAnnouncementSubmitted(String data);
}
