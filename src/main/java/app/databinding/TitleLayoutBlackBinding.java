/*
 * Stores the black title bar's back image and title text in final fields, set once by the
 * constructor from the views its subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the black title layout: the back image from slot 1 and the title text from slot 2. No
 * data is observed.
 */
public abstract class TitleLayoutBlackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.TextView titleText;
    public TitleLayoutBlackBinding(Object _bindingComponent, View _root, ImageView backImage
        , TextView titleText
        ) {
        // Zero observable local fields, so no data is watched by this binding.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.titleText = titleText;
    }

}
