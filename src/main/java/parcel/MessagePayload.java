package parcel;

/**
 * What a message event of a private call carries; declares no members.
 */
public class MessagePayload {
}
