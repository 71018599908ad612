/*
 * Stores four image-viewer views as final fields and passes 0 and the root view to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.garbebex.profile.ui.image.TouchImageView;

public abstract class ImageViewerBindingBase extends ViewDataBinding {

 public final AppCompatImageView image ;

 public final ConstraintLayout container ;

 public final TouchImageView touchImage ;

 public final LinearProgressIndicator progress ;

 /**
  * The order is image, container, touchImage, progress. ImageViewerBinding supplies them from
  * entries 2, 1, 3 and 4, so a change on either side must keep the two in step.
  */
 public ImageViewerBindingBase (DataBindingComponent _bindingComponent , View _root , AppCompatImageView image , ConstraintLayout container , TouchImageView touchImage , LinearProgressIndicator progress ) {

    super ( 0 , _root , _bindingComponent ) ;

    this . image = image ;

    this . container = container ;

    this . touchImage = touchImage ;

    this . progress = progress ; }}
