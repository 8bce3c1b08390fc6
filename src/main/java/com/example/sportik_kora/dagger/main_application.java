/*
 * Application class that builds on the dependency-injection component application and installs
 * MultiDex when its base context is attached.
 */
package com.example.sportik_kora.dagger;

import android.content.Context;

import androidx.multidex.MultiDex;

import app.di.component.ComponentApplication;

public class main_application extends ComponentApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }
}
