/*
 * Abstract binding for a layout rooted in a ConstraintLayout, which it keeps in a final field.
 * ContentRootBindingImpl looks up that root and passes it in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentRootBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public ContentRootBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
    }

}
