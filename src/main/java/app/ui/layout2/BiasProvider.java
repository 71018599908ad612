/*
 * Any element that reports a single float bias through getBias.
 */
package app.ui.layout2;

import contracts.BaseElement;

public interface BiasProvider extends BaseElement {
    float getBias();
}
