/*
 * Abstract OutputStream base that adds only a public no-argument constructor.
 */
package io2;

import java.io.OutputStream;

public abstract class ByteSink extends OutputStream {

    public ByteSink() {
    }
}
