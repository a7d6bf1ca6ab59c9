// Stand-in for the Android support library (not served here): the activity base class.
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {
}
