/*
 * Shows a list of Type.DataBean names as rows, with at most one row highlighted white and the rest
 * grey (eeeeee). The selection lives in CheckedMap. The constructor seeds it so position 0 is
 * chosen, and each bind reads it to paint the row. Binding also records the row's view per
 * position in map. A click repaints every recorded view grey, paints the clicked one white,
 * rewrites CheckedMap so only that position is true, then reports the position to the OnItemClick
 * listener if one is set.
 */
package com.example.administrator.teststore.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.teststore.BaseHolder;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.databinding.ItemFragmentMainTyptrecyBinding;
import com.example.administrator.teststore.entity.Type;
import com.example.administrator.teststore.web.initer.OnItemClick;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment_Main_TypeRecy_Adapter extends RecyclerView.Adapter<BaseHolder> {
    private List<Type.DataBean> items;
    /**
     * Holds the binding of the row bound most recently; each onBindViewHolder call overwrites it.
     */
    private ItemFragmentMainTyptrecyBinding binding;
    /**
     * Maps a position to its row layout view; filled during binding and read on click, with
     * entries only added or replaced, never removed.
     */
    private Map<Integer, View> map = new HashMap<>();
    private Fragment fragment;
    /**
     * Maps a position to its selected flag; a position with no entry counts as not selected.
     */
    private Map<Integer, Boolean> CheckedMap = new HashMap<>();
    private OnItemClick onItemClick;
    private List<Integer> integers = new ArrayList<>();
    private int mSelectedPos = -1;

    public Fragment_Main_TypeRecy_Adapter(Fragment fragment, List<Type.DataBean> items) {
        this.fragment = fragment;
        this.items = items;
        // Selects position 0 at start; with an empty list the loop runs zero times and nothing is
        // selected.
        initCheckedMap(0, items.size());
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_fragment_main_typtrecy, parent, false);
        return new BaseHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        binding = (ItemFragmentMainTyptrecyBinding) holder.getBinding();
        binding.fragmentMainTyperecyName.setText(items.get(position).getName());
        Boolean checked = getChecked(position);
        //每次绑定都要判定
        if (checked) {
            binding.fragmentLinearTyperecyName.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.white));
        } else {
            binding.fragmentLinearTyperecyName.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.eeeeee));
        }
        // The map keeps the view that shows each position now, so a click paints the clicked row.
        setMap(position, binding.fragmentLinearTyperecyName);
        // The position is captured at bind time, so the listener reports the position this row had
        // when it was last bound.
        setListener(binding, holder.getAdapterPosition());
        binding.executePendingBindings();
    }


    private void setListener(final ItemFragmentMainTyptrecyBinding binding, final int position) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击任意条目
                View itemView = getItemView(position);

                // Every recorded row is greyed first and the clicked one whitened after, so the
                // white set last wins even if the same view was recorded under two positions.
                initStated();
                setStated(itemView);
                // Keeps CheckedMap in step with the repaint so rows bound later, for example after
                // scrolling, show the same choice.
                initCheckedMap(position, getItemCount());
                //回掉施用
                if (onItemClick != null) {
                    onItemClick.setOnItemClickListener(position);
                }
            }
        });
    }

    public void setItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setMap(int position, View view) {
        map.put(position, view);
    }

    public View getItemView(int position) {
        return map.get(position);
    }


    public void initStated() {
        Collection<View> values = map.values();
        for (View view : values) {
            view.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.eeeeee));
        }
    }

    public void setStated(View view) {
        view.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.white));
    }


    //初始化
    public void initCheckedMap(int position, int length) {
        // For example, position 2 with length 4 gives {0:false, 1:false, 2:true, 3:false}; a
        // position outside 0..length-1 leaves every entry false.
        for (int i = 0; i < length; i++) {
            if (position == i) {
                setChecked(i, true);
            } else
                setChecked(i, false);
        }
    }

    //设置当前条目状态
    public void setChecked(int position, boolean checked) {
        CheckedMap.put(position, checked);
    }

    //获取当前条目状态
    public Boolean getChecked(int position) {
        // A position with no entry, such as one added after construction, reads as false rather
        // than null, so unboxing it in onBindViewHolder does not throw.
        return CheckedMap.containsKey(position) ? CheckedMap.get(position) : false;
    }
}
