/*
 * Holds typed references to the twelve views of the white-noise screen, so activity code can reach
 * them without lookups. BaizaoyinBindingImpl finds the views through its id table and passes them
 * here slot by slot, from slot 1 to backImage through slot 12 to baizaoyinButton. The fields are
 * final and are set only in this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the white-noise screen, in the slot order of its layout's table. No data is observed.
 */
public abstract class BaizaoyinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.Switch startSwitch;
    @NonNull
    public final android.widget.Switch timerSwitch;
    @NonNull
    public final android.widget.Switch lockSwitch;
    @NonNull
    public final android.widget.Switch closeSwitch;
    @NonNull
    public final android.widget.TextView aboutView;
    @NonNull
    public final android.widget.ImageView womenImage;
    @NonNull
    public final android.widget.ImageView childrenImage;
    @NonNull
    public final android.widget.ImageView menImage;
    @NonNull
    public final android.widget.TextView styleText;
    @NonNull
    public final android.widget.Switch switchButton;
    @NonNull
    public final android.widget.Button baizaoyinButton;
    /**
     * Parameter order is the contract with the Impl: swapping two parameters of the same type
     * would still compile but would put the wrong view in a field.
     */
    public BaizaoyinBinding(Object _bindingComponent, View _root
        , ImageView backImage
        , Switch startSwitch
        , Switch timerSwitch
        , Switch lockSwitch
        , Switch closeSwitch
        , TextView aboutView
        , ImageView womenImage
        , ImageView childrenImage
        , ImageView menImage
        , TextView styleText
        , Switch switchButton
        , Button baizaoyinButton
        ) {
        // The 0 tells ViewDataBinding that this binding watches no observable local fields.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.startSwitch = startSwitch;
        this.timerSwitch = timerSwitch;
        this.lockSwitch = lockSwitch;
        this.closeSwitch = closeSwitch;
        this.aboutView = aboutView;
        this.womenImage = womenImage;
        this.childrenImage = childrenImage;
        this.menImage = menImage;
        this.styleText = styleText;
        this.switchButton = switchButton;
        this.baizaoyinButton = baizaoyinButton;
    }

}
