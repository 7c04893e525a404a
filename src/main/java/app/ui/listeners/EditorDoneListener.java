/*
 * Reports the IME Done action and an Enter key-down as handled, so the editor consumes them. It
 * returns false for anything else.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public EditorDoneListener() {
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // && binds tighter than ||. The null check is needed because keyEvent is null for actions
        // sent by the IME, and an Enter key-up returns false.
        return actionId == EditorInfo.IME_ACTION_DONE
                || keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN;
    }
}
