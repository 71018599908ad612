package app.modules;

/**
 * Value object describing a failure, with an int message and a flag saying whether an API call
 * failed.
 */
public final class Failure extends FocusState {
    public final int message;
    public final boolean apiFailed;

    public Failure(int message, boolean apiFailed) {
        this.message = message;
        this.apiFailed = apiFailed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) other;
        if (this.message != failure.message) {
            return false;
        }
        return this.apiFailed == failure.apiFailed;
    }

    /**
     * Combines the message with the same 1231/1237 constants that Boolean.hashCode uses. Message 5
     * with apiFailed true gives 155 + 1231 = 1386, so instances that are equal hash equally.
     */
    @Override
    public final int hashCode() {
        return (this.message * 31) + (this.apiFailed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Failure(message=" + this.message + ", apiFailed=" + this.apiFailed + ')';
    }
}
