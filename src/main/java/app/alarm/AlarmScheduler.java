package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.utils.IdGenerator;

/**
 * An enclosure for various {@link PendingIntent}/{@link AlarmManager} related actions. This class
 * is also responsible for managing unique alarm ids.
 */
public final class AlarmScheduler {
    /**
     * Tag passed to Logger.get().debug(...) for this class's log lines.
     */
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Creates an exact alarm that will trigger at the wall-clock time {@code triggerAt} for the
     * given work spec, reusing its stored alarm id or reserving a new one.
     *
     * @param context   The application's {@link Context}
     * @param workManager The {@link WorkManagerImpl} associated with this alarm
     * @param workSpecId      The id of the work spec to schedule
     * @param triggerAt   The alarm trigger time
     */
    public static void setAlarm(Context context,
                                WorkManagerImpl workManager,
                                String workSpecId,
                                long triggerAt) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // A stored id is reused, and the earlier alarm under it is cancelled first, so a work spec
        // keeps one alarm however often it is rescheduled.
        if (systemIdInfo != null) {
            int alarmId = systemIdInfo.systemId;
            cancelAlarm(context, workSpecId, alarmId);
            setExactAlarm(context, workSpecId, alarmId, triggerAt);
        } else {
            int alarmId;
            // Reading and advancing the counter happen under one lock on IdGenerator.class, so two
            // threads in this process never reserve the same id.
            synchronized (IdGenerator.class) {
                workDatabase.beginTransaction();
                try {
                    Long storedId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                    // With no stored counter the first id handed out is 0.
                    if (storedId != null) {
                        alarmId = storedId.intValue();
                    } else {
                        alarmId = 0;
                    }
                    // The next id wraps back to 0 once Integer.MAX_VALUE has been handed out
                    int nextId = alarmId != Integer.MAX_VALUE ? alarmId + 1 : 0;
                    // Saves the counter for the next caller. For example, a stored 41 hands out 41
                    // and saves 42.
                    PreferenceDao preferenceDao = workDatabase.preferenceDao();
                    Preference preference = new Preference("next_alarm_manager_id", nextId);
                    preferenceDao.insertPreference(preference);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    // Runs in finally, so it happens even when the read or write above throws.
                    workDatabase.endTransaction();
                }
            }
            // Pairs the work spec with the newly reserved id before the alarm is set.
            SystemIdInfo info = new SystemIdInfo(workSpecId, alarmId);
            systemIdInfoDao.insertSystemIdInfo(info);
            setExactAlarm(context, workSpecId, alarmId, triggerAt);
        }
    }

    /**
     * Cancels the alarm that was registered for the given work spec under {@code alarmId}.
     *
     * @param context   The application's {@link Context}
     * @param workSpecId  The id of the work spec
     * @param alarmId The identifier of the alarm associated with the work spec
     */
    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        // FLAG_NO_CREATE returns null when no PendingIntent matches this request code and intent,
        // so an id that never had an alarm cancels nothing.
        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent =
                PendingIntent.getService(
                        context,
                        alarmId,
                        new Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET")
                                .putExtra("KEY_WORKSPEC_ID", workSpecId),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);

        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG, String.format(
                    "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Sets an exact wake-up alarm for a specific work spec.
     *
     * @param context     The {@link Context}
     * @param workSpecId  The id of the work spec
     * @param alarmId The id which uniquely identifies the alarm.
     * @param triggerAt   The wall-clock time at which to trigger the alarm next.
     */
    public static void setExactAlarm(Context context, String workSpecId, int alarmId,
                                     long triggerAt) {
        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // Same request code and intent as cancelAlarm, so cancelAlarm finds this one.
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                new Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET")
                        .putExtra("KEY_WORKSPEC_ID", workSpecId),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        if (alarmManager != null) {
            // triggerAt is wall-clock milliseconds since the epoch, and RTC_WAKEUP wakes the
            // device. Without an AlarmManager nothing is set.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
