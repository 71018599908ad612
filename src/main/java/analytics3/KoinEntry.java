/*
 * A final class that implements Companion and declares no members of its own.
 */
package analytics3;

public final class KoinEntry implements Companion {

}
