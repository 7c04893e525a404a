/*
 * Abstract binding for the settings screen that holds eight views: a back image, two switches and
 * five text views. SettingsFragmentBindingImpl looks the views up through its id table and passes
 * them in constructor order, so this parameter order must match the casts there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.Switch nonAccumulateSwitch;
    @NonNull
    public final android.widget.Switch accumulateSwitch;
    @NonNull
    public final android.widget.TextView meritPoolText;
    @NonNull
    public final android.widget.TextView meritBoxText;
    @NonNull
    public final android.widget.TextView duihuanText;
    @NonNull
    public final android.widget.TextView privacyPolicyText;
    @NonNull
    public final android.widget.TextView userAgreementText;
    public SettingsFragmentBinding(Object _bindingComponent, View _root, ImageView backImage
        , Switch nonAccumulateSwitch, Switch accumulateSwitch, TextView meritPoolText, TextView meritBoxText
        , TextView duihuanText, TextView privacyPolicyText, TextView userAgreementText
        ) {
        // No observable local fields are registered with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        // Both switch parameters have the type Switch, so swapping them still compiles but binds
        // each field to the other switch.
        this.nonAccumulateSwitch = nonAccumulateSwitch;
        this.accumulateSwitch = accumulateSwitch;
        this.meritPoolText = meritPoolText;
        this.meritBoxText = meritBoxText;
        this.duihuanText = duihuanText;
        this.privacyPolicyText = privacyPolicyText;
        this.userAgreementText = userAgreementText;
    }

}
