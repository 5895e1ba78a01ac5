/*
 * Robolectric tests of GameActivity's fortune flow. The activity starts with a banner and a hidden
 * pour button, and after 200 ms of main-looper time it shows the lead picture and the button. A
 * click on the button shows a fortune text with the Again and Share buttons. The tests set the
 * stored amounts through MainActivityTest's helpers and follow the Again intent into a new
 * MainActivity. They also draw many Fal objects to check that each text comes with the picture at
 * the same array index.
 */
package com.dordevio.senbikursundoktur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Sets up the activity and advances the main looper by 200 ms so the delayed step shows the
     * pour button. It then clicks the button, which leaves a fortune on screen.
     */
    private static GameActivity startAndPour() {
        GameActivity activity = Robolectric.setupActivity(GameActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        activity.tvDokturBt.performClick();
        return activity;
    }

    @Test
    public void fortuneShowsTheLeadThenTheText() {
        // Stores welcome 0 and reward 1; the test expects creating the activity to use up the
        // reward and leave 0 stored.
        MainActivityTest.store(0, 1);
        GameActivity activity = Robolectric.setupActivity(GameActivity.class);
        assertEquals(0, MainActivityTest.stored("rewardAmount"));
        // loadAd puts one child into the banner view, so a single child means a banner request was
        // made.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
        assertNull(activity.kursunImage.getBackground());
        assertEquals(View.INVISIBLE, activity.tvDokturBt.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(activity.kursunImage.getBackground());
        assertEquals(View.VISIBLE, activity.tvDokturBt.getVisibility());

        activity.tvDokturBt.performClick();
        assertEquals(View.INVISIBLE, activity.tvDokturBt.getVisibility());
        assertEquals(View.VISIBLE, activity.tvFal.getVisibility());
        assertEquals(View.VISIBLE, activity.tvAgainBt.getVisibility());
        assertEquals(View.VISIBLE, activity.tvShareBt.getVisibility());
        List<String> fallar = Arrays.asList(activity.getResources().getStringArray(R.array.fallar));
        assertTrue(fallar.contains(activity.tvFal.getText().toString()));
    }

    @Test
    public void shareSendsTheShareText() {
        GameActivity activity = startAndPour();
        activity.tvShareBt.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(activity.getString(R.string.Sharetext), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void againReturnsToMainInTheWatchState() {
        // GameActivity uses up the reward, so the main screen that Again opens should be back in
        // the Watch state.
        MainActivityTest.store(0, 1);
        GameActivity activity = startAndPour();
        activity.tvAgainBt.performClick();
        assertEquals(View.GONE, activity.tvFal.getVisibility());
        assertNull(activity.kursunImage.getBackground());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flag is checked with a mask because the intent may carry other flags as well.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(mainActivity.getString(R.string.Watch), MainActivityTest.text(mainActivity, R.id.tvWatch));
    }

    @Test
    public void falGetirPairsEachTextWithItsLeadPicture() {
        GameActivity activity = Robolectric.setupActivity(GameActivity.class);
        List<String> fallar = Arrays.asList(activity.getResources().getStringArray(R.array.fallar));
        TypedArray kursunlar = activity.getResources().obtainTypedArray(R.array.kursunlar);
        Set<String> seen = new HashSet<>();
        // Forty draws: with only two fortunes, the chance that all draws match is 2 × (1/2)^40, so
        // the size check below almost never fails by chance.
        for (int i = 0; i < 40; i++) {
            Fal found = new Fal(activity, activity).falGetir();
            int sira = fallar.indexOf(found.getFal());
            assertTrue(sira >= 0);
            // The picture's source resource must equal the kursunlar id at the text's index, which
            // shows that both arrays are read with the same random index.
            assertEquals(kursunlar.getResourceId(sira, 0), shadowOf(found.getKursun()).getCreatedFromResId());
            seen.add(found.getFal());
        }
        kursunlar.recycle();
        assertTrue(seen.size() > 1);
    }
}
