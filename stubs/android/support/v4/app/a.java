// Stand-in for the Android support library (not served here): the permission request.
package android.support.v4.app;

import android.app.Activity;

public class a {

    /** The platform answers through the activity's onRequestPermissionsResult. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
