package com.garvonix.quizpower;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether a network is connected. getInstance keeps the application context, so an
 * instance made with the plain constructor answers from the last context given; before any, it
 * answers false.
 */
public class Connectiondetector {
    private static Context appContext;

    public static Connectiondetector getInstance(Context context) {
        appContext = context.getApplicationContext();
        return new Connectiondetector();
    }

    public boolean isOnline() {
        if (appContext == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
