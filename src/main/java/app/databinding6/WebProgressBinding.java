/*
 * Holds a WebView and a LinearProgressIndicator, storing both as passed.
 */
package app.databinding6;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class WebProgressBinding extends ViewDataBinding {
  public final WebView content;

  public final LinearProgressIndicator progressBar;

  /**
   * Unlike the other bindings here, the component is the third parameter, after the root and the
   * WebView.
   */
  public WebProgressBinding(View _root, WebView content, DataBindingComponent _bindingComponent,
      LinearProgressIndicator progressBar) {
    super(0, _root, _bindingComponent);
    this.content = content;
    this.progressBar = progressBar;
  }
}
