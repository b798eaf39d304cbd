package lib.morkim.mfw.repo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Reads and writes SharedPreferences files by name. Every write is committed at once.
 */
public class SpRepo {

    private final Context context;

    public SpRepo(Context context) {
        this.context = context;
    }

    /**
     * Returns the stored value of each key of the defaults, or its default when the key is not
     * stored.
     */
    public Map<String, Object> read(String source, Map<String, Object> defaults) {
        Map<String, ?> stored = preferences(source).getAll();

        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            String key = entry.getKey();
            values.put(key, stored.containsKey(key) ? stored.get(key) : entry.getValue());
        }

        return values;
    }

    /**
     * Returns everything stored in the file.
     */
    public Map<String, ?> read(String source) {
        return preferences(source).getAll();
    }

    /**
     * Stores each value under its key with the type it has. A null value removes the key.
     */
    public void write(String source, Map<String, ?> values) {
        SharedPreferences.Editor editor = preferences(source).edit();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            put(editor, entry.getKey(), entry.getValue());
        }
        editor.commit();
    }

    public void write(String source, UUID key, String value) {
        SharedPreferences.Editor editor = preferences(source).edit();
        editor.putString(key.toString(), value);
        editor.commit();
    }

    public void delete(String source, String key) {
        SharedPreferences.Editor editor = preferences(source).edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes everything stored in the file.
     */
    public void delete(String source) {
        SharedPreferences.Editor editor = preferences(source).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Reads a long from the app's default SharedPreferences.
     */
    public static long readLong(Context context, String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
    }

    /**
     * Writes a long to the app's default SharedPreferences.
     */
    public static void writeLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    private SharedPreferences preferences(String source) {
        return context.getSharedPreferences(source, Context.MODE_PRIVATE);
    }

    private static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
    }
}
