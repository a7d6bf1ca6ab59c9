/*
 * Adapts a list of Status objects to a ListView. Each row shows one item's getText() in the
 * tv_name view of the items_row layout. The adapter keeps the list reference it is given, with the
 * position used as the item id.
 */
package com.quavatia.heropantistatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class StatusAdapter extends BaseAdapter {
    private Context context;
    private List<Status> statuses;

    public StatusAdapter(Context context,List<Status> statuses){
        this.context=context;
        this.statuses=statuses;
    }


    @Override
    public int getCount() {
        // The count follows the current size of the list held here.
        return statuses.size();
    }

    @Override
    public Object getItem(int i) {
        return statuses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, e.g. row 3 has id 3.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call rather than reusing convertView. attachToRoot is
        // false because the ListView adds the row itself.
        convertView=inflater.inflate(R.layout.items_row,viewGroup,false);
        TextView tv_name=convertView.findViewById(R.id.tv_name);
        tv_name.setText(statuses.get(i).getText());
        return convertView;
    }
}
