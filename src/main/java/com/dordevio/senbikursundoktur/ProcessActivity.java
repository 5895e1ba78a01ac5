/*
 * Waits for the user to turn the phone over before a round's result is shown. onCreate sets up
 * Reklam and the Turn prompt and picks the first accelerometer. onResume registers the listener
 * and onStop unregisters it. The listener keeps a reference z sign in mGZ and counts readings of
 * the opposite sign. Ten such readings in a row confirm a flip: face down plays a sound and hides
 * the layout, and face up starts GameActivity.
 */
package com.dordevio.senbikursundoktur;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class ProcessActivity extends AppCompatActivity implements View.OnClickListener, Animation.AnimationListener {

    boolean accelerometerPresent;
    SensorManager sensorManager;
    Sensor accelerometerSensor;
    TextView turnTv;


    MediaPlayer mMediaPlayer;
    private static final String TAG = "MotionControlService";
    /**
     * The number of opposite-sign readings in a row that confirms a flip.
     */
    private static final int MAX_COUNT_GZ_CHANGE = 10;

    /**
     * A value of 0 means no reference reading yet, and the next event takes its place.
     */
    private float mGZ = 0;
    private int mEventCountSinceGZChanged = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process);

        Reklam reklam = new Reklam(this, ProcessActivity.this);
        reklam.setUpBannerAd();
        reklam.bannergoster();

        turnTv = findViewById(R.id.turnLead);
        turnTv.setText(getResources().getString(R.string.Turn));

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer the listener is never registered, so no flip can be detected on
        // this screen.
        if (list.size() > 0) {
            accelerometerSensor = list.get(0);
            accelerometerPresent = true;
            }
        else {
            accelerometerPresent = false;
        }

        findViewById(R.id.turnLead).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        RelativeLayout relativeProcess = findViewById(R.id.relativeProcess);
        // The layout is made visible again here because the face-down branch hides it.
        relativeProcess.setVisibility(View.VISIBLE);
        if (accelerometerPresent) {
            sensorManager.registerListener(accelerometerListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    // Detects the phone being flipped: the z acceleration must keep the opposite sign for several events
    private SensorEventListener accelerometerListener = new SensorEventListener() {
        public void onSensorChanged(SensorEvent event) {
            RelativeLayout relativeProcess = findViewById(R.id.relativeProcess);

            // Example: the phone lies face up at about +9.8, so mGZ is positive. Ten readings near
            // -9.8 raise the count from 1 to 10, mGZ becomes negative and the face-down branch
            // runs. Ten positive readings after that start GameActivity.
            float gZ = event.values[2]; // acceleration along the z axis
            if (mGZ == 0) {
                mGZ = gZ;

            } else if (mGZ * gZ < 0) {
                mEventCountSinceGZChanged++;

                // The == test is enough because the count is reset to 0 right after it reaches the
                // limit.
                if (mEventCountSinceGZChanged == MAX_COUNT_GZ_CHANGE) {
                    mGZ = gZ;
                    mEventCountSinceGZChanged = 0;

                    // gZ is nonzero here, because the product with mGZ was negative.
                    if (gZ > 0) {
                        Log.d(TAG, "now screen is facing up.");
                        ProcessActivity.this.startActivity(new Intent(ProcessActivity.this, GameActivity.class));
                    } else if (gZ < 0) {
                        Log.d(TAG, "now screen is facing down.");
                        play(getApplicationContext(), R.raw.scarysound);
                        relativeProcess.setVisibility(View.INVISIBLE);
                    }
                }

            } else {
                // A same-sign or zero reading breaks a partial run. It becomes the new reference
                // and the count starts over. A zero reference is replaced by the next event.
                if (mEventCountSinceGZChanged > 0) {
                    mGZ = gZ;
                    mEventCountSinceGZChanged = 0;
                }
            }
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Any earlier player is released before a new one is created, so only one sound exists at a
     * time. On completion, stop releases the player.
     */
    public void play(Context context, int rawId) {
        stop();
        mMediaPlayer = MediaPlayer.create(context, rawId);
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });

        mMediaPlayer.start();
    }

    /**
     * Calling it more than once is harmless, because the field is nulled after release.
     */
    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Unregistering here pairs with the registration in onResume, so no events arrive while
     * another activity covers this one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (accelerometerPresent) {
            sensorManager.unregisterListener(accelerometerListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
