/*
 * Robolectric tests of AlarmScheduler against a WorkManager database and the shadow alarm manager.
 * They check the alarm's type, time and intent, that cancelAlarm removes it, and how the system id
 * for a work spec comes from the stored counter: taken once, reused by later alarms for the same
 * spec, and wrapped to 0 after Integer.MAX_VALUE.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {
    /**
     * Preference key holding the next id to hand out; tests seed it to decide which id is taken.
     */
    private static final String KEY = "next_alarm_manager_id";

    private Context context;
    private WorkManagerImpl workManager;
    private WorkDatabase database;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // In-memory database usable on the test thread; executors that run nothing keep
        // WorkManager's own start-up work (and its alarm) out of the way.
        Configuration configuration = new Configuration.Builder().setExecutor(r -> { }).build();
        workManager = new WorkManagerImpl(
                context, configuration, new WorkManagerTaskExecutor(r -> { }), true);
        database = workManager.getWorkDatabase();
        // The stored alarm id refers to its work spec.
        database.workSpecDao().insertWorkSpec(new WorkSpec("spec", "Worker"));
        // The shadow records every alarm set or cancelled through the application's AlarmManager.
        alarms = shadowOf(context.getSystemService(AlarmManager.class));
    }

    @After
    public void tearDown() {
        // Closing the database after each test releases it before the next setUp builds a new one.
        database.close();
    }

    @Test
    public void setAlarm_setsExactWakeUpDelayMetAlarmThatCancelAlarmRemoves() {
        // 1234 is an absolute wall-clock trigger time in milliseconds, as getTriggerAtMs shows.
        AlarmScheduler.setAlarm(context, workManager, "spec", 1234L);

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(1234L, alarm.getTriggerAtMs());
        // The pending intent's saved intent shows where the alarm delivers: the system alarm
        // service with the delay-met action and the spec id as an extra.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(SystemAlarmService.class.getName(), intent.getComponent().getClassName());
        assertEquals("ACTION_DELAY_MET", intent.getAction());
        assertEquals("spec", intent.getStringExtra("KEY_WORKSPEC_ID"));

        // The id 0 matches the one the first alarm got with no stored counter, so the same pending
        // intent is found and its alarm removed.
        AlarmScheduler.cancelAlarm(context, "spec", 0);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void setAlarm_reservesStoredCounterOnceThenReusesTheId() {
        // Seeding 41 makes 41 the next id to be taken.
        database.preferenceDao().insertPreference(new Preference(KEY, 41L));

        AlarmScheduler.setAlarm(context, workManager, "spec", 1000L);
        AlarmScheduler.setAlarm(context, workManager, "spec", 2000L);

        // Trace: the first call finds no id for the spec, takes 41 and stores 42; the second finds
        // 41 already assigned and takes none, so the counter stays 42 and the second alarm
        // replaces the first under the same pending intent.
        assertEquals(41, database.systemIdInfoDao().getSystemIdInfo("spec").systemId);
        assertEquals(Long.valueOf(42L), database.preferenceDao().getLongValue(KEY));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(2000L, alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void setAlarm_wrapsCounterToZeroAfterMaxValue() {
        // At Integer.MAX_VALUE the spec still gets MAX_VALUE, but the stored next id wraps to 0
        // rather than going past the int range.
        database.preferenceDao().insertPreference(new Preference(KEY, Integer.MAX_VALUE));

        AlarmScheduler.setAlarm(context, workManager, "spec", 1000L);

        assertEquals(Integer.MAX_VALUE, database.systemIdInfoDao().getSystemIdInfo("spec").systemId);
        assertEquals(Long.valueOf(0L), database.preferenceDao().getLongValue(KEY));
    }
}
