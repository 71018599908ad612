/*
 * Abstract InputStream subclass that adds nothing, so concrete subclasses still have to implement
 * read.
 */
package io.streams;

import java.io.InputStream;

public abstract class InputStreamBase extends InputStream {
}
