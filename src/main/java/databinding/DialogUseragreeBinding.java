/*
 * Holds the three views of the user agreement dialog as non-null fields, set once by the generated
 * subclass from its mapped view array.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the user agreement dialog, in the slot order of its layout's table. No data is observed.
 */
public abstract class DialogUseragreeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.Button exitButton;
    @NonNull
    public final android.widget.Button agreeButton;
    public DialogUseragreeBinding(Object _bindingComponent, View _root
        , TextView contentText
        , Button exitButton
        , Button agreeButton
        ) {
        // The 0 passed up is the count of observed local fields, so the binding registers no
        // listeners on data.
        super(_bindingComponent, _root, 0);
        this.contentText = contentText;
        this.exitButton = exitButton;
        this.agreeButton = agreeButton;
    }

}
