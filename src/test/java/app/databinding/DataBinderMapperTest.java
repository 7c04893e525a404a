/*
 * Inflates each layout through DataBindingUtil and checks that the mapper returns the expected
 * binding implementation with every view field of its abstract binding filled. The landscape
 * qualifier is set last, so typeface_clock yields its portrait binding first and its alternative
 * binding only afterwards.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.woodenfishclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import databinding.DialogUseragreeBindingImpl;
import databinding.DisplaySettingBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    private static ViewDataBinding inflate(int layout, Class<?> impl) throws Exception {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false);
        assertEquals(impl, binding.getClass());
        // Reflection reads every field the abstract binding declares, so a view missing from the
        // layout or mapped to the wrong slot shows up as a null named by class and field.
        for (Field field : impl.getSuperclass().getDeclaredFields()) {
            assertNotNull(impl.getSimpleName() + "." + field.getName(), field.get(binding));
        }
        return binding;
    }

    @Test
    public void everyLayoutInflatesToItsBindingWithItsFieldsSet() throws Exception {
        inflate(R.layout.activity_splash, ContentRootBindingImpl.class);
        inflate(R.layout.activity_setting, SettingsFragmentBindingImpl.class);
        // The web layout includes the black title layout, so its binding nests a
        // TitleLayoutBlackBindingImpl whose own title view must also be set.
        WebViewActivityBinding web = (WebViewActivityBinding) inflate(R.layout.activity_web_main, WebViewActivityBindingImpl.class);
        assertEquals(TitleLayoutBlackBindingImpl.class, web.titleLayout.getClass());
        assertNotNull(web.titleLayout.titleText);
        inflate(R.layout.title_layout_black, TitleLayoutBlackBindingImpl.class);
        inflate(R.layout.activity_main, WoodenFishFragmentBindingImpl.class);
        inflate(R.layout.activity_wooden_click, WoodenFishCountBindingImpl.class);
        inflate(R.layout.time_display, TimeDisplayBindingImpl.class);
        inflate(R.layout.typeface_clock, TypefaceClockBindingImpl.class);
        inflate(R.layout.dialog_useragree, DialogUseragreeBindingImpl.class);
        inflate(R.layout.activity_baizaoyin, BaizaoyinBindingImpl.class);
        inflate(R.layout.dialog_minute_input, MinuteInputBindingImpl.class);
        inflate(R.layout.activity_display_setting, DisplaySettingBindingImpl.class);
        // "+land" adds the landscape qualifier to the current configuration, so later inflations
        // pick the landscape layout variant.
        RuntimeEnvironment.setQualifiers("+land");
        inflate(R.layout.typeface_clock, TypefaceClockAltBindingImpl.class);
    }
}
