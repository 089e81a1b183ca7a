/*
 * Checks where SplashActivity goes after its delay, based on what StoreUserData holds. A stored
 * name with recheck set leads to MainActivity. Without recheck, the name is cleared and
 * LoginActivity opens. A stored users_date is passed on as the dates extra.
 */
package com.teltatix.daily.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());

    /**
     * Idling 2900 ms starts nothing, and 100 ms more finishes the splash, so the hand-off comes in
     * the last 100 ms before the 3000 ms mark.
     */
    private Intent openedAfterSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void storedUserWithRecheckOpensMain() {
        store.setString("name", "Asha");
        store.setBoolean("recheck", true);
        assertEquals(MainActivity.class.getName(), openedAfterSplash().getComponent().getClassName());
    }

    @Test
    public void withoutRecheckTheStoredNameIsBlankedAndLoginOpens() {
        store.setString("name", "Asha");
        assertEquals(LoginActivity.class.getName(), openedAfterSplash().getComponent().getClassName());
        // The cleared name is read back from the store after the splash has run.
        assertEquals("", store.getString("name"));
    }

    @Test
    public void beforeTheSettingsReplyMainGetsTheStoredDate() {
        store.setString("name", "Asha");
        store.setBoolean("recheck", true);
        // Without a settings reply in time, the stored date is what MainActivity receives.
        store.setString("users_date", "2020-01-01");
        assertEquals("2020-01-01", openedAfterSplash().getStringExtra("dates"));
    }
}
