/*
 * Shows a twelve-cell grid of labelled images and, when a cell is tapped, opens RasipalanActivity
 * with a numeric post id and a title for that cell. The two parallel arrays feed
 * RasipalanGridViewActivity, which draws cell i from entry i of each. The click switch maps the
 * same position i to its id and title, so all three must stay in the same order. RasipalanActivity
 * reads the "id" extra to query the feed and shows the "categoryname" extra as its toolbar title.
 */
package com.cynevex.tamilcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class RaahuKedhuPeyarchiActivity extends AppCompatActivity {

    private Toolbar toolbar;
    GridView androidGridView;
    /**
     * Cell labels in grid order. The adapter's getCount is this array's length, so these twelve
     * entries fix how many cells appear and which positions the switch below must handle.
     */
    String[] gridViewString = {
            "மேஷம்","ரிஷபம்","மிதுனம்",
            "கடகம்","சிம்மம்","கன்னி",
            "துலாம்","விருச்சிகம்","தனுசு",
            "மகரம்","கும்பம்","மீனம்",
    } ;
    /**
     * Drawable for each cell, indexed in step with gridViewString. It needs at least as many
     * entries as there are labels, or the adapter's getView fails on the last positions.
     */
    int[] gridViewImageId = {
            R.drawable.meshambig,R.drawable.rishabambig,R.drawable.midhunambig,
            R.drawable.kadakambig,R.drawable.simmambig,R.drawable.kannibig,
            R.drawable.thulaambig,R.drawable.viruchagambig,R.drawable.dhanusubig,
            R.drawable.makarambig,R.drawable.kumbambig,R.drawable.meenambig
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both R.id.toolbar and R.id.grid_view_image_text, since both are
        // looked up below and used without a null check.
        setContentView(R.layout.rasigridview);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("ராகு கேது பெயர்ச்சி");
        // The adapter stores these two array references as given, so it draws from the same arrays
        // this activity holds.
        RasipalanGridViewActivity rasipalanGridViewActivity = new RasipalanGridViewActivity(RaahuKedhuPeyarchiActivity.this,gridViewString,gridViewImageId);
        androidGridView=findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(rasipalanGridViewActivity);
        // The tap is dispatched on position alone. The adapter's getItem returns null and
        // getItemId returns 0, so parent and id carry nothing useful here.
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each case builds the same explicit Intent and differs only in its two extras.
                // The id starts at 29082 at position 0 and rises by two per cell to 29104 at
                // position 11. The title is the fixed prefix plus the label at that position. A
                // position outside 0 to 11 matches no case, and the tap does nothing.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(RaahuKedhuPeyarchiActivity.this, RasipalanActivity.class);
                        // Put as an int, so RasipalanActivity must read it with getIntExtra; if it
                        // were missing there, the fallback 0 would be sent as the post id.
                        intent.putExtra("id", 29082);
                        // Shown as-is in RasipalanActivity's toolbar. It is not built from
                        // gridViewString, so renaming a label means editing it here too.
                        intent.putExtra("categoryname", "ராகு கேது பெயர்ச்சி - மேஷம்");
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(RaahuKedhuPeyarchiActivity.this, RasipalanActivity.class);
                        intent1.putExtra("id", 29084);
                        intent1.putExtra("categoryname", "ராகு கேது பெயர்ச்சி - ரிஷபம்");
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(RaahuKedhuPeyarchiActivity.this, RasipalanActivity.class);
                        intent2.putExtra("id", 29086);
                        intent2.putExtra("categoryname", "ராகு கேது பெயர்ச்சி - மிதுனம்");
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(RaahuKedhuPeyarchiActivity.this, RasipalanActivity.class);
                        intent3.putExtra("id", 29088);
                        intent3.putExtra("categoryname", "ராகு கேது பெயர்ச்சி - கடகம்");
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(RaahuKedhuPeyarchiActivity.this, RasipalanActivity.class);
                        intent4.putExtra("id", 29090);
                        intent4.putExtra("categoryname", "ராகு கேது பெயர்ச்சி - சிம்மம்");
                        startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent(RaahuKedhuPeyarchiActivity.this, RasipalanActivity.class);
                        intent5.putExtra("id", 29092);
                        intent5.putExtra("categoryname", "ராகு கேது பெயர்ச்சி - கன்னி");
                        startActivity(intent5);
                        break;
                    case 6:
                        Intent intent6 = new Intent(RaahuKedhuPeyarchiActivity.this, RasipalanActivity.class);
                        intent6.putExtra("id", 29094);
                        intent6.putExtra("categoryname", "ராகு கேது பெயர்ச்சி - துலாம்");
                        startActivity(intent6);
                        break;
                    case 7:
                        Intent intent7 = new Intent(RaahuKedhuPeyarchiActivity.this, RasipalanActivity.class);
                        intent7.putExtra("id", 29096);
                        intent7.putExtra("categoryname", "ராகு கேது பெயர்ச்சி - விருச்சிகம்");
                        startActivity(intent7);
                        break;
                    case 8:
                        Intent intent8 = new Intent(RaahuKedhuPeyarchiActivity.this, RasipalanActivity.class);
                        intent8.putExtra("id", 29098);
                        intent8.putExtra("categoryname", "ராகு கேது பெயர்ச்சி - தனுசு");
                        startActivity(intent8);
                        break;
                    case 9:
                        Intent intent9 = new Intent(RaahuKedhuPeyarchiActivity.this, RasipalanActivity.class);
                        intent9.putExtra("id", 29100);
                        intent9.putExtra("categoryname", "ராகு கேது பெயர்ச்சி - மகரம்");
                        startActivity(intent9);
                        break;
                    case 10:
                        Intent intent10 = new Intent(RaahuKedhuPeyarchiActivity.this, RasipalanActivity.class);
                        intent10.putExtra("id", 29102);
                        intent10.putExtra("categoryname", "ராகு கேது பெயர்ச்சி - கும்பம்");
                        startActivity(intent10);
                        break;
                    case 11:
                        Intent intent11 = new Intent(RaahuKedhuPeyarchiActivity.this, RasipalanActivity.class);
                        intent11.putExtra("id", 29104);
                        intent11.putExtra("categoryname", "ராகு கேது பெயர்ச்சி - மீனம்");
                        startActivity(intent11);
                        break;

                }

            }
        });

    }
}
