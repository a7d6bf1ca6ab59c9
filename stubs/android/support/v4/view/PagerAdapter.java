// Stand-in for the Android support library (not served here): the pages of a ViewPager.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    /** The view of the page at this position. */
    public abstract View instantiateItem(ViewGroup container, int position);
}
