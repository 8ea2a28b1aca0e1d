/*
 * Builds the home screen as a grid in which each cell pairs the label in gridViewString with the
 * drawable at the same index in gridViewImageId. A tap on a cell starts the activity class at that
 * index of screens. The three arrays are parallel, so adding or moving a screen means changing all
 * three at the same position.
 */
package com.cynevex.tamilcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Launcher: one grid cell for each screen that no other screen starts. Cell i opens screens[i].
 */
public class MainActivity extends AppCompatActivity {
    String[] gridViewString = {
            "இன்றைய காலண்டர்", "மாத காலண்டர்", "விடுமுறை தினங்கள்", "சுபமுகூர்த்த தினங்கள்",
            "ராசிபலன்", "கிரகப் பெயர்ச்சி", "திருமணப் பொருத்தம்"
    };

    int[] gridViewImageId = {
            R.drawable.home_daily, R.drawable.home_month, R.drawable.home_holidays, R.drawable.home_muhurtham,
            R.drawable.home_rasipalan, R.drawable.home_peyarchi, R.drawable.home_porutham
    };

    /**
     * The click listener indexes this array by grid position, so its order must match the labels
     * and images, or a cell would open a screen other than the one it shows; MenuTest checks this
     * exact order.
     */
    Class<?>[] screens = {
            DailyCalendarActivity.class, MonthlyCalendarView.class, MonthlyHolidaysActivity.class, MonthlyMuhurthamActivity.class,
            FolderRasipalanActivity.class, FolderPeyarchiActivity.class, PoruthamActivity.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rasigridview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        GridView androidGridView = findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(new HomeGridViewActivity(this, gridViewString, gridViewImageId));
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the adapter built over gridViewString, so it stays inside
                // screens only while the arrays have equal length.
                startActivity(new Intent(MainActivity.this, screens[position]));
            }
        });
    }
}
