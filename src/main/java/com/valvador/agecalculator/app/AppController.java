/*
 * Application subclass whose startup runs only the framework's default initialization.
 */
package com.valvador.agecalculator.app;

import android.app.Application;

public class AppController extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
