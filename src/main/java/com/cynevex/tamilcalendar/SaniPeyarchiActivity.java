package com.cynevex.tamilcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows twelve rasi tiles for Sani Peyarchi. Tapping one opens RasipalanActivity with that sign's
 * id and a title.
 */
public class SaniPeyarchiActivity extends AppCompatActivity {

    private Toolbar toolbar;

    //Array of String
    String[] gridViewString = {
            "மேஷம்", "ரிஷபம்", "மிதுனம்",
            "கடகம்", "சிம்மம்", "கன்னி",
            "துலாம்", "விருச்சிகம்", "தனுசு",
            "மகரம்", "கும்பம்", "மீனம்"
    };

    /**
     * Keep this the same length and order as gridViewString. Both arrays go to the adapter
     * together, so entry n in each must be the same sign. The click switch below uses that same
     * order.
     */
    int[] gridViewImageId = {
            R.drawable.meshambig, R.drawable.rishabambig, R.drawable.midhunambig,
            R.drawable.kadakambig, R.drawable.simmambig, R.drawable.kannibig,
            R.drawable.thulaambig, R.drawable.viruchagambig, R.drawable.dhanusubig,
            R.drawable.makarambig, R.drawable.kumbambig, R.drawable.meenambig
    };

    GridView androidGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rasigridview);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("சனி பெயர்ச்சி");

        // The adapter gets this activity plus the label and image arrays. Grid positions therefore
        // follow the array order.
        RasipalanGridViewActivity adapterViewAndroid = new RasipalanGridViewActivity(SaniPeyarchiActivity.this, gridViewString, gridViewImageId);
        androidGridView = (GridView) findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(adapterViewAndroid);
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tile index in gridViewString order, from 0 = மேஷம் to 11 =
                // மீனம். Any other value matches no case, and the tap opens nothing. If a tile is
                // moved, its case must move with it.
                switch (position) {
                    case 0:
                        Intent i = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        // Ids rise by 2 from 29051 to 29061, jump by 8 to 29069 at துலாம், then
                        // rise by 2 again up to 29079. They cannot be computed from position, so
                        // this table must be kept in step by hand.
                        i.putExtra("id", 29051);
                        // categoryname is "சனி பெயர்ச்சி - " followed by the sign label at the
                        // same index in gridViewString.
                        i.putExtra("categoryname", "சனி பெயர்ச்சி - மேஷம்");
                        startActivity(i);
                        break;
                    case 1:
                        Intent ia = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        ia.putExtra("id", 29053);
                        ia.putExtra("categoryname", "சனி பெயர்ச்சி - ரிஷபம்");
                        startActivity(ia);
                        break;

                    case 2:
                        Intent ib = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        ib.putExtra("id", 29055);
                        ib.putExtra("categoryname", "சனி பெயர்ச்சி - மிதுனம்");
                        startActivity(ib);
                        break;

                    case 3:
                        Intent ic = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        ic.putExtra("id", 29057);
                        ic.putExtra("categoryname", "சனி பெயர்ச்சி - கடகம்");
                        startActivity(ic);
                        break;

                    case 4:
                        Intent idIntent = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        idIntent.putExtra("id", 29059);
                        idIntent.putExtra("categoryname", "சனி பெயர்ச்சி - சிம்மம்");
                        startActivity(idIntent);
                        break;

                    case 5:
                        Intent ie = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        ie.putExtra("id", 29061);
                        ie.putExtra("categoryname", "சனி பெயர்ச்சி - கன்னி");
                        startActivity(ie);
                        break;

                    case 6:
                        Intent If = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        If.putExtra("id", 29069);
                        If.putExtra("categoryname", "சனி பெயர்ச்சி - துலாம்");
                        startActivity(If);
                        break;

                    case 7:
                        Intent ig = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        ig.putExtra("id", 29071);
                        ig.putExtra("categoryname", "சனி பெயர்ச்சி - விருச்சிகம்");
                        startActivity(ig);
                        break;

                    case 8:
                        Intent ih = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        ih.putExtra("id", 29073);
                        ih.putExtra("categoryname", "சனி பெயர்ச்சி - தனுசு");
                        startActivity(ih);
                        break;

                    case 9:
                        Intent ii = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        ii.putExtra("id", 29075);
                        ii.putExtra("categoryname", "சனி பெயர்ச்சி - மகரம்");
                        startActivity(ii);
                        break;

                    case 10:
                        Intent ij = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        ij.putExtra("id", 29077);
                        ij.putExtra("categoryname", "சனி பெயர்ச்சி - கும்பம்");
                        startActivity(ij);
                        break;

                    case 11:
                        Intent ik = new Intent(SaniPeyarchiActivity.this, RasipalanActivity.class);
                        ik.putExtra("id", 29079);
                        ik.putExtra("categoryname", "சனி பெயர்ச்சி - மீனம்");
                        startActivity(ik);
                        break;
                }
            }
        });
    }
}
