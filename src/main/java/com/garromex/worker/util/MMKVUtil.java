/*
 * Static wrapper over MMKV's default instance, so every read and write goes to the same
 * process-wide store. getString turns a missing key into "", while the other getters return
 * whatever the MMKV decode call gives for an absent key. removeAllData clears only the four login
 * keys, leaving other keys such as LANGUAGE in place.
 */
package com.garromex.worker.util;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {
    /**
     * 从键值文件中
     * 获取指定key的值，如果不存在返回空串
     */
    public static String getString(String key) {
        // A null for a missing key becomes "", so callers cannot tell a missing key from a stored
        // empty string.
        String value = MMKV.defaultMMKV().decodeString(key);
        if (value == null)
            return "";
        else
            return value;
    }

    /**
     * 从键值文件中
     * 存入键值对
     */
    public static void saveString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 从键值文件中
     * 存入键值对
     */
    public static void saveBool(String key, Boolean value) {
        // The Boolean is unboxed to reach encode(String, boolean), so passing null throws
        // NullPointerException.
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 从键值文件中
     * 获取指定key的值，如果不存在返回false
     */
    public static Boolean getBool(String key) {
        return MMKV.defaultMMKV().decodeBool(key);
    }

    /**
     * 在键值文件中
     * 删除指定key的值
     */
    public static void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    /**
     * 在键值文件中
     * 删除登录相关的数据
     */
    public static void removeAllData() {
        // These four keys make up the login state that the IM kick-offline handler clears before
        // logging in again.
        remove("token");
        remove("userId");
        remove("USERINFO");
        remove("REFRESH_TOKEN");
    }


    /**
     * 从键值文件中
     * 获取指定key的值，如果不存在返回0
     */
    public static long getLong(String key) {
        return MMKV.defaultMMKV().decodeLong(key);
    }

    /**
     * 从键值文件中
     * 存入键值对
     */
    public static void saveLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 从键值文件中
     * 获取指定key的值，如果不存在返回0
     */
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * 从键值文件中
     * 存入键值对
     */
    public static void saveInt(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 从键值文件中
     * 存入键值对
     */
    public static void saveFloat(String key, float value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 从键值文件中
     * 获取指定key的值，如果不存在返回0
     */
    public static float getFloat(String key) {
        return MMKV.defaultMMKV().decodeFloat(key);
    }
    /**
     * 从键值文件中
     * 存入键值对
     */
    public static void saveDouble(String key, double value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 从键值文件中
     * 获取指定key的值，如果不存在返回0
     */
    public static double getDouble(String key) {
        return MMKV.defaultMMKV().decodeDouble(key);
    }

}
