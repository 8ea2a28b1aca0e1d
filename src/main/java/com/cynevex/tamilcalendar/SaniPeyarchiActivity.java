/*
 * Shows a twelve-cell grid of labelled images and, when a cell is tapped, opens RasipalanActivity
 * for it. onCreate loads the rasigridview layout, sets the toolbar title, builds a
 * RasipalanGridViewActivity adapter from the label and image arrays and attaches it to the grid.
 * The click listener turns the tapped position into an Intent carrying an int "id" and a
 * "categoryname" title. The label array, the image array and the switch cases must therefore stay
 * in the same order. Only the position picks the extras; the listener's id argument is not read.
 */
package com.cynevex.tamilcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class SaniPeyarchiActivity extends AppCompatActivity {

    /**
     * Looked up in onCreate; only its title is set here.
     */
    private Toolbar toolbar;

    //Array of String
    String[] gridViewString = {
            "மேஷம்", "ரிஷபம்", "மிதுனம்",
            "கடகம்", "சிம்மம்", "கன்னி",
            "துலாம்", "விருச்சிகம்", "தனுசு",
            "மகரம்", "கும்பம்", "மீனம்"
    };

    /**
     * Index i here, index i of gridViewString and switch case i below all describe the same cell,
     * so reordering one without the others sends a tap to the wrong extras.
     */
    int[] gridViewImageId = {
            R.drawable.meshambig, R.drawable.rishabambig, R.drawable.midhunambig,
            R.drawable.kadakambig, R.drawable.simmambig, R.drawable.kannibig,
            R.drawable.thulaambig, R.drawable.viruchagambig, R.drawable.dhanusubig,
            R.drawable.makarambig, R.drawable.kumbambig, R.drawable.meenambig
    };

    /**
     * Kept as a field only so onCreate can attach the adapter and the click listener.
     */
    GridView androidGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, otherwise they find no views and the toolbar and
        // grid lookups return null.
        setContentView(R.layout.rasigridview);

        toolbar = findViewById(R.id.toolbar);
        // The title is set on the toolbar view itself; the toolbar is not installed as the action
        // bar in this class.
        toolbar.setTitle("சனி பெயர்ச்சி");

        // The adapter gets this activity as its context plus both arrays; WeeklyRasipalanActivity
        // builds the same adapter with the same arrays and layout.
        RasipalanGridViewActivity adapterViewAndroid = new RasipalanGridViewActivity(SaniPeyarchiActivity.this, gridViewString, gridViewImageId);
        androidGridView = findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(adapterViewAndroid);
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // position is the zero-based cell index, so case 0 is the first label. There is no
                // default, so a position outside 0 to 11 starts nothing.
                switch (position) {
                    case 0:
                        intent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        // Each case starts its own RasipalanActivity with two extras, and the user
                        // can return to this grid with Back because this activity is not finished.
                        intent.putExtra("id", 29051);
                        // The title joins this screen's heading and the cell's label with " - ",
                        // so position 0 yields the heading followed by gridViewString[0].
                        intent.putExtra("categoryname", "சனி பெயர்ச்சி - மேஷம்");
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29053);
                        intent.putExtra("categoryname", "சனி பெயர்ச்சி - ரிஷபம்");
                        startActivity(intent);
                        break;

                    case 2:
                        intent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29055);
                        intent.putExtra("categoryname", "சனி பெயர்ச்சி - மிதுனம்");
                        startActivity(intent);
                        break;

                    case 3:
                        intent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29057);
                        intent.putExtra("categoryname", "சனி பெயர்ச்சி - கடகம்");
                        startActivity(intent);
                        break;

                    case 4:
                        intent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29059);
                        intent.putExtra("categoryname", "சனி பெயர்ச்சி - சிம்மம்");
                        startActivity(intent);
                        break;

                    case 5:
                        intent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29061);
                        intent.putExtra("categoryname", "சனி பெயர்ச்சி - கன்னி");
                        startActivity(intent);
                        break;

                    case 6:
                        intent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        // The ids rise by 2 per case except between cases 5 and 6, where they jump
                        // from 29061 to 29069, so no single formula gives them and each case's id
                        // has to be edited by hand.
                        intent.putExtra("id", 29069);
                        intent.putExtra("categoryname", "சனி பெயர்ச்சி - துலாம்");
                        startActivity(intent);
                        break;

                    case 7:
                        intent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29071);
                        intent.putExtra("categoryname", "சனி பெயர்ச்சி - விருச்சிகம்");
                        startActivity(intent);
                        break;

                    case 8:
                        intent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29073);
                        intent.putExtra("categoryname", "சனி பெயர்ச்சி - தனுசு");
                        startActivity(intent);
                        break;

                    case 9:
                        intent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29075);
                        intent.putExtra("categoryname", "சனி பெயர்ச்சி - மகரம்");
                        startActivity(intent);
                        break;

                    case 10:
                        intent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29077);
                        intent.putExtra("categoryname", "சனி பெயர்ச்சி - கும்பம்");
                        startActivity(intent);
                        break;

                    case 11:
                        intent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29079);
                        // Last case; a thirteenth entry added to the arrays also needs its own
                        // case here, or tapping it does nothing.
                        intent.putExtra("categoryname", "சனி பெயர்ச்சி - மீனம்");
                        startActivity(intent);
                        break;
                }
            }
        });
    }
}
