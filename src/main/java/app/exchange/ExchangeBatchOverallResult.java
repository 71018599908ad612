package app.exchange;

/**
 * What a page's bridge event parses to; each kind of event has its own subclass.
 */
public abstract class ExchangeBatchOverallResult {
}
