/*
 * Holds final references to the views of an option row, set once by the constructor: a rounded
 * image, a container, a divider, a circular progress bar and two text views.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.view.QuizCircularProgressBar;
import io.garbebex.valtara.ui.view.RoundedImageView;

public abstract class QuizOptionBinding extends androidx.databinding.ViewDataBinding {
	public final RoundedImageView avatar;
	public final ConstraintLayout container;
	public final View divider;
	public final QuizCircularProgressBar progressBar;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView titleText;

	/**
	 * The progress bar comes before the divider in the parameter list, and the title before the
	 * subtitle; both text parameters share a type, so swapping them would still compile.
	 */
	public QuizOptionBinding(androidx.databinding.DataBindingComponent component, View root, RoundedImageView image, ConstraintLayout layout, QuizCircularProgressBar progress, View line, AppCompatTextView title, AppCompatTextView subtitle) {
		super(0, root, component);
		avatar = image;
		container = layout;
		progressBar = progress;
		divider = line;
		titleText = title;
		subtitleText = subtitle;
	}
}
