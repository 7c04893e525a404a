/*
 * reset must run before a test builds any activity that uses the bus or WorkManager; media must
 * run before a player sets the sound as its data source.
 */
package support;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.Map;

import bus.LiveDataBus;

/**
 * Resets what outlives one test in the test JVM: the event bus and WorkManager, which then runs its
 * work on the calling thread over an in-memory database. Registers the raw sounds as media, as a
 * device's decoder would.
 */
public final class Env {

    /**
     * Kept only so that the next reset can close its database before replacing it.
     */
    private static WorkManagerImpl workManager;

    public static void reset() throws Exception {
        // BUS is private and static, so reflection reaches it; clearing it drops every channel and
        // its last value.
        Field bus = LiveDataBus.class.getDeclaredField("BUS");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(null)).clear();
        Context context = RuntimeEnvironment.getApplication();
        // Both executors run tasks inline, so enqueued work completes before enqueue returns.
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run)
                .setTaskExecutor(Runnable::run).build();
        if (workManager != null) {
            workManager.getWorkDatabase().close();
        }
        // The final true selects the in-memory database, so no work data lasts between tests.
        workManager = new WorkManagerImpl(context, configuration, new WorkManagerTaskExecutor(Runnable::run), true);
        // WorkManager.getInstance then returns this instance instead of one built from the app's
        // own configuration.
        WorkManagerImpl.setDelegate(workManager);
    }

    public static void media(int... rawIds) {
        for (int id : rawIds) {
            // The key must match the android.resource URI the app plays; MediaInfo gives a 100 ms
            // duration and no prepare delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + id),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }
}
