/*
 * Abstract base for the typeface clock bindings that stores no views. TypefaceClockBindingImpl and
 * TypefaceClockAltBindingImpl both extend it through the two-argument constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TypefaceClockBinding extends ViewDataBinding {
  public TypefaceClockBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public TypefaceClockBinding(Object bindingComponent, View root,
      int localFieldCount, ViewPager2 viewPager2, TabLayout tabLayout) {
    super(bindingComponent, root, 0);
  }
}
