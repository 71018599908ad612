package onboarding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of a selected video content category row (layout video_category, an alias of video_content_category_adapter_selected_item), under the names CategoryAdapter reads. The onboarding mapper builds it as
 * binding.VideoContentCategorySelectedItemBindingImpl.
 */
public abstract class VideoCategoryBinding extends ViewDataBinding {

    public final FrameLayout itemContainer;
    public final AppCompatImageView videoContentAdapterImage;
    public final AppCompatTextView titleText;

    protected VideoCategoryBinding(int localFieldCount, View root, DataBindingComponent bindingComponent, FrameLayout itemContainer,
            AppCompatImageView videoContentAdapterImage, AppCompatTextView titleText) {
        super(localFieldCount, root, bindingComponent);
        this.itemContainer = itemContainer;
        this.videoContentAdapterImage = videoContentAdapterImage;
        this.titleText = titleText;
    }

    public static VideoCategoryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
