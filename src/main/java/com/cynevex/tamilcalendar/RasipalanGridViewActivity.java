/*
 * Adapter that turns two parallel arrays into grid cells, each an inflated rasigridview_layout
 * showing the label and image at its position. getCount comes from the label array, so the image
 * array must be at least as long. Items are not exposed through getItem or getItemId, which leaves
 * callers to work from the position.
 */
package com.cynevex.tamilcalendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class RasipalanGridViewActivity extends BaseAdapter {

    private Context mContext;
    private final String[] gridViewString;
    private final int[] gridViewImageId;

    public RasipalanGridViewActivity(Context context, String[] gridViewString, int[] gridViewImageId) {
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
    public View getView(int position, View convertView, ViewGroup parent) {

        View gridViewAndroid;
        // A null convertView means no recycled cell is available, so a new one is inflated.
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view to it.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            gridViewAndroid = layoutInflater.inflate(R.layout.rasigridview_layout, parent, false);
        }
        else {
           gridViewAndroid = convertView;
        }
        // Bind on every call so recycled cells show the current item
        TextView textViewAndroid =  gridViewAndroid.findViewById(R.id.android_gridview_text);
        ImageView imageViewAndroid = gridViewAndroid.findViewById(R.id.android_gridview_image);
        textViewAndroid.setText(gridViewString[position]);
        imageViewAndroid.setImageResource(gridViewImageId[position]);
        return gridViewAndroid;
    }
}
