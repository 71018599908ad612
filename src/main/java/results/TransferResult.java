package results;

/**
 * What a finished file transfer reports to its TransferListener; declares no members.
 */
public class TransferResult {
}
