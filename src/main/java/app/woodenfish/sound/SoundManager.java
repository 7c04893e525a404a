/*
 * Holds a single SoundPool for the whole process, created lazily by getInstance. Two maps keyed by
 * raw resource id sit beside it, one for loaded sound ids and one for the last stream ids, and all
 * callers share the same pool and maps.
 */
package app.woodenfish.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

/**
 * One SoundPool per process for short effects, with the sound id loaded for each raw resource and
 * the stream id of its last play.
 */
public final class SoundManager {

    private static SoundManager instance;

    public SoundPool soundPool;
    public final Map<Integer, Integer> soundIds = new HashMap<>();
    public final Map<Integer, Integer> streamIds = new HashMap<>();
    /**
     * True once a load has finished successfully.
     */
    public boolean loaded;

    private SoundManager() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // Caps simultaneous playback at four streams.
        soundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attributes).build();
    }

    /**
     * synchronized keeps two first callers from building two pools.
     */
    public static synchronized SoundManager getInstance(Context context) {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }
}
