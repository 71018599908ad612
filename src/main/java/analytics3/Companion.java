package analytics3;

/**
 * Marks an entry of the analytics set-up; declares no members.
 */
public interface Companion {
}
