/*
 * Checks ArmsUtil.isVip against user info stored as JSON under "USERINFO", and checks that values
 * written through MMKVUtil are still read back after MMKV is initialized again. The storeUser
 * helper writes the stored user so that each isVip call reads the last level and end time written.
 */
package com.garromex.worker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the screens rest on: VIP from the stored user info (an expired VIP is no VIP), and the
 * stored values surviving a restart of the key-value store.
 */
@RunWith(RobolectricTestRunner.class)
public class ArmsUtilTest {

    /**
     * Stores a whole response body {code, data}, so isVip has to read vipLevel and vipEndTime from
     * inside data; each call overwrites the previous user.
     */
    private static void storeUser(int vipLevel, long vipEndTime) {
        MMKVUtil.saveString("USERINFO", "{\"code\":0,\"data\":{\"vipLevel\":" + vipLevel
                + ",\"vipEndTime\":" + vipEndTime + ",\"name\":\"师傅\"}}");
    }

    @Test
    public void vipNeedsALevelAndAnEndTimeStillAhead() {
        // One day is 86,400,000 ms, so the end times sit a day ahead of or behind now.
        long day = 24 * 3600 * 1000L;
        assertFalse("no stored user", ArmsUtil.isVip());
        storeUser(3, System.currentTimeMillis() + day);
        assertTrue(ArmsUtil.isVip());
        storeUser(3, System.currentTimeMillis() - day);
        assertFalse("expired", ArmsUtil.isVip());
        storeUser(0, System.currentTimeMillis() + day);
        assertFalse("no level", ArmsUtil.isVip());
        // The two-argument form takes the level and end time directly; an end only 1 ms in the
        // past already counts as no VIP.
        assertTrue(ArmsUtil.isVip(1, System.currentTimeMillis() + day));
        assertFalse(ArmsUtil.isVip(1, System.currentTimeMillis() - 1));
    }

    @Test
    public void storedValuesReadBackAfterARestart() {
        MMKVUtil.saveString("token", "abc");
        MMKVUtil.saveInt("userId", 7);
        // Initializing MMKV again acts as the restart, so the reads below must come from the
        // persisted values.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        assertEquals("abc", MMKVUtil.getString("token"));
        assertEquals(7, MMKVUtil.getInt("userId"));
        MMKVUtil.removeAllData();
        // After removeAllData, a missing string reads back as "" rather than null.
        assertEquals("", MMKVUtil.getString("token"));
    }
}
