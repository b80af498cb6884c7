/*
 * Backs a ListView of Type.DataBean names, keeping a ViewHolder in each row's tag. Each row's
 * clickable layout is recorded in a map keyed by position. A click paints every recorded layout
 * eeeeee, paints the clicked one white, then passes the position to an optional OnItemClick. The
 * viewHolder field is shared state: getView sets it and setListener reads it straight after.
 */
package com.example.administrator.teststore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.teststore.R;
import com.example.administrator.teststore.entity.Type;
import com.example.administrator.teststore.web.initer.OnItemClick;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Adapter_Type_List extends BaseAdapter {
    /**
     * put never removes an older key, so a recycled layout can stay listed under positions it
     * showed before. initStated still reaches it through any of them.
     */
    private Map<Integer, View> map = new HashMap<>();
    private List<Integer> integers = new ArrayList<>();
    private List<Type.DataBean> items;
    private LayoutInflater layoutInflater;
    /**
     * Holds only the holder of the row getView is building. setListener must run before the next
     * getView replaces it.
     */
    private ViewHolder viewHolder;
    private OnItemClick onItemClick;
    private String otherid;

    public Adapter_Type_List(Context context, List<Type.DataBean> items) {
        this.items = items;
        this.layoutInflater = LayoutInflater.from(context);

    }

    public void setOtherid(String otherid) {
        this.otherid = otherid;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView != null) {
            view = convertView;
            // The tag is the ViewHolder attached when this view was first inflated in the branch
            // below.
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = layoutInflater.inflate(R.layout.item_chooseshop_or_supplier, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.fragment_linear_typerecy_name = (LinearLayout) view.findViewById(R.id.fragment_linear_typerecy_name);
            viewHolder.fragment_main_typerecy_name = (TextView) view.findViewById(R.id.fragment_main_typerecy_name);
            view.setTag(viewHolder);
        }
        // A recycled row is registered and listens again under the position it shows now.
        setMap(position, viewHolder.fragment_linear_typerecy_name);
        // Must follow the holder assignment above, because setListener attaches to the layout held
        // in the viewHolder field.
        setListener(position);

        viewHolder.fragment_main_typerecy_name.setText(items.get(position).getName());
        return view;
    }

    private void setListener(final int position) {
        viewHolder.fragment_linear_typerecy_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getView registered this row through setMap under the position it shows.
                View itemView = getItemView(position);
                // The reset must come first so that setStated leaves only the clicked row white.
                // In the other order the clicked row would be painted eeeeee too.
                initStated();
                setStated(itemView);
                if (onItemClick != null) {
                    onItemClick.setOnItemClickListener(position);
                }
            }
        });
    }

    public void setItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    class ViewHolder {
        TextView fragment_main_typerecy_name;
        LinearLayout fragment_linear_typerecy_name;
    }


    /**
     * Keeps the view that shows the position now, in place of any earlier one.
     */
    public void setMap(int position, View view) {
        map.put(position, view);


    }

    public View getItemView(int position) {
        return map.get(position);
    }

    /**
     * Colours every layout ever recorded, including ones now off screen or reused for other
     * positions.
     */
    public void initStated() {

        Collection<View> values = map.values();
        for (View v : values) {
            v.setBackgroundColor(layoutInflater.getContext().getResources().getColor(R.color.eeeeee));
        }


    }

    public void setStated(View view) {
        view.setBackgroundColor(layoutInflater.getContext().getResources().getColor(R.color.white));
    }

    /**
     * Colours a single view eeeeee, the same reset colour that initStated applies to all recorded
     * views.
     */
    public void setStatedHui(View view) {
        view.setBackgroundColor(layoutInflater.getContext().getResources().getColor(R.color.eeeeee));
    }


}
