/*
 * Starts the MMKV store once per process and exposes it through a static field that the put helper
 * and other code write to. WorkManager takes its configuration from this class.
 */
package app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.tencent.mmkv.MMKV;

/**
 * The application. It opens the key-value store that every screen reads through {@link #mmkv} and
 * gives WorkManager its configuration, as the host would after merging the manifests.
 */
public class App extends Application implements Configuration.Provider {

    public static MMKV mmkv;

    @Override
    public void onCreate() {
        super.onCreate();
        // initialize must come before defaultMMKV. mmkv stays null until this runs, so put works
        // only after the application has been created.
        MMKV.initialize(this);
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * Stores a Boolean, Integer or Long under key; values of other types are not stored.
     */
    public static void put(String key, Object value) {
        if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        }
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
