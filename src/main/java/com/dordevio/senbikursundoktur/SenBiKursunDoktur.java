/*
 * Application subclass whose onCreate only calls through to the superclass.
 */
package com.dordevio.senbikursundoktur;

import android.app.Application;

public class SenBiKursunDoktur extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
