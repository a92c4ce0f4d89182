// Stand-in for Google Play services' Status (not served): the code and message callers read.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int versionCode;
    /** The status code. */
    public final int c;
    /** The status message, or null. */
    public final String d;
    public final PendingIntent pendingIntent;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.c = statusCode;
        this.d = statusMessage;
        this.pendingIntent = pendingIntent;
    }
}
