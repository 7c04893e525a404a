/*
 * Runs when WorkManager executes it, reports the end of the white-noise timer through two
 * LiveDataBus keys, and then reports success.
 */
package com.obvavo.woodenfishclock.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import bus.LiveDataBus;

/**
 * The white-noise timer's work: when it runs, the white noise stops.
 */
public class MyWorker extends Worker {

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The start switch's "off" event stops the auto taps; the open white-noise screen turns
        // its switches off.
        LiveDataBus.get("live_data_start_soundpool").postValue(1);
        // postValue is used instead of setValue because doWork runs off the main thread; observers
        // receive the values on the main thread.
        LiveDataBus.get("live_data_cancel_tag").postValue(true);
        return Result.success();
    }
}
