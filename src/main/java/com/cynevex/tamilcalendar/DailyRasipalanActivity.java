/*
 * Shows twelve labelled images in a grid and opens RasipalanActivity for the tapped cell. onCreate
 * loads the rasigridview layout, titles the toolbar, wraps the two parallel arrays in a
 * RasipalanGridViewActivity adapter and installs a click listener. The listener turns the cell
 * position into a fixed numeric "id" extra and a "categoryname" extra, so the grid order, both
 * arrays and the switch cases must all stay aligned by index.
 */
package com.cynevex.tamilcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class DailyRasipalanActivity extends AppCompatActivity {
    GridView androidGridView;
    private Toolbar toolbar;
    /**
     * Cell captions in grid order; index i here pairs with gridViewImageId[i] and with case i in
     * the click switch, so inserting or reordering an entry shifts every later mapping.
     */
    String[] gridViewString = {
            "மேஷம்", "ரிஷபம்", "மிதுனம்", "கடகம்",
            "சிம்மம்", "கன்னி", "துலாம்", "விருச்சிகம்",
            "தனுசு", "மகரம்", "கும்பம்", "மீனம்"
    };

    /**
     * Drawable resources for the same twelve cells; keep the same length and order as
     * gridViewString, since both arrays describe the cells by index.
     */
    int[] gridViewImageId = {
            R.drawable.meshambig, R.drawable.rishabambig, R.drawable.midhunambig, R.drawable.kadakambig,
            R.drawable.simmambig, R.drawable.kannibig, R.drawable.thulaambig, R.drawable.viruchagambig,
            R.drawable.dhanusubig, R.drawable.makarambig, R.drawable.kumbambig, R.drawable
            .meenambig
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rasigridview);
        // The title is set on the Toolbar view itself; the toolbar is not installed as the action
        // bar here.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("இன்றைய ராசிபலன்");
        // The adapter is built from this activity as its context plus the parallel caption and
        // image arrays.
        RasipalanGridViewActivity adapterViewAndroid = new RasipalanGridViewActivity(DailyRasipalanActivity.this, gridViewString, gridViewImageId);
        androidGridView = findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(adapterViewAndroid);
        // The anonymous listener reaches the activity through DailyRasipalanActivity.this to build
        // each Intent.
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent;

                // Every case builds the same kind of Intent, differing only in the two extras, and
                // starts it without finishing this screen, so back returns to the grid. A position
                // outside 0 to 11 matches no case and the tap is ignored.
                switch (position) {
                    case 0:
                        intent = new Intent(DailyRasipalanActivity.this, RasipalanActivity.class);
                        // Passed as an int extra under the key "id". Tapping the first cell,
                        // position 0, sends 28898, while positions 1 to 11 step by two from 28931
                        // up to 28951.
                        intent.putExtra("id", 28898);
                        // The "categoryname" extra joins a fixed prefix with the label of the
                        // tapped cell, here index 0 of gridViewString.
                        intent.putExtra("categoryname", "தினசரி ராசிபலன் - மேஷம்");
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(DailyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28931);
                        intent.putExtra("categoryname", "தினசரி ராசிபலன் - ரிஷபம்");
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(DailyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28933);
                        intent.putExtra("categoryname", "தினசரி ராசிபலன் - மிதுனம்");
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(DailyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28935);
                        intent.putExtra("categoryname", "தினசரி ராசிபலன் - கடகம்");
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(DailyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28937);
                        intent.putExtra("categoryname", "தினசரி ராசிபலன் - சிம்மம்");
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(DailyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28939);
                        intent.putExtra("categoryname", "தினசரி ராசிபலன் - கன்னி");
                        startActivity(intent);
                        break;
                    case 6:
                        intent = new Intent(DailyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28941);
                        intent.putExtra("categoryname", "தினசரி ராசிபலன் - துலாம்");
                        startActivity(intent);
                        break;
                    case 7:
                        intent = new Intent(DailyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28943);
                        intent.putExtra("categoryname", "தினசரி ராசிபலன் - விருச்சிகம்");
                        startActivity(intent);
                        break;
                    case 8:
                        intent = new Intent(DailyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28945);
                        intent.putExtra("categoryname", "தினசரி ராசிபலன் - தனுசு");
                        startActivity(intent);
                        break;
                    case 9:
                        intent = new Intent(DailyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28947);
                        intent.putExtra("categoryname", "தினசரி ராசிபலன் - மகரம்");
                        startActivity(intent);
                        break;
                    case 10:
                        intent = new Intent(DailyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28949);
                        intent.putExtra("categoryname", "தினசரி ராசிபலன் - கும்பம்");
                        startActivity(intent);
                        break;
                    case 11:
                        intent = new Intent(DailyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28951);
                        intent.putExtra("categoryname", "தினசரி ராசிபலன் - மீனம்");
                        startActivity(intent);
                        break;
                }
            }


        });
    }
}
