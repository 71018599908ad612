/*
 * Exposes the views of a scrollable form layout as eight final fields filled once by the
 * constructor. The fields are an icon, a root layout, three section layouts, a switch, the scroll
 * container and a footer layout. ScrollableFormContentBinding supplies them through this
 * constructor.
 */
package app.ui.binding;

import android.view.View;

public abstract class ScrollableFormBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public final io.common.ui.views.background.GarbebexLinearLayout firstSection;

    public final io.common.ui.views.background.GarbebexConstraintLayout rootLayout;

    public final io.common.ui.views.background.GarbebexLinearLayout secondSection;

    public final io.common.ui.views.background.GarbebexLinearLayout thirdSection;

    public final androidx.appcompat.widget.SwitchCompat toggle;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public ScrollableFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView iconView, io.common.ui.views.background.GarbebexLinearLayout firstSection, io.common.ui.views.background.GarbebexConstraintLayout rootLayout, io.common.ui.views.background.GarbebexLinearLayout secondSection, io.common.ui.views.background.GarbebexLinearLayout thirdSection, androidx.appcompat.widget.SwitchCompat toggle, androidx.core.widget.NestedScrollView scrollViewView, androidx.constraintlayout.widget.ConstraintLayout footerLayoutView) {
        // 0, root and bindingComponent go to ViewDataBinding first. Each view is then stored by
        // argument position, so scrollViewView lands in scrollView and footerLayoutView in
        // footerLayout.
        super(0, root, bindingComponent);
        this.iconView = iconView;
        this.firstSection = firstSection;
        this.rootLayout = rootLayout;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.toggle = toggle;
        this.scrollView = scrollViewView;
        this.footerLayout = footerLayoutView;
    }

}
