/*
 * Abstract binding for the wooden fish screen that holds thirteen views: five images, a
 * RandomAnimation, the RelativeLayout root and six text views. WoodenFishFragmentBindingImpl
 * passes them positionally from its id table, so this constructor's parameter order must match its
 * casts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvavo.woodenfishclock.view.RandomAnimation;

public abstract class WoodenFishFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView baizaoyinImage;
    @NonNull
    public final android.widget.ImageView handsImage;
    @NonNull
    public final android.widget.ImageView musicImage;
    @NonNull
    public final android.widget.ImageView muyuImage;
    @NonNull
    public final android.widget.ImageView settingImage;
    @NonNull
    public final RandomAnimation randomAnimation;
    /**
     * The parameter order does not follow the id table. In the Impl, baizaoyinImage comes from
     * index 10, handsImage from 15, musicImage from 12, muyuImage from 9 and settingImage from 11.
     * All five are ImageView, so a reordering compiles but binds the wrong image.
     */
    public WoodenFishFragmentBinding(Object _bindingComponent, View _root, ImageView baizaoyinImage
        , ImageView handsImage, ImageView musicImage, ImageView muyuImage, ImageView settingImage
        , RandomAnimation randomAnimation, RelativeLayout clRoot, TextView currentGongdexiangText
        , TextView gdCountText, TextView nobgText1, TextView nobgText2, TextView nobgPointText1
        , TextView styleText
        ) {
        super(_bindingComponent, _root, 0);
        this.baizaoyinImage = baizaoyinImage;
        this.handsImage = handsImage;
        this.musicImage = musicImage;
        this.muyuImage = muyuImage;
        this.settingImage = settingImage;
        this.randomAnimation = randomAnimation;
        // clRoot is binding index 0, the layout root itself.
        this.clRoot = clRoot;
        this.currentGongdexiangText = currentGongdexiangText;
        this.gdCountText = gdCountText;
        this.nobgText1 = nobgText1;
        this.nobgText2 = nobgText2;
        // nobgPointText1 comes from index 4 (tv_nobg_point_1), while tv_nobg_point_2 at index 6
        // has no field.
        this.nobgPointText1 = nobgPointText1;
        this.styleText = styleText;
    }
    /**
     * These finals are declared after the constructor, but Java still requires the constructor to
     * assign each one, whatever the declaration order.
     */
    @NonNull
    public final android.widget.RelativeLayout clRoot;
    @NonNull
    public final android.widget.TextView currentGongdexiangText;
    @NonNull
    public final android.widget.TextView gdCountText;
    @NonNull
    public final android.widget.TextView nobgText1;
    @NonNull
    public final android.widget.TextView nobgText2;
    @NonNull
    public final android.widget.TextView nobgPointText1;
    @NonNull
    public final android.widget.TextView styleText;

}
