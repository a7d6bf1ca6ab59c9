/*
 * Adapts a list of Status to a ViewPager. Each page is a new centred TextView that instantiateItem
 * builds, adds to the container and returns as the page key, and destroyItem removes that same
 * view again. Because the view itself is the key, isViewFromObject only needs an identity
 * comparison.
 */
package com.quavatia.heropantistatus;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * One page per status in ReadStatus's pager, showing its text.
 */
public class StatusPagerAdapter extends PagerAdapter {
    private Context context;
    private List<Status> statuses;

    public StatusPagerAdapter(Context context,List<Status> statuses){
        this.context=context;
        this.statuses=statuses;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the count follows its current size.
        return statuses.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        TextView page=new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setTextSize(22);
        page.setText(statuses.get(position).getText());
        // The pager expects instantiateItem to add the page view itself; without this line the
        // page would never appear.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view==page;
    }
}
