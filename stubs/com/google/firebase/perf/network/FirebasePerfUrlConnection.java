// Stand-in for Firebase Performance Monitoring's URL connection wrapper (firebase-perf, not served
// by any registry): returns the connection unchanged and measures nothing.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}
