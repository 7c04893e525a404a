/*
 * Hands out one shared MutableLiveData per string key, created on first request, so senders and
 * observers that ask for the same key get the same object.
 */
package bus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Events between screens, one MutableLiveData per key. It keeps the last value, so an observer
 * that comes later still gets it.
 */
public final class LiveDataBus {

    private static final Map<String, MutableLiveData<Object>> BUS = new HashMap<>();

    /**
     * synchronized because callers such as a background Worker may ask concurrently, and both must
     * receive one instance per key.
     */
    public static synchronized MutableLiveData<Object> get(String key) {
        MutableLiveData<Object> liveData = BUS.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            BUS.put(key, liveData);
        }
        return liveData;
    }
}
