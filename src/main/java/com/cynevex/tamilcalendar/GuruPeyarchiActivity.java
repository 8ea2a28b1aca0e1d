/*
 * Shows the same twelve-sign grid under a குரு பெயர்ச்சி title and opens RasipalanActivity with a
 * sign-specific id and title for the tapped cell. The label array, the drawable array and the
 * click switch are parallel by index. There is no ad and no back handler, so back navigation keeps
 * the default activity behaviour.
 */
package com.cynevex.tamilcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class GuruPeyarchiActivity extends AppCompatActivity {

    GridView androidGridView;

    private Toolbar toolbar;

    /**
     * Order must match gridViewImageId and the cases of the click switch, since all three are read
     * by the same position.
     */
    String[] gridViewString = {
            "மேஷம்","ரிஷபம்","மிதுனம்","கடகம்","சிம்மம்","கன்னி","துலாம்","விருச்சிகம்","தனுசு", "மகரம்","கும்பம்","மீனம்"
    };

    /**
     * One drawable per label, in the same order, for the grid adapter to pair with gridViewString.
     */
    int[] gridViewImageId = {
            R.drawable.meshambig,R.drawable.rishabambig, R.drawable.midhunambig,R.drawable.kadakambig,
            R.drawable.simmambig, R.drawable.kannibig,R.drawable.thulaambig, R.drawable.viruchagambig,
            R.drawable.dhanusubig,R.drawable.makarambig, R.drawable.kumbambig,R.drawable.meenambig
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Reuses the rasigridview layout, which must supply both the toolbar and the grid view ids
        // looked up below.
        setContentView(R.layout.rasigridview);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("குரு பெயர்ச்சி");

        // Grid positions produced from these arrays are the i values the switch below maps to ids.
        RasipalanGridViewActivity adapterViewAndroid = new RasipalanGridViewActivity(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, gridViewString,gridViewImageId );
        androidGridView = findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(adapterViewAndroid);
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Intent intent;
                // Each case starts RasipalanActivity with a literal "id" and a title made of the
                // குரு பெயர்ச்சி prefix and the sign label. For example, tapping the seventh cell
                // gives i = 6, which sends id 29039 and a title ending in துலாம். Any position
                // above 11 matches no case and does nothing.
                switch (i)
                {
                    case 0:
                        intent = new Intent(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, RasipalanActivity.class);
                        // The ids run from 29026 and then step by 2 from 29029 up to 29049. They
                        // are kept as literals, so adding a sign means adding a case with its own
                        // id.
                        intent.putExtra("id",29026);
                        intent.putExtra("categoryname","குரு பெயர்ச்சி - மேஷம்");
                        startActivity(intent);
                        break;

                    case 1:
                        intent = new Intent(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",29029);
                        intent.putExtra("categoryname","குரு பெயர்ச்சி - ரிஷபம்");
                        startActivity(intent);
                        break;

                    case 2:
                        intent = new Intent(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",29031);
                        intent.putExtra("categoryname","குரு பெயர்ச்சி - மிதுனம்");
                        startActivity(intent);
                        break;

                    case 3:
                        intent = new Intent(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",29033);
                        intent.putExtra("categoryname","குரு பெயர்ச்சி - கடகம்");
                        startActivity(intent);
                        break;

                    case 4:
                        intent = new Intent(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",29035);
                        intent.putExtra("categoryname","குரு பெயர்ச்சி - சிம்மம்");
                        startActivity(intent);
                        break;

                    case 5:
                        intent = new Intent(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",29037);
                        intent.putExtra("categoryname","குரு பெயர்ச்சி - கன்னி");
                        startActivity(intent);
                        break;

                    case 6:
                        intent = new Intent(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29039);
                        intent.putExtra("categoryname","குரு பெயர்ச்சி - துலாம்");
                        startActivity(intent);
                        break;

                    case 7:
                        intent = new Intent(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29041);
                        intent.putExtra("categoryname","குரு பெயர்ச்சி - விருச்சிகம்");
                        startActivity(intent);
                        break;

                    case 8:
                        intent = new Intent(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29043);
                        intent.putExtra("categoryname","குரு பெயர்ச்சி - தனுசு");
                        startActivity(intent);
                        break;

                    case 9:
                        intent = new Intent(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29045);
                        intent.putExtra("categoryname","குரு பெயர்ச்சி - மகரம்");
                        startActivity(intent);
                        break;

                    case 10:
                        intent = new Intent(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29047);
                        intent.putExtra("categoryname","குரு பெயர்ச்சி - கும்பம்");
                        startActivity(intent);
                        break;

                    case 11:
                        intent = new Intent(com.cynevex.tamilcalendar.GuruPeyarchiActivity.this, RasipalanActivity.class);
                        intent.putExtra("id", 29049);
                        intent.putExtra("categoryname","குரு பெயர்ச்சி - மீனம்");
                        startActivity(intent);
                        break;

                }
            }
        });

    }

}
