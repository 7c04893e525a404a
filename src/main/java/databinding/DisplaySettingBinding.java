/*
 * Holds the back image and the five switches of the display settings screen as non-null fields,
 * set once by the generated subclass from its mapped view array. The constructor parameter order
 * matches the slots 1 to 6 the subclass casts, so changing one side without the other mixes up the
 * switches.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the display settings screen, in the slot order of its layout's table. No data is observed.
 */
public abstract class DisplaySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.Switch clockSwitch;
    @NonNull
    public final android.widget.Switch dateSwitch;
    @NonNull
    public final android.widget.Switch secondSwitch;
    @NonNull
    public final android.widget.Switch weekSwitch;
    @NonNull
    public final android.widget.Switch lunarSwitch;
    public DisplaySettingBinding(Object _bindingComponent, View _root
        , ImageView backImage
        , Switch clockSwitch
        , Switch dateSwitch
        , Switch secondSwitch
        , Switch weekSwitch
        , Switch lunarSwitch
        ) {
        // Zero observed local fields: the binding registers no listeners on data.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.clockSwitch = clockSwitch;
        this.dateSwitch = dateSwitch;
        this.secondSwitch = secondSwitch;
        this.weekSwitch = weekSwitch;
        this.lunarSwitch = lunarSwitch;
    }

}
