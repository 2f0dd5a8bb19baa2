/*
 * Stand-in for the support library's ActivityCompat, which ARouter 1.5.2 calls to start a screen
 * (an Android build's Jetifier points that call at androidx.core; support-v4 is left out here).
 */
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
