// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV): a key-value store kept in SharedPreferences file "mmkv.default",
// written synchronously so values survive a restart. Like MMKV, a value is stored untyped: it can be read back with
// another numeric decoder (a long saved with encode reads through decodeInt), and a missing key reads as
// null / false / 0.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Must run before defaultMMKV(); returns the root folder of the store. */
    public static String initialize(Context context) {
        synchronized (MMKV.class) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
            defaultInstance = null;
        }
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (appContext == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV(appContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
            }
            return defaultInstance;
        }
    }

    // Values are kept as "<type>:<text>" so that any decoder can read them.
    private boolean put(String key, char type, String text) {
        return prefs.edit().putString(key, type + ":" + text).commit();
    }

    private String text(String key) {
        String v = prefs.getString(key, null);
        return v != null && v.startsWith("S:") ? v.substring(2) : null;
    }

    private Number number(String key) {
        String v = prefs.getString(key, null);
        if (v == null || v.length() < 2) return null;
        String text = v.substring(2);
        try {
            switch (v.charAt(0)) {
                case 'B':
                    return Boolean.parseBoolean(text) ? 1 : 0;
                case 'L':
                    return Long.parseLong(text);
                case 'F':
                    return Float.parseFloat(text);
                case 'D':
                    return Double.parseDouble(text);
                default:
                    return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, 'S', value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, 'B', String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, 'L', String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, 'F', String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, 'D', String.valueOf(value));
    }

    public String decodeString(String key) {
        return text(key);
    }

    public boolean decodeBool(String key) {
        Number n = number(key);
        return n != null && n.doubleValue() != 0;
    }

    public int decodeInt(String key) {
        Number n = number(key);
        return n == null ? 0 : n.intValue();
    }

    public long decodeLong(String key) {
        Number n = number(key);
        return n == null ? 0L : n.longValue();
    }

    public float decodeFloat(String key) {
        Number n = number(key);
        return n == null ? 0f : n.floatValue();
    }

    public double decodeDouble(String key) {
        Number n = number(key);
        return n == null ? 0d : n.doubleValue();
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }
}
