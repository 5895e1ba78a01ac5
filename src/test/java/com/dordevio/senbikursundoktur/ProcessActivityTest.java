/*
 * Robolectric tests of ProcessActivity's flip gesture, driven by simulated accelerometer readings.
 * A run of ten face-down readings starts a sound and hides the prompt, and ten face-up readings
 * after that start GameActivity. Each test decides whether an accelerometer exists before the
 * activity is set up. setUp registers media info for the sound so the media player can load it.
 */
package com.dordevio.senbikursundoktur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ProcessActivityTest {

    private ShadowSensorManager sensors;
    private Sensor accelerometer;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Robolectric's media player needs info for each data source it plays; this gives the
        // sound resource a 600 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.scarysound),
                new ShadowMediaPlayer.MediaInfo(600, 0));
    }

    /**
     * Sends the same reading the given number of times; a z of 9.8 is gravity with the screen up,
     * and -9.8 with the screen face down.
     */
    private void tilt(float z, int readings) {
        for (int i = 0; i < readings; i++) {
            sensors.sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, z}).build());
        }
    }

    @Test
    public void flipPlaysTheSoundThenStartsTheGame() {
        // Added before setup so the activity finds an accelerometer and registers its listener.
        sensors.addSensor(accelerometer);
        ProcessActivity activity = Robolectric.setupActivity(ProcessActivity.class);
        View relativeProcess = activity.findViewById(R.id.relativeProcess);
        assertEquals(activity.getString(R.string.Turn), MainActivityTest.text(activity, R.id.turnLead));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());

        // Three face-up readings, then ten face-down ones: the tenth completes the flip and starts
        // the sound.
        tilt(9.8f, 3);
        tilt(-9.8f, 10);
        assertEquals(R.raw.scarysound, shadowOf(activity.mMediaPlayer).getSourceResId());
        assertTrue(activity.mMediaPlayer.isPlaying());
        assertEquals(View.INVISIBLE, relativeProcess.getVisibility());

        // Nine face-up readings are one too few; the tenth, below, starts GameActivity.
        tilt(9.8f, 9);
        assertNull(shadowOf(activity).getNextStartedActivity());
        tilt(9.8f, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void shortFlipDoesNothing() {
        sensors.addSensor(accelerometer);
        ProcessActivity activity = Robolectric.setupActivity(ProcessActivity.class);
        // Nine face-down readings never complete a flip, even when repeated with a face-up reading
        // between, so no player is created.
        tilt(9.8f, 1);
        tilt(-9.8f, 9);
        tilt(9.8f, 1);
        tilt(-9.8f, 9);
        assertNull(activity.mMediaPlayer);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeProcess).getVisibility());
    }

    @Test
    public void withoutAccelerometerNoListenerIsRegistered() {
        ProcessActivity activity = Robolectric.setupActivity(ProcessActivity.class);
        assertFalse(activity.accelerometerPresent);
        assertTrue(sensors.getListeners().isEmpty());
    }
}
