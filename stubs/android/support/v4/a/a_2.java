// Stand-in for the Android support library (not served here): the permission check.
package android.support.v4.a;

import android.content.Context;

public class a_2 {

    /** The platform's answer for this app, 0 when granted. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
