/*
 * Robolectric tests of MainActivity's Play and Watch states, which depend on welcomeAmount and
 * rewardAmount in the MyPreferences file. With nothing stored the screen offers Play. With both
 * values at 0 it offers Watch and waits for a rewarded ad. Static helpers write and read those
 * values and read a TextView's text, and GameActivityTest reuses them.
 */
package com.dordevio.senbikursundoktur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * commit writes synchronously, so the values are in place before the activity under test reads
     * them.
     */
    static void store(int welcomeAmount, int rewardAmount) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                .edit().putInt("welcomeAmount", welcomeAmount).putInt("rewardAmount", rewardAmount).commit();
    }

    /**
     * Returns -1 when the key was never written, so an absent value can be told apart from a
     * stored 0.
     */
    static int stored(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                .getInt(key, -1);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstLaunchShowsPlay() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(activity.getString(R.string.Play), text(activity, R.id.tvWatch));
        assertEquals(activity.getString(R.string.dailyLeadReady), text(activity, R.id.dailyLead));
    }

    @Test
    public void watchStateWaitsForAnAd() {
        store(0, 0);
        // Only create runs, so the ad load posted to the main looper has not yet been delivered.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(activity.getString(R.string.Watch), text(activity, R.id.tvWatch));
        assertEquals(activity.getString(R.string.dailyLead), text(activity, R.id.dailyLead));
        // Half alpha marks the Watch button while no ad is loaded; a click then stores nothing and
        // starts nothing.
        assertEquals(0.5f, activity.tvWatch.getAlpha(), 0f);

        activity.tvWatch.performClick();
        assertEquals(0, stored("rewardAmount"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Running the posted load callback delivers an ad, and the button goes back to full alpha.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, activity.tvWatch.getAlpha(), 0f);
    }

    @Test
    public void playUsesTheWelcomePassAndStartsProcess() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.tvWatch.performClick();
        assertEquals(0, stored("welcomeAmount"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProcessActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void watchShowsTheAdStoresTheRewardAndLoadsANewAd() {
        store(0, 0);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Lets the ad load before the click, so the click shows the ad and earns a reward of 1.
        shadowOf(Looper.getMainLooper()).idle();
        activity.tvWatch.performClick();
        assertEquals(1, stored("rewardAmount"));
        assertEquals(activity.getString(R.string.Play), text(activity, R.id.tvWatch));
        assertEquals(activity.getString(R.string.dailyLeadReady), text(activity, R.id.dailyLead));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The used ad was replaced on dismissal, so the next Watch click shows an ad again.
        store(0, 0);
        // Runs the replacement load; the amounts were just reset to 0, so a stored 1 comes from
        // the second ad.
        shadowOf(Looper.getMainLooper()).idle();
        activity.tvWatch.performClick();
        assertEquals(1, stored("rewardAmount"));
    }

    @Test
    public void privacyOpensThePrivacyAddress() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.privacy).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Compared as a parsed Uri, so the scheme, path and trailing slash must all match.
        assertEquals(Uri.parse("http://privacy.example/privacy-policy.html/"), started.getData());
    }
}
