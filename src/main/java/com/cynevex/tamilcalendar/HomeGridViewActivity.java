/*
 * Adapts two parallel arrays, labels and drawable resource ids, into grid cells inflated from
 * homegridview_layout. getCount takes its size from the label array alone. getView reads both
 * arrays at the same position, so the image array must be at least as long as the label array.
 */
package com.cynevex.tamilcalendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

/**
 * GridView Adapter.
 */

public class HomeGridViewActivity extends BaseAdapter {
    /**
     * Used only to obtain the layout inflater system service when a new cell is created.
     */
    private Context mContext;

    private final String[] gridViewString;

    private final int[] gridViewImageId;

    public HomeGridViewActivity(Context context, String[] gridViewString, int[] gridViewImageId) {
        mContext = context;
        this.gridViewImageId = gridViewImageId;
        this.gridViewString = gridViewString;
    }

    @Override
    public int getCount() {
        return gridViewString.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View gridViewAndroid;


        // A recycled cell is reused when the grid passes one, and a new cell is inflated only
        // otherwise. In either case both child views are bound again on every call, so a reused
        // cell never keeps an earlier position's text or image.
        if (view == null) {

            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

            // The parent is passed so the cell gets the grid's layout params. attachToRoot is
            // false because the GridView adds the returned view itself.
            gridViewAndroid = layoutInflater.inflate(R.layout.homegridview_layout, viewGroup, false);

        } else {
            gridViewAndroid = view;
        }

        TextView textViewAndroid = gridViewAndroid.findViewById(R.id.android_gridview_text);
        ImageView imageViewAndroid = gridViewAndroid.findViewById(R.id.android_gridview_image);

        textViewAndroid.setText(gridViewString[i]);
        imageViewAndroid.setImageResource(gridViewImageId[i]);


        return gridViewAndroid;

    }

}
