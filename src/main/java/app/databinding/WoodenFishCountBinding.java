/*
 * Abstract binding for the wooden fish count layout that holds the fish image and the count text.
 * WoodenFishCountBindingImpl passes the views found at binding indexes 1 and 2, from iv_muyu and
 * tv_current_gd_count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WoodenFishCountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView muyuImage;
    @NonNull
    public final android.widget.TextView currentGdCountText;
    public WoodenFishCountBinding(Object _bindingComponent, View _root, ImageView muyuImage
        , TextView currentGdCountText
        ) {
        super(_bindingComponent, _root, 0);
        this.muyuImage = muyuImage;
        this.currentGdCountText = currentGdCountText;
    }

}
