/*
 * Abstract binding for the time display layout that keeps only its ConstraintLayout root.
 * TimeDisplayBindingImpl maps twelve other ids but exposes none of them as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TimeDisplayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public TimeDisplayBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
