/*
 * Shows the same twelve-cell grid of labelled images as SaniPeyarchiActivity, under a different
 * toolbar title, and opens RasipalanActivity for the tapped cell. onCreate loads the rasigridview
 * layout, sets the title, builds a RasipalanGridViewActivity adapter from the label and image
 * arrays and attaches it to the grid. The click listener maps the tapped position to an int "id"
 * extra and a "categoryname" title. The two arrays and the switch cases must therefore stay in the
 * same order.
 */
package com.cynevex.tamilcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class WeeklyRasipalanActivity extends AppCompatActivity {

    //Array of String
    String[] gridViewString = {
            "மேஷம்", "ரிஷபம்", "மிதுனம்",
            "கடகம்", "சிம்மம்", "கன்னி",
            "துலாம்", "விருச்சிகம்", "தனுசு",
            "மகரம்", "கும்பம்", "மீனம்"
    };

    /**
     * Looked up in onCreate; only its title is set here.
     */
    private Toolbar toolbar;

    //Array int of Image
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
        toolbar.setTitle("வார ராசிபலன்");

        // Same adapter class, arrays and layout as SaniPeyarchiActivity; only the title and the
        // extras in the switch differ.
        RasipalanGridViewActivity adapterViewAndroid = new RasipalanGridViewActivity(WeeklyRasipalanActivity.this, gridViewString, gridViewImageId);
        androidGridView = findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(adapterViewAndroid);
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // position is the zero-based cell index; there is no default, so a position
                // outside 0 to 11 starts nothing.
                switch (position) {
                    case 0:
                        intent = new Intent(WeeklyRasipalanActivity.this, RasipalanActivity.class);
                        // Here the id always equals 28953 plus twice the position, for example
                        // position 11 gives 28953 + 22 = 28975. Each case still hard-codes its
                        // value, so changing the base means editing all twelve cases.
                        intent.putExtra("id", 28953);
                        // The title joins this screen's heading and the cell's label with " - ",
                        // so position 0 yields the heading followed by gridViewString[0].
                        intent.putExtra("categoryname", "வார ராசிபலன் - மேஷம்");
                        // This activity is not finished, so Back from RasipalanActivity returns to
                        // this grid.
                        startActivity(intent);
                        break;

                    case 1:
                        intent = new Intent(WeeklyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28955);
                        intent.putExtra("categoryname", "வார ராசிபலன் - ரிஷபம்");
                        startActivity(intent);
                        break;

                    case 2:
                        intent = new Intent(WeeklyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28957);
                        intent.putExtra("categoryname", "வார ராசிபலன் - மிதுனம்");
                        startActivity(intent);
                        break;

                    case 3:
                        intent = new Intent(WeeklyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28959);
                        intent.putExtra("categoryname", "வார ராசிபலன் - கடகம்");
                        startActivity(intent);
                        break;

                    case 4:
                        intent = new Intent(WeeklyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28961);
                        intent.putExtra("categoryname", "வார ராசிபலன் - சிம்மம்");
                        startActivity(intent);
                        break;

                    case 5:
                        intent = new Intent(WeeklyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28963);
                        intent.putExtra("categoryname", "வார ராசிபலன் - கன்னி");
                        startActivity(intent);
                        break;

                    case 6:
                        intent = new Intent(WeeklyRasipalanActivity.this, RasipalanActivity.class);
                        // Position 6 gives 28953 + 12 = 28965, the seventh label's extras.
                        intent.putExtra("id", 28965);
                        intent.putExtra("categoryname", "வார ராசிபலன் - துலாம்");
                        startActivity(intent);
                        break;

                    case 7:
                        intent = new Intent(WeeklyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28967);
                        intent.putExtra("categoryname", "வார ராசிபலன் - விருச்சிகம்");
                        startActivity(intent);
                        break;

                    case 8:
                        intent = new Intent(WeeklyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28969);
                        intent.putExtra("categoryname", "வார ராசிபலன் - தனுசு");
                        startActivity(intent);
                        break;

                    case 9:
                        intent = new Intent(WeeklyRasipalanActivity.this, RasipalanActivity.class);
                        // Position 9 gives 28953 + 18 = 28971.
                        intent.putExtra("id", 28971);
                        intent.putExtra("categoryname", "வார ராசிபலன் - மகரம்");
                        startActivity(intent);
                        break;

                    case 10:
                        intent = new Intent(WeeklyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28973);
                        intent.putExtra("categoryname", "வார ராசிபலன் - கும்பம்");
                        startActivity(intent);
                        break;

                    case 11:
                        intent = new Intent(WeeklyRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 28975);
                        // Last case; a thirteenth entry added to the arrays also needs its own
                        // case here, or tapping it does nothing.
                        intent.putExtra("categoryname", "வார ராசிபலன் - மீனம்");
                        startActivity(intent);
                        break;
                }
            }
        });
    }
}
