package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings screen. The two Switch fields come from slots 5 and 8.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.Switch drglSwitch;
    @NonNull
    public final android.widget.Switch ljSwitch;
    @NonNull
    public final android.widget.TextView gongdechiText;
    @NonNull
    public final android.widget.TextView gongdexiangText;
    @NonNull
    public final android.widget.TextView duihuanText;
    @NonNull
    public final android.widget.TextView privacyPolicyText;
    @NonNull
    public final android.widget.TextView userAgreementText;
    /**
     * Passes 0 local fields. The parameter order must match the casts in the subclass, which picks
     * slots 2, 5, 8, 10, 11, 12, 13, 15.
     */
    public SettingsFragmentBinding(Object _bindingComponent, View _root, ImageView backImage
        , Switch drglSwitch, Switch ljSwitch, TextView gongdechiText, TextView gongdexiangText
        , TextView duihuanText, TextView privacyPolicyText, TextView userAgreementText
        ) {
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.drglSwitch = drglSwitch;
        this.ljSwitch = ljSwitch;
        this.gongdechiText = gongdechiText;
        this.gongdexiangText = gongdexiangText;
        this.duihuanText = duihuanText;
        this.privacyPolicyText = privacyPolicyText;
        this.userAgreementText = userAgreementText;
    }

}
