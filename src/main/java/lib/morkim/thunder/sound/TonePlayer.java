/*
 * Plays a short bleep a fixed number of times on a repeating timer. The sound loads into a
 * SoundPool asynchronously, and a play request made before loading completes is remembered and run
 * from onLoadComplete. The play and stop methods, the timer task and the load callback all lock
 * the instance, so the counter, timer and flags change under one monitor.
 */
package lib.morkim.thunder.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.util.TimerTask;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.R;

@SuppressWarnings("deprecation")
public class TonePlayer
        implements SoundPool.OnLoadCompleteListener {
    
    /**
     * Number of bleeps per play call; after the third, the task stops the timer.
     */
    private static final int BLEEP_COUNT_MAX = 3;
    private static final int INTERVAL = 2500;
    
    private final int bleepId;
    private boolean isPendingStart;
    private boolean isReady;
    private SoundPool soundPool;
    
    private int bleepsCount;
    private MTimer timer;
    
    public TonePlayer(Context context) {
        createSoundPool();
    
        // The listener is set before load so that an early completion is not missed.
        soundPool.setOnLoadCompleteListener(this);
        bleepId = soundPool.load(context, R.raw.bleep, 1);
    }
    
    private void createSoundPool() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            createNewSoundPool();
        else
            createOldSoundPool();
    }
    
    private void createNewSoundPool() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }
    
    private void createOldSoundPool() {
        // One stream on the music stream with quality argument 0, for older API levels; this
        // deprecated constructor is why warnings are suppressed.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    }
    
    public void play() {
        synchronized (this) {
            bleepsCount = 0;
    
            // Stopping the old timer first means a repeated play restarts the sequence instead of
            // running two timers at once.
            if (timer != null)
                timer.stop();
            timer = new MTimer();
    
            if (isReady) {
                isPendingStart = false;
        
                timer.start(new TimerTask() {
                    @Override
                    public void run() {
                        synchronized (TonePlayer.this) {
                            // Full volume on both channels, priority 0, no looping, normal rate.
                            soundPool.play(bleepId, 1, 1, 0, 0, 1);
                            bleepsCount++;
                    
                            // stop re-enters the lock already held here, which Java allows because
                            // monitors are reentrant.
                            if (bleepsCount >= BLEEP_COUNT_MAX)
                                stop();
                        }
                    }
                }, 0, INTERVAL);
            } else
                isPendingStart = true;
        }
    }
    
    public void stop() {
        synchronized (this) {
            isPendingStart = false;
            
            if (timer != null)
                timer.stop();
            
            bleepsCount = 0;
        }
    }
    
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        synchronized (this) {
            isReady = true;
    
            // A play request that came before loading finished runs now; play takes the held lock
            // again reentrantly.
            if (isPendingStart)
                play();
        }
    }
}
