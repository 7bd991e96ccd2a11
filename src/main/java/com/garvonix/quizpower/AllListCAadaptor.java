/*
 * Adapts a list of CurrentAffairsLevelInfo to rows of the tgkmylist layout, each showing the
 * level's name beside an icon. The list and the image array are kept by reference, so a change the
 * caller makes to either shows the next time the list redraws its rows.
 */
package com.garvonix.quizpower;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonix.quizpower.bean.CurrentAffairsLevelInfo;

import java.util.ArrayList;

/**
 * List rows for levels: the first image beside each level's name.
 */
public class AllListCAadaptor extends BaseAdapter {
    private final LayoutInflater inflater;
    private final ArrayList<CurrentAffairsLevelInfo> levels;
    private final int[] images;

    public AllListCAadaptor(Context context, ArrayList<CurrentAffairsLevelInfo> levels, int[] images) {
        this.inflater = LayoutInflater.from(context);
        this.levels = levels;
        this.images = images;
    }

    @Override
    public int getCount() {
        return levels.size();
    }

    @Override
    public CurrentAffairsLevelInfo getItem(int position) {
        return levels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the level number, not the position, so item-click listeners receive the
        // level number as their id argument.
        return levels.get(position).getLevelNo();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and its text and image are set again on every call.
        // Every row shows images[0], so the array needs at least one entry.
        View row = convertView != null ? convertView : inflater.inflate(R.layout.tgkmylist, parent, false);
        ((TextView) row.findViewById(R.id.Itemname)).setText(levels.get(position).getLevelName());
        ((ImageView) row.findViewById(R.id.icon)).setImageResource(images[0]);
        return row;
    }
}
