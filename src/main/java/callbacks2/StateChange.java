package callbacks2;

/**
 * A change that a ChangeListener is told about; declares no members.
 */
public interface StateChange {
}
