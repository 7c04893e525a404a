/*
 * Subtracts each emitted Integer from MainActivity's meritCount and shows the new total after a
 * fixed prefix in gdCountText. For example, meritCount 10 and an emission of 3 leave 7 on screen.
 * A null emission throws at the not-null check.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.obvavo.woodenfishclock.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreObserver implements Observer {
    public final MainActivity activity;

    public ScoreObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num;
        MainActivity mainActivity;
        num = (Integer) obj;
        mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(num, "it");
        mainActivity.meritCount -= num.intValue();
        mainActivity.getBinding().gdCountText.setText(new StringBuilder("功德池：").append(mainActivity.meritCount).toString());
    }
}
