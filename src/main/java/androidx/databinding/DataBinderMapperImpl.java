/*
 * Turns a layout id and its inflated root view into the matching binding object, which data
 * binding's DataBindingUtil reaches when a screen or dialog inflates a bound layout. Only the
 * single-view lookup does real work. It first demands a tag on the root, then compares the layout
 * id against each known layout in turn and builds that layout's Impl around the view. The
 * multi-view, tag and BR lookups answer with empty results.
 */
package androidx.databinding;

import android.view.View;

import com.obvavo.woodenfishclock.R;

import app.databinding.BaizaoyinBindingImpl;
import app.databinding.ContentRootBindingImpl;
import app.databinding.MinuteInputBindingImpl;
import app.databinding.SettingsFragmentBindingImpl;
import app.databinding.TimeDisplayBindingImpl;
import app.databinding.TitleLayoutBlackBindingImpl;
import app.databinding.TypefaceClockAltBindingImpl;
import app.databinding.TypefaceClockBindingImpl;
import app.databinding.WebViewActivityBindingImpl;
import app.databinding.WoodenFishCountBindingImpl;
import app.databinding.WoodenFishFragmentBindingImpl;
import databinding.DialogUseragreeBindingImpl;
import databinding.DisplaySettingBindingImpl;

/**
 * Stands for the mapper that the data-binding compiler generates: it maps each layout to its
 * *BindingImpl. Where a layout has two variants, the root's tag picks the Impl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each branch passes the same component and root to an Impl constructor, which maps the child
     * views itself. The layout ids are distinct, so at most one branch can match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A root without a tag fails here for every layout id, known or not, before any branch is
        // tried.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.activity_splash) return new ContentRootBindingImpl(component, view);
        if (layoutId == R.layout.activity_setting) return new SettingsFragmentBindingImpl(component, view);
        if (layoutId == R.layout.activity_web_main) return new WebViewActivityBindingImpl(component, view);
        if (layoutId == R.layout.title_layout_black) return new TitleLayoutBlackBindingImpl(component, view);
        if (layoutId == R.layout.activity_main) return new WoodenFishFragmentBindingImpl(component, view);
        if (layoutId == R.layout.activity_wooden_click) return new WoodenFishCountBindingImpl(component, view);
        if (layoutId == R.layout.time_display) return new TimeDisplayBindingImpl(component, view);
        if (layoutId == R.layout.typeface_clock) {
            // Both typeface_clock variants share one layout id, so the root's tag tells them
            // apart: the tag string shown picks the Alt Impl, and any other tag picks the plain
            // one.
            if ("layout-land/typeface_clock_0".equals(tag)) return new TypefaceClockAltBindingImpl(component, view);
            return new TypefaceClockBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_baizaoyin) return new BaizaoyinBindingImpl(component, view);
        if (layoutId == R.layout.dialog_minute_input) return new MinuteInputBindingImpl(component, view);
        if (layoutId == R.layout.dialog_useragree) return new DialogUseragreeBindingImpl(component, view);
        if (layoutId == R.layout.activity_display_setting) return new DisplaySettingBindingImpl(component, view);
        // An id that matches none of the layouts yields null rather than an exception.
        return null;
    }

    /**
     * No layout of this app has a merge root, so none binds several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Layout ids by tag serve only merge roots and view stubs, which this app has none of.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id has a name here, so every id maps to null.
        return null;
    }
}
