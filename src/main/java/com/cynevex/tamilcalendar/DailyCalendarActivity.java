/*
 * Shows one day of a Tamil calendar read from a local SQLite database through DataBaseHelper, and
 * lets the user step to neighbouring days with next and previous buttons. onCreate binds the
 * views, turns today's d/m/yyyy key into a thennakamtable row id held in mainvalue, and runs the
 * today loaders, which query each table by that date key. Button clicks move mainvalue by one and
 * run the next_ loaders, which read rows by id or map the id back to a date key with getdate. Most
 * loaders leave a section's old text in place when their query finds no row.
 */
package com.cynevex.tamilcalendar;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds every view it fills as a field, bound once in onCreate, plus one piece of navigation
 * state, mainvalue. The queries shown run from onCreate and from click handlers, so they run on
 * the UI thread.
 */
public class DailyCalendarActivity extends AppCompatActivity {
    /**
     * Helper that opens the calendar database. onCreate creates it inside a try, so when its
     * constructor throws IOException only the stack trace is printed and this field stays null for
     * every later query.
     */
    DataBaseHelper db;
    /**
     * Header views for the shown day. maindate and next_view fill them from thennakamtable,
     * joining two columns with " - " for tamilday and for weekday.
     */
    TextView tamildate, tamilday, englishdate, weekday,muslimday,muslimmonth;
    TextView nallanerammorning, nallaneramevening;
    /**
     * Row id in thennakamtable of the day on screen. getid sets it from today's key in onCreate
     * and gives 0 when that key has no row. The buttons change it by one, and every next_ loader
     * reads it to pick its row.
     */
    private int mainvalue;
    ImageView typeimage;
    /**
     * Icons for the observance kinds. this_virathaimage and next_virathaimage hide them all, then
     * show the ones named in the day's virathaday rows. muhurthaimage is also driven by the
     * muhurtham loaders.
     */
    ImageView muhurthaimage, amaavasaiimage, pournamiimage, kiruthigaiimage, thiruvonamimage, ekadasiimage, sashtiimage, sankataimage, sivarathiriimage, pradoshamimage, sathurthiimage, virathaimage;
    Button nextbutton, previousbutton;
    TextView quote;
    /**
     * leavetext shows the holiday label when leave_flag is "1". virathaday lists the day's
     * observance rows. festivaltext shows the joined festival names or is hidden.
     */
    TextView leavetext, virathaday, festivaltext;
    /**
     * virathadaylayout wraps virathaday and is hidden when the day has no virathaday row, so an
     * empty list is never left visible.
     */
    LinearLayout virathadaylayout, virathaimagelayout;
    RelativeLayout viratharelativelayout;
    /**
     * Weekday and year of today's thennakamtable row. maindate sets them and uses them at once as
     * the kalangal lookup keys. next_view reads these values straight from the table instead, so
     * the fields keep today's values while the user steps through other days.
     */
    private String mainweekday, mainyear;
    /**
     * festival keeps the last joined festival text between calls. When all three festival columns
     * are empty, the loaders hide festivaltext and leave this value unchanged.
     */
    private String festival, displayviratham;

    /**
     * side1 to side12 show kocharam columns c1 to c12, and center1 to center7 show m1 to m7.
     * thithi, natchathiram, yogam and chandrashtamam come from thennakamtableplus.
     */
    TextView side1,side2,side3,side4,side5,side6,side7,side8,side9,side10,side11,side12,
            center1,center2,center3,center4,center5,center6,center7,
            thithi,natchathiram,yogam,chandrashtamam;
    /**
     * The gowri times, sunrise and karanam come from gowri_neram by date. The five period views
     * come from kalangal by weekday and year, and the twelve rasi views come from dailyrasipalan
     * by date.
     */
    TextView gowrinallanerammorning, gowrinallaneramevening, sunrise, karanam,
            raahu, kulikai, emakandam, soolam, parikaram,
            mesham,rishabam,midhunam,kadakam,simmam,kanni,thulaam,viruchagam,dhanusu,makaram,kumbam,meenam;

    /**
     * Sets up the screen, loads today's data into every section, and wires the two navigation
     * buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise those lookups
        // return null.
        setContentView(R.layout.dailycalendar);

        // The helper is opened first because getid, called next, queries through it.
        try {
            db = new DataBaseHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Today's key picks the starting row; for example, the fifth of March in year Y gives
        // 5/3/Y. When the table has no such date, getid returns 0, so the next button first checks
        // id 1 and the previous button checks id -1.
        mainvalue = getid(today());
        // Every view is bound before the loaders run, because the loaders call setText and
        // setVisibility on these fields directly.
        englishdate = findViewById(R.id.englishdatelarge);
        tamildate = findViewById(R.id.tamildatebanner);
        weekday = findViewById(R.id.englishmonthdaytop);
        tamilday = findViewById(R.id.tamilmonthsbanner);

        muslimday = findViewById(R.id.muslimdatebanner);
        muslimmonth = findViewById(R.id.muslimmonthbanner);

        nextbutton = findViewById(R.id.nextbut);
        previousbutton = findViewById(R.id.previousbut);
        leavetext = findViewById(R.id.leave_txt);

        virathaday = findViewById(R.id.virathaday);
        virathadaylayout = findViewById(R.id.virathaday_lay);

        virathaimagelayout = findViewById(R.id.virathaimagelay);

        typeimage = findViewById(R.id.type_img);

        // The observance icon references let the image loaders reset all of them to View.GONE
        // before showing any.
        muhurthaimage = findViewById(R.id.muhurthaimage);
        amaavasaiimage = findViewById(R.id.amavaasaiimage);
        pournamiimage = findViewById(R.id.pournamiimage);
        kiruthigaiimage = findViewById(R.id.kiruthigaiimage);
        thiruvonamimage = findViewById(R.id.thiruvonamimage);
        ekadasiimage = findViewById(R.id.ekadasiimage);

        sashtiimage = findViewById(R.id.sashtiimage);
        sankataimage = findViewById(R.id.sankataimage);
        sivarathiriimage = findViewById(R.id.sivarathiriimage);
        pradoshamimage = findViewById(R.id.pradoshamimage);
        sathurthiimage = findViewById(R.id.sathurthiimage);

        festivaltext = findViewById(R.id.festivaltext);

        // The twelve side cells and seven center cells line up one-to-one with the kocharam
        // columns read in todaykocharam and nextkocharam.
        side1 =findViewById(R.id.side1);
        side2 =findViewById(R.id.side2);
        side3 =findViewById(R.id.side3);
        side4 =findViewById(R.id.side4);
        side5 =findViewById(R.id.side5);
        side6 =findViewById(R.id.side6);

        side7 =findViewById(R.id.side7);
        side8 =findViewById(R.id.side8);
        side9 =findViewById(R.id.side9);
        side10 =findViewById(R.id.side10);
        side11 =findViewById(R.id.side11);
        side12 =findViewById(R.id.side12);

        center1 =findViewById(R.id.center1);
        center2 =findViewById(R.id.center2);
        center3 =findViewById(R.id.center3);
        center4 =findViewById(R.id.center4);
        center5 =findViewById(R.id.center5);
        center6 =findViewById(R.id.center6);
        center7 =findViewById(R.id.center7);

        thithi =findViewById(R.id.thithi);
        natchathiram =findViewById(R.id.natchathiram);
        yogam =findViewById(R.id.yogam);
        chandrashtamam =findViewById(R.id.chandirashtamam);

        // Nalla neram morning and evening come from the thennakamtable columns nallanerem_m and
        // nallanerem_e.
        nallanerammorning = findViewById(R.id.nallanerammorning);
        nallaneramevening = findViewById(R.id.nallaneramevening);

        gowrinallanerammorning = findViewById(R.id.gowrinallanerammorning);
        gowrinallaneramevening = findViewById(R.id.gowrinallaneramevening);
        sunrise = findViewById(R.id.sunrise);
        karanam = findViewById(R.id.karanam);

        raahu = findViewById(R.id.raahu);
        kulikai = findViewById(R.id.kulikai);
        emakandam = findViewById(R.id.emakandam);
        soolam = findViewById(R.id.soolam);
        parikaram = findViewById(R.id.parikaram);
        quote=findViewById(R.id.quote);

        // One view per rasi, in the same order as the dailyrasipalan columns mesam through meenam.
        mesham =findViewById(R.id.mesham);
        rishabam =findViewById(R.id.rishabam);
        midhunam =findViewById(R.id.midhunam);
        kadakam =findViewById(R.id.kadakam);
        simmam =findViewById(R.id.simmam);
        kanni =findViewById(R.id.kanni);
        thulaam =findViewById(R.id.thulaam);
        viruchagam =findViewById(R.id.viruchagam);
        dhanusu =findViewById(R.id.dhanusu);
        makaram =findViewById(R.id.makaram);
        kumbam =findViewById(R.id.kumbam);
        meenam =findViewById(R.id.meenam);

        // All six loaders share one try, so an exception in one, such as a failed query, skips
        // every loader after it. Those later sections then keep their layout defaults. maindate
        // and maindatetwo query by today's key, while this_virathaimage reads the mainvalue set
        // above.
        try {
            maindate();
            maindatetwo();
            thisviratham();

            todayfestival();

            // Unlike the other initial loaders, this one finds its rows through mainvalue and
            // getdate, so it shows the icons for whichever row getid found for today's key.
            this_virathaimage();
            todaykocharam();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Next click: steps to the day with the following id and refreshes every section.
        nextbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // mainvalue is changed before the loaders run because every next_ loader reads
                    // it to pick the row. It moves only onto a day that thennakamtable holds.
                    if (getdate(mainvalue + 1) == null) {
                        return;
                    }
                    mainvalue = mainvalue + 1;
                    // Both buttons run the same six next_ loaders in this order, and each one
                    // reads the new mainvalue.
                    next_view();
                    next_viewtwo();
                    nextviratham();
                    nextfestival();
                    next_virathaimage();
                    nextkocharam();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Previous click: mirrors the next handler, stepping to id mainvalue - 1.
        previousbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The step back happens only when the earlier id has a row, which keeps
                    // mainvalue on an existing day. From id 1 this asks for id 0 and stops there
                    // unless the table holds that id.
                    if (getdate(mainvalue - 1) == null) {
                        return;
                    }
                    mainvalue = mainvalue - 1;
                    next_view();
                    next_viewtwo();
                    nextviratham();
                    nextfestival();
                    next_virathaimage();
                    nextkocharam();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Builds the date key that the date-keyed tables are matched on, as day/month/year with no
     * zero padding.
     */
    public String today() {
        // Calendar.getInstance uses the device's default time zone, so the key follows the device
        // clock and changes at local midnight.
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added below. For the ninth of January in year Y
        // the key is 9/1/Y, not 09/01/Y, and it matches only rows stored in exactly that form.
        int mon = cal.get(Calendar.MONTH);
        int y = cal.get(Calendar.YEAR);
        int d = cal.get(Calendar.DATE);
        return d + "/" + (mon + 1) + "/" + y;

    }

    /**
     * The id of the first thennakamtable row whose date equals the given key, or 0 when no row
     * matches.
     */
    public int getid(String date) throws SQLException {
        // p starts at 0, so a date with no row yields 0 rather than an exception.
        int p = 0;
        // A writable handle is opened only to read. getdate, getweekday, getyear and every loader
        // do the same.
        SQLiteDatabase db1 = db.getWritableDatabase();
        // The date is a bound argument compared with =, so the match is on the exact stored text.
        Cursor cur = db1.rawQuery("SELECT id FROM thennakamtable WHERE date =?", new String[]{date});
        if (cur != null) {
            // moveToFirst is false on an empty result, which leaves p at 0. With duplicate dates,
            // only the first returned row is used.
            if (cur.moveToFirst()) {
                p = cur.getInt(0);
            }
            // The cursor is closed before the id is returned, so no cursor outlives this call.
            cur.close();
        }
        return p;
    }

    /**
     * Reverse of getid: turns a row id back into a date key, so the date-keyed tables can be read
     * for a day reached by id. Returns null when the id has no row.
     */
    public String getdate(int id) throws SQLException {
        // date stays null when no row has this id; the buttons rely on that null to detect the
        // ends of the table.
        String date = null;

        SQLiteDatabase db1 = db.getWritableDatabase();
        // The int id is passed as a String because rawQuery takes only String bind arguments.
        Cursor cur = db1.rawQuery("SELECT date FROM thennakamtable WHERE id =?", new String[]{String.valueOf(id)});
        if (cur != null) {
            if (cur.moveToFirst()) {
                date = cur.getString(0);
            }
            cur.close();
        }
        return date;
    }

    /**
     * Returns the weekday text of the row with this id. next_view uses it as one of the two
     * kalangal keys.
     */
    public String getweekday(int id) throws SQLException {
        String weekday = null;
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cur = db1.rawQuery("SELECT weekday FROM thennakamtable WHERE id =?", new String[]{String.valueOf(id)});
        if (cur != null) {
            cur.moveToFirst();
            weekday = cur.getString(0);
            cur.close();
        }
        return weekday;

    }



    /**
     * Returns the year text of the row with this id, the second kalangal key in next_view.
     */
    public String getyear(int id) throws SQLException {
        String year = null;
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cur = db1.rawQuery("SELECT year FROM thennakamtable WHERE id =?", new String[]{String.valueOf(id)});
        if (cur != null) {
            cur.moveToFirst();
            year = cur.getString(0);
            cur.close();
        }
        return year;

    }
    /**
     * Picks the day-type drawable for the main icon. "கார்த்திகை" and "கிருத்திகை" share one
     * drawable. The view is shown first, so a matching case shows its image; the default case hides
     * the view.
     */
    public void set_icon(ImageView image, String value) {
        image.setVisibility(View.VISIBLE);
        // A switch on a String compares with equals, so the value must be non-null and must match
        // a case exactly, including its spacing.
        switch (value) {
            case "கீழ் நோக்கு நாள்":
                image.setImageResource(R.drawable.keelnokkunaal);
                break;
            case "மேல் நோக்கு நாள்":
                image.setImageResource(R.drawable.melnokkunaal);
                break;
            case "கிருத்திகை":
                image.setImageResource(R.drawable.kiruthigai);
                break;
            case "திருவோணம்":
                image.setImageResource(R.drawable.thiruvonam);
                break;
            case "சம நோக்கு நாள்":
                image.setImageResource(R.drawable.samanokkunaal);
                break;
            case "அமாவாசை":
                image.setImageResource(R.drawable.amavaasai);
                break;
            case "பௌர்ணமி":
                image.setImageResource(R.drawable.pournami);
                break;
            case "சதுர்த்தி":
                image.setImageResource(R.drawable.sathurthi);
                break;
            case "சங்கடஹர சதுர்த்தி":
                image.setImageResource(R.drawable.sankata);
                break;
            case "சஷ்டி":
                image.setImageResource(R.drawable.sashti);
                break;
            case "ஏகாதசி":
                image.setImageResource(R.drawable.ekadasi);
                break;
            case "சிவராத்திரி":
                image.setImageResource(R.drawable.shivarathri);
                break;
            case "பிரதோஷம்":
                image.setImageResource(R.drawable.pradosham);
                break;
            case "கார்த்திகை":
                image.setImageResource(R.drawable.kiruthigai);
                break;
            // Any other text, including an empty one, hides the icon, so a day type without a
            // drawable shows no image rather than the previous day's.
            default:
                image.setVisibility(View.GONE);
        }
    }
    /**
     * Fills the header, gowri times, kalangal periods and rasi texts for today from four queries.
     * Each cursor is closed before the next query opens.
     */
    public void maindate() { //today's main table
        SQLiteDatabase db1 = db.getWritableDatabase();
        // The column order sets the indexes read below: 0 is displaydate and 10 is muslimmonth,
        // with year at 8 kept only for the kalangal key.
        Cursor cursor = db1.rawQuery("SELECT displaydate,tam_year,tam_month,tam_day,month,weekday,nallanerem_m,nallanerem_e,year,muslimday,muslimmonth FROM thennakamtable WHERE date =?", new String[]{today()});
        // With no row for today, the header views keep their layout text and mainweekday and
        // mainyear are not set.
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            englishdate.setText(cursor.getString(0));
            // Two columns are joined with " - ", so a tam_year of A and a tam_month of B show as
            // "A - B". month and weekday are joined the same way below.
            tamilday.setText(cursor.getString(1) + " - " + cursor.getString(2));
            tamildate.setText(cursor.getString(3));
            weekday.setText(cursor.getString(4) + " - " + cursor.getString(5));
            nallanerammorning.setText(cursor.getString(6));
            nallaneramevening.setText(cursor.getString(7));
            // Both of these assignments must come before the kalangal query below, which uses them
            // as its keys.
            mainyear=cursor.getString(8);
            mainweekday=cursor.getString(5);
            muslimday.setText(cursor.getString(9));
            muslimmonth.setText(cursor.getString(10));

        }
        cursor.close();
        // gowri_neram is matched on the same date key as thennakamtable, so its rows must use the
        // same d/m/yyyy form.
        Cursor gowri = db1.rawQuery("SELECT gowri_m,gowri_e,sooriya_r,karanam FROM gowri_neram  WHERE date =?", new String[]{today()});
        if (gowri.getCount() != 0) {
            gowri.moveToFirst();
            gowrinallanerammorning.setText(gowri.getString(0));
            gowrinallaneramevening.setText(gowri.getString(1));
            sunrise.setText(gowri.getString(2));
            karanam.setText(gowri.getString(3));
        }
        gowri.close();
        // kalangal rows are stored per weekday and year rather than per date, so every day sharing
        // a weekday within a year shows the same five periods.
        Cursor kalangal = db1.rawQuery("SELECT ragu,kuligai,emakandam,soolam,parikaram FROM kalangal  WHERE weekday =? and year =?", new String[]{mainweekday,mainyear});
        if (kalangal.getCount() != 0) {
            kalangal.moveToFirst();
            raahu.setText(kalangal.getString(0));
            kulikai.setText(kalangal.getString(1));
            emakandam.setText(kalangal.getString(2));
            soolam.setText(kalangal.getString(3));
            parikaram.setText(kalangal.getString(4));
        }
        kalangal.close();
        // The column names are spelled differently from the view fields (mesam to mesham, thulam
        // to thulaam), so only the index order links each column to its view.
        Cursor rasipalan = db1.rawQuery("SELECT mesam,rishabam,mithunam,kadakam,simmam,kanni,thulam,viruchakam,dhanusu,makaram,kumbam,meenam FROM dailyrasipalan  WHERE date =?", new String[]{today()});
        if (rasipalan.getCount() != 0) {
            rasipalan.moveToFirst();
            mesham.setText(rasipalan.getString(0));
            rishabam.setText(rasipalan.getString(1));
            midhunam.setText(rasipalan.getString(2));
            kadakam.setText(rasipalan.getString(3));
            simmam.setText(rasipalan.getString(4));
            kanni.setText(rasipalan.getString(5));
            thulaam.setText(rasipalan.getString(6));
            viruchagam.setText(rasipalan.getString(7));
            dhanusu.setText(rasipalan.getString(8));
            makaram.setText(rasipalan.getString(9));
            kumbam.setText(rasipalan.getString(10));
            meenam.setText(rasipalan.getString(11));
        }
        rasipalan.close();


    }

    /**
     * Fills today's day-type icon, holiday label, the four panchangam fields and the quote from
     * thennakamtableplus, matched by date.
     */
    public void maindatetwo() {  //today's side table-1
        SQLiteDatabase db1 = db.getWritableDatabase();
        // The indexes read below are 0 for day_type, 2 for leave_flag, 3 to 6 for the four
        // panchangam fields and 7 for quote.
        Cursor side = db1.rawQuery("SELECT day_type,gov_holiday,leave_flag,thiti,star,yokam,chanthran,quote FROM thennakamtableplus WHERE date =?", new String[]{today()});
        if (side.getCount() != 0) {
            side.moveToFirst();
            // set_icon picks the drawable, or hides the icon when the day type has none.
            set_icon(typeimage, side.getString(0));
            // The inner listener can capture only a final local, so the day type is copied here;
            // it is also stored as the view's tag.
            final String tag2 = side.getString(0);
            typeimage.setTag(side.getString(0));
            // Each load replaces the click listener, so a tap always shows a toast with the day
            // type captured by the latest load.
            typeimage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The toast content comes from the custom toast layout: a fixed Tamil prefix
                    // followed by the captured day type, centred and shown for the long duration.
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                            findViewById(R.id.toast_layout_root));
                    TextView text = layout.findViewById(R.id.itemName);
                    text.setText("இன்று "+tag2);
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                }
            });



            // Only the exact text "1" shows the holiday label. "0", any other text or an empty
            // value hides it.
            if (side.getString(2).equals("1")) {
                leavetext.setVisibility(View.VISIBLE);
                leavetext.setText("அரசு விடுமுறை");
            } else {
                leavetext.setVisibility(View.GONE);
            }

            // thiti, star, yokam and chanthran go to the four panchangam views in that order.
            thithi.setText(side.getString(3));
            natchathiram.setText(side.getString(4));
            yogam.setText(side.getString(5));
            chandrashtamam.setText(side.getString(6));
            quote.setText(side.getString(7));
        }
        side.close();
    }

    /**
     * Fills the same sections as maindate for the day at mainvalue. The header comes by id; the
     * other three tables are reached through the date key, or through the weekday and year, looked
     * up from that id.
     */
    public void next_view() { //changing view main table
        SQLiteDatabase db1 = db.getWritableDatabase();
        // This select has no year column, so muslimday and muslimmonth sit at indexes 8 and 9 here
        // instead of 9 and 10 as in maindate.
        Cursor cursor = db1.rawQuery("SELECT displaydate,tam_year,tam_month,tam_day,month,weekday,nallanerem_m,nallanerem_e,muslimday,muslimmonth FROM thennakamtable WHERE id =?", new String[]{String.valueOf(mainvalue)});
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            englishdate.setText(cursor.getString(0));
            tamilday.setText(cursor.getString(1) + " - " + cursor.getString(2));
            tamildate.setText(cursor.getString(3));
            weekday.setText(cursor.getString(4) + " - " + cursor.getString(5));
            nallanerammorning.setText(cursor.getString(6));
            nallaneramevening.setText(cursor.getString(7));
            muslimday.setText(cursor.getString(8));
            muslimmonth.setText(cursor.getString(9));
        }
        cursor.close();
        // gowri_neram is keyed by date, so getdate first maps the shown id back to its date key.
        Cursor gowri = db1.rawQuery("SELECT gowri_m,gowri_e,sooriya_r,karanam FROM gowri_neram  WHERE date =?", new String[]{getdate(mainvalue)});
        if (gowri.getCount() != 0) {
            gowri.moveToFirst();
            gowrinallanerammorning.setText(gowri.getString(0));
            gowrinallaneramevening.setText(gowri.getString(1));
            sunrise.setText(gowri.getString(2));
            karanam.setText(gowri.getString(3));
        }
        gowri.close();
        // Weekday and year come from two extra lookups by id. The select above does not carry
        // year, and the mainweekday and mainyear fields are not updated here.
        Cursor kalangal = db1.rawQuery("SELECT ragu,kuligai,emakandam,soolam,parikaram FROM kalangal  WHERE weekday =? and year =?", new String[]{getweekday(mainvalue),getyear(mainvalue)});
        if (kalangal.getCount() != 0) {
            kalangal.moveToFirst();
            raahu.setText(kalangal.getString(0));
            kulikai.setText(kalangal.getString(1));
            emakandam.setText(kalangal.getString(2));
            soolam.setText(kalangal.getString(3));
            parikaram.setText(kalangal.getString(4));
        }
        kalangal.close();
        // dailyrasipalan is matched on the same mapped date key and uses the same column-to-view
        // order as maindate.
        Cursor rasipalan = db1.rawQuery("SELECT mesam,rishabam,mithunam,kadakam,simmam,kanni,thulam,viruchakam,dhanusu,makaram,kumbam,meenam FROM dailyrasipalan  WHERE date =?", new String[]{getdate(mainvalue)});
        if (rasipalan.getCount() != 0) {
            rasipalan.moveToFirst();
            mesham.setText(rasipalan.getString(0));
            rishabam.setText(rasipalan.getString(1));
            midhunam.setText(rasipalan.getString(2));
            kadakam.setText(rasipalan.getString(3));
            simmam.setText(rasipalan.getString(4));
            kanni.setText(rasipalan.getString(5));
            thulaam.setText(rasipalan.getString(6));
            viruchagam.setText(rasipalan.getString(7));
            dhanusu.setText(rasipalan.getString(8));
            makaram.setText(rasipalan.getString(9));
            kumbam.setText(rasipalan.getString(10));
            meenam.setText(rasipalan.getString(11));
        }
        rasipalan.close();
    }

    /**
     * Fills the same fields as maindatetwo for the day at mainvalue.
     */
    public void next_viewtwo() { //changing view side table-2
        SQLiteDatabase db1 = db.getWritableDatabase();
        // thennakamtableplus is matched by id here but by date in maindatetwo. Both lookups agree
        // only if a day has the same id in thennakamtableplus as in thennakamtable.
        Cursor side = db1.rawQuery("SELECT day_type,gov_holiday,leave_flag,thiti,star,yokam,chanthran,quote FROM thennakamtableplus WHERE id =?", new String[]{String.valueOf(mainvalue)});
        if (side.getCount() != 0) {
            side.moveToFirst();
            side.moveToFirst();
            set_icon(typeimage, side.getString(0));

            // Captured for the toast as in maindatetwo. A later navigation replaces this listener
            // with one holding the new day type.
            final String tag = side.getString(0);
            typeimage.setTag(side.getString(0));
            typeimage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                            findViewById(R.id.toast_layout_root));
                    TextView text = layout.findViewById(R.id.itemName);
                    text.setText("இன்று "+tag);
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                }
            });

            // Same leave rule as maindatetwo: only "1" shows the label, so stepping onto a working
            // day hides a label left over from a holiday.
            if (side.getString(2).equals("1")) {
                leavetext.setVisibility(View.VISIBLE);
                leavetext.setText("அரசு விடுமுறை");
            } else {
                leavetext.setVisibility(View.GONE);
            }

           thithi.setText(side.getString(3));
           natchathiram.setText(side.getString(4));
           yogam.setText(side.getString(5));
           chandrashtamam.setText(side.getString(6));
            quote.setText(side.getString(7));
        }
        side.close();
    }

    /**
     * Joins today's hindu, muslim and christian festival names into one comma-separated line, or
     * hides the line when all three are empty.
     */
    public void todayfestival() {
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor fes = db1.rawQuery("SELECT hindu_fes,muslim_fes,chirs_fes FROM thennakamtableplus WHERE date =?", new String[]{today()});
        if (fes.getCount() != 0) {
            fes.moveToFirst();
            // Removing every '-' lets a cell holding only "-" count as empty. A name such as "X-Y"
            // also loses its dash and shows as "XY".
            String hindu_fes = fes.getString(0).replace("-", "");
            String muslim_fes = fes.getString(1).replace("-", "");
            String chirs_fes = fes.getString(2).replace("-", "");
            // The branches choose the join order: hindu always comes first, and without hindu,
            // christian comes before muslim. For example, "" / "M" / "C" gives "C,M", and "H" / ""
            // / "C" gives "H,C".
            if ((hindu_fes.equals(""))&&(muslim_fes.equals(""))&&(chirs_fes.equals(""))){
                festivaltext.setVisibility(View.GONE);
            }else if(!hindu_fes.equals("")) {
                if ((muslim_fes.equals(""))&&(chirs_fes.equals(""))){
                    festival=hindu_fes;
                }else  if(!(muslim_fes.equals(""))&&(chirs_fes.equals(""))) {
                    festival=hindu_fes+","+muslim_fes;
                }else  if((muslim_fes.equals(""))&&!(chirs_fes.equals(""))) {
                    festival=hindu_fes+","+chirs_fes;
                }
            }else if(!chirs_fes.equals("")) {
                if(!(muslim_fes.equals(""))){
                    festival=chirs_fes+","+muslim_fes;
                }
                if(muslim_fes.equals("")){
                    festival=chirs_fes;
                }
            }else {
                festival=muslim_fes;
            }

            // When all three entries are present, this joins them in hindu, muslim, christian
            // order, a case the branches above leave out.
            if((!hindu_fes.equals(""))&&(!muslim_fes.equals(""))&&(!chirs_fes.equals(""))){
                festival=hindu_fes+","+muslim_fes+","+chirs_fes;
            }
            // Visibility is set here for every row, so the check below must stay after it to hide
            // the line again when all three names are empty.
            festivaltext.setVisibility(View.VISIBLE);
            festivaltext.setText( festival);

            if ((hindu_fes.equals(""))&&(muslim_fes.equals(""))&&(chirs_fes.equals(""))){
                festivaltext.setVisibility(View.GONE);
            }
        }
        fes.close();
    }

    /**
     * Applies the same joining rules as todayfestival to the thennakamtableplus row whose id is
     * mainvalue.
     */
    public void nextfestival() {
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor fes = db1.rawQuery("SELECT hindu_fes,muslim_fes,chirs_fes FROM thennakamtableplus WHERE id =?", new String[]{String.valueOf(mainvalue)});
        if (fes.getCount() != 0) {
            fes.moveToFirst();
            String hindu_fes = fes.getString(0).replace("-", "");
            String muslim_fes = fes.getString(1).replace("-", "");
            String chirs_fes = fes.getString(2).replace("-", "");
            // "H", "M" and "C" match no inner branch of the hindu case and reach the all-three
            // check below, giving "H,M,C". "H", "M" and "" give "H,M".
            if ((hindu_fes.equals(""))&&(muslim_fes.equals(""))&&(chirs_fes.equals(""))){
                festivaltext.setVisibility(View.GONE);
            }else if(!hindu_fes.equals("")) {
                if ((muslim_fes.equals(""))&&(chirs_fes.equals(""))){
                    festival=hindu_fes;
                }else  if(!(muslim_fes.equals(""))&&(chirs_fes.equals(""))) {
                    festival=hindu_fes+","+muslim_fes;
                }else  if((muslim_fes.equals(""))&&!(chirs_fes.equals(""))) {
                    festival=hindu_fes+","+chirs_fes;
                }
            }else if(!chirs_fes.equals("")) {
                if(!(muslim_fes.equals(""))){
                    festival=chirs_fes+","+muslim_fes;
                }
                if(muslim_fes.equals("")){
                    festival=chirs_fes;
                }
            }else {
                festival=muslim_fes;
            }

            if((!hindu_fes.equals(""))&&(!muslim_fes.equals(""))&&(!chirs_fes.equals(""))){
                festival=hindu_fes+","+muslim_fes+","+chirs_fes;
            }
            festivaltext.setVisibility(View.VISIBLE);
            festivaltext.setText( festival);

            if ((hindu_fes.equals(""))&&(muslim_fes.equals(""))&&(chirs_fes.equals(""))){
                festivaltext.setVisibility(View.GONE);
            }
        }
        fes.close();
    }

    /**
     * Lists today's virathaday rows in the virathaday text view, and hides the block when there
     * are none.
     */
    public void thisviratham() {
        SQLiteDatabase db1 = db.getWritableDatabase();
        // A date can have several virathaday rows; all of them are read, not just the first.
        Cursor cursor = db1.rawQuery("SELECT viratham,time FROM virathaday WHERE date =?", new String[]{today()});
        if (cursor.getCount() != 0) {
            virathadaylayout.setVisibility(View.VISIBLE);
            // The text is cleared first because the rows are appended below, so text from an
            // earlier load never carries over.
            virathaday.setText("");
            if (cursor.getCount() == 0) {
                virathadaylayout.setVisibility(View.VISIBLE);
                virathaday.setText(cursor.getString(0) + cursor.getString(1));
            } else if (cursor.getCount() > 0) {

                    // Each row adds its viratham and time, with dashes removed and a single space
                    // between them, and nothing between rows. Rows ("A", "6") and ("B", "-") show
                    // as "A 6B ".
                    for (int i = 0; i < cursor.getCount(); i++) {
                        cursor.moveToPosition(i);
                        String s = cursor.getString(0).replace("-", "");
                        String s1 = cursor.getString(1).replace("-", "");
                        virathaday.append(s + " " + s1);
                    }
                }

        }else {
            // Without rows the whole block is hidden, so the previous day's list is not left on
            // screen.
            virathadaylayout.setVisibility(View.GONE);
        }
        cursor.close();
    }


    /**
     * Gives the same listing as thisviratham for the date that mainvalue maps to.
     */
    public void nextviratham() {
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cursor = db1.rawQuery("SELECT viratham,time FROM virathaday WHERE date =?", new String[]{getdate(mainvalue)});
        if (cursor.getCount() != 0) {
            virathadaylayout.setVisibility(View.VISIBLE);
            virathaday.setText("");
            if (cursor.getCount() == 0) {
                virathadaylayout.setVisibility(View.VISIBLE);
                virathaday.setText(cursor.getString(0) + cursor.getString(1));
            } else if (cursor.getCount() > 0) {

                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    // Each row's two cleaned values are joined by two spaces through
                    // TextUtils.join. Rows ("A", "6") and ("B", "7") append as "A  6B  7", again
                    // with no separator between rows.
                    List<String> list = new ArrayList<>();
                    list.add(cursor.getString(0).replace("-", ""));
                    list.add(cursor.getString(1).replace("-", ""));

                    String result = TextUtils.join("  ", list);

                    virathaday.append(result);
                }
            }

        }else {
            virathadaylayout.setVisibility(View.GONE);
        }
        cursor.close();
    }

    /**
     * Shows the muhurtham icon when moogurtham_table marks today with "1", and sets a toast for a
     * tap on it.
     */
    public void today_muhurtham() {  //muhurtham for today
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor muhurtham = db1.rawQuery("SELECT ismugurtham FROM moogurtham_table WHERE date =?", new String[]{today()});
        // Both the count and moveToFirst must succeed before the flag is read, so an empty result
        // goes to the else branch.
        if (muhurtham.getCount() != 0 && muhurtham.moveToFirst()) {
                // Writes the raw flag to the log at error level under the tag "subam".
                Log.e("subam", muhurtham.getString(0));
                // Only "1" shows the icon; any other value leaves its visibility as it was.
                if (muhurtham.getString(0).equals("1")) {
                    muhurthaimage.setVisibility(View.VISIBLE);
                    muhurthaimage.setTag(muhurtham.getString(0));
                    muhurthaimage.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                    findViewById(R.id.toast_layout_root));
                            TextView text = layout.findViewById(R.id.itemName);
                            text.setText("இன்று சுபமுகூர்த்தம்");
                            Toast toast = new Toast(getApplicationContext());
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                        }
                    });
                }
        }else {
            muhurthaimage.setVisibility(View.GONE);
        }
        muhurtham.close();
    }

    /**
     * Applies the same flag rule as today_muhurtham to the date that mainvalue maps to.
     */
    public void next_muhurtham() { //muhurtham for next view
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor muhurtham = db1.rawQuery("SELECT ismugurtham FROM moogurtham_table WHERE date =?", new String[]{getdate(mainvalue)});
        if (muhurtham.getCount() != 0 && muhurtham.moveToFirst()) {
                Log.e("subam", muhurtham.getString(0));
                if (muhurtham.getString(0).equals("1")) {
                    muhurthaimage.setVisibility(View.VISIBLE);
                    muhurthaimage.setTag(muhurtham.getString(0));
                    muhurthaimage.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                    findViewById(R.id.toast_layout_root));
                            TextView text = layout.findViewById(R.id.itemName);
                            text.setText("இன்று சுபமுகூர்த்தம்");
                            Toast toast = new Toast(getApplicationContext());
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                        }
                    });
                }
        }else {
            muhurthaimage.setVisibility(View.GONE);
        }
        muhurtham.close();
    }

    /**
     * Fills the kocharam grid for today from columns c1 to c12 and m1 to m7.
     */
    public void todaykocharam() {  //today's side table-3
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor kochgram = db1.rawQuery("SELECT c1,c2,c3,c4,c5,c6,c7,c8,c9,c10,c11,c12,m1,m2,m3,m4,m5,m6,m7 FROM kocharam WHERE date =?", new String[]{today()});
        // Without a row for the date, every cell keeps its earlier text.
        if (kochgram.getCount() != 0) {
            if (kochgram.moveToFirst()) {

                // Side cells have every '-' and ',' stripped, so "A,B" shows as "AB" and "-" shows
                // as empty.
                side1.setText( kochgram.getString(0).replace("-", "").replace(",", ""));
                side2.setText( kochgram.getString(1).replace("-", "").replace(",", ""));
                side3.setText( kochgram.getString(2).replace("-", "").replace(",", ""));
                side4.setText( kochgram.getString(3).replace("-", "").replace(",", ""));
                side5.setText( kochgram.getString(4).replace("-", "").replace(",", ""));
                side6.setText( kochgram.getString(5).replace("-", "").replace(",", ""));

                side7.setText( kochgram.getString(6).replace("-", "").replace(",", ""));
                side8.setText( kochgram.getString(7).replace("-", "").replace(",", ""));
                side9.setText( kochgram.getString(8).replace("-", "").replace(",", ""));
                side10.setText( kochgram.getString(9).replace("-", "").replace(",", ""));
                side11.setText( kochgram.getString(10).replace("-", "").replace(",", ""));
                side12.setText( kochgram.getString(11).replace("-", "").replace(",", ""));

                // Center cells follow a different rule: only a value that is exactly "-" is
                // blanked, and any other value is shown as it is, commas and dashes included.
                // "A,B" stays "A,B" here.
                if(kochgram.getString(12).equals("-")){
                    center1.setText("");
                }else {
                    center1.setText(kochgram.getString(12));
                }

                if(kochgram.getString(13).equals("-")){
                    center2.setText("");
                }else {
                    center2.setText(kochgram.getString(13));
                }

                if(kochgram.getString(14).equals("-")){
                    center3.setText("");
                }else {
                    center3.setText(kochgram.getString(14));
                }

                if(kochgram.getString(15).equals("-")){
                    center4.setText("");
                }else {
                    center4.setText(kochgram.getString(15));
                }
                if(kochgram.getString(16).equals("-")){
                    center5.setText("");
                }else {
                    center5.setText(kochgram.getString(16));
                }

                if(kochgram.getString(17).equals("-")){
                    center6.setText("");
                }else {
                    center6.setText(kochgram.getString(17));
                }

                if(kochgram.getString(18).equals("-")){
                    center7.setText("");
                }else {
                    center7.setText(kochgram.getString(18));
                }

            }
        }
        kochgram.close();
    }

    /**
     * Fills the grid in the same way as todaykocharam, for the date that mainvalue maps to.
     */
    public void nextkocharam() {  //next view side table-3
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor kochgram = db1.rawQuery("SELECT c1,c2,c3,c4,c5,c6,c7,c8,c9,c10,c11,c12,m1,m2,m3,m4,m5,m6,m7 FROM kocharam WHERE date =?", new String[]{getdate(mainvalue)});
        // Logs the mapped date key at error level under the tag "xtest" on every navigation.
        Log.e("xtest", getdate(mainvalue));
        if (kochgram.getCount() != 0) {
            if (kochgram.moveToFirst()) {

                side1.setText( kochgram.getString(0).replace("-", "").replace(",", ""));
                side2.setText( kochgram.getString(1).replace("-", "").replace(",", ""));
                side3.setText( kochgram.getString(2).replace("-", "").replace(",", ""));
                side4.setText( kochgram.getString(3).replace("-", "").replace(",", ""));
                side5.setText( kochgram.getString(4).replace("-", "").replace(",", ""));
                side6.setText( kochgram.getString(5).replace("-", "").replace(",", ""));

                side7.setText( kochgram.getString(6).replace("-", "").replace(",", ""));
                side8.setText( kochgram.getString(7).replace("-", "").replace(",", ""));
                side9.setText( kochgram.getString(8).replace("-", "").replace(",", ""));
                side10.setText( kochgram.getString(9).replace("-", "").replace(",", ""));
                side11.setText( kochgram.getString(10).replace("-", "").replace(",", ""));
                side12.setText( kochgram.getString(11).replace("-", "").replace(",", ""));

                if(kochgram.getString(12).equals("-")){
                    center1.setText("");
                }else {
                    center1.setText(kochgram.getString(12));
                }

                if(kochgram.getString(13).equals("-")){
                    center2.setText("");
                }else {
                    center2.setText(kochgram.getString(13));
                }

                if(kochgram.getString(14).equals("-")){
                    center3.setText("");
                }else {
                    center3.setText(kochgram.getString(14));
                }

                if(kochgram.getString(15).equals("-")){
                    center4.setText("");
                }else {
                    center4.setText(kochgram.getString(15));
                }
                if(kochgram.getString(16).equals("-")){
                    center5.setText("");
                }else {
                    center5.setText(kochgram.getString(16));
                }

                if(kochgram.getString(17).equals("-")){
                    center6.setText("");
                }else {
                    center6.setText(kochgram.getString(17));
                }

                if(kochgram.getString(18).equals("-")){
                    center7.setText("");
                }else {
                    center7.setText(kochgram.getString(18));
                }
            }
        }
        kochgram.close();
    }

    /**
     * Shows one icon per observance named in the virathaday rows for the date that mainvalue maps
     * to, each with its own toast.
     */
    public void this_virathaimage() {
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cursor = db1.rawQuery("SELECT viratham FROM virathaday WHERE date =?", new String[]{getdate(mainvalue)});
        // Every icon is hidden before the rows are read, so only the icons named for this date end
        // up visible.
        muhurthaimage.setVisibility(View.GONE);
        amaavasaiimage.setVisibility(View.GONE);
        pournamiimage.setVisibility(View.GONE);
        kiruthigaiimage.setVisibility(View.GONE);
        thiruvonamimage.setVisibility(View.GONE);
        ekadasiimage.setVisibility(View.GONE);
        sashtiimage.setVisibility(View.GONE);
        sankataimage.setVisibility(View.GONE);
        sivarathiriimage.setVisibility(View.GONE);
        pradoshamimage.setVisibility(View.GONE);
        sathurthiimage.setVisibility(View.GONE);

        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            // The outer loop walks the rows in order, with moveToNext at its end. Only viratham is
            // selected, so the inner loop runs once per row.
            for (int i = 0; i < cursor.getCount(); i++) {
                for (int j = 0; j < cursor.getColumnCount(); j++) {
                    String tag = cursor.getString(j);
                    // Cases match the full stored text exactly. Two rows with the same name repeat
                    // the same work, so duplicates show no extra icons.
                    switch (tag) {
                        // Each case shows its icon and sets a listener whose toast is the fixed
                        // prefix plus the same name, replacing any earlier listener on that icon.
                        case "கிருத்திகை":
                            kiruthigaiimage.setVisibility(View.VISIBLE);
                            kiruthigaiimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று கிருத்திகை");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "திருவோணம்":
                            thiruvonamimage.setVisibility(View.VISIBLE);
                            thiruvonamimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று திருவோணம்");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "அமாவாசை":
                            amaavasaiimage.setVisibility(View.VISIBLE);
                            amaavasaiimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று அமாவாசை");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "பௌர்ணமி":
                            pournamiimage.setVisibility(View.VISIBLE);
                            pournamiimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று பௌர்ணமி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "சதுர்த்தி":
                            sathurthiimage.setVisibility(View.VISIBLE);
                            sathurthiimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று சதுர்த்தி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "சங்கடஹர சதுர்த்தி":
                            sankataimage.setVisibility(View.VISIBLE);
                            sankataimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று சங்கடஹர சதுர்த்தி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "சஷ்டி":
                            sashtiimage.setVisibility(View.VISIBLE);
                            sashtiimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று சஷ்டி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "ஏகாதசி":
                            ekadasiimage.setVisibility(View.VISIBLE);
                            ekadasiimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று ஏகாதசி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "சிவராத்திரி":
                            sivarathiriimage.setVisibility(View.VISIBLE);
                            sivarathiriimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று சிவராத்திரி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "பிரதோஷம்":
                            pradoshamimage.setVisibility(View.VISIBLE);
                            pradoshamimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று பிரதோஷம்");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        // This case shows the muhurtham icon from a virathaday row with that name,
                        // apart from the moogurtham_table flag that the muhurtham loaders use.
                        case "சுபமுகூர்த்தம்":
                            muhurthaimage.setVisibility(View.VISIBLE);
                            muhurthaimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று சுபமுகூர்த்தம்");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        default:
                            // A value with no icon of its own leaves the icons of the other rows
                            // as they are.
                            break;
                    }
                }
                // Advances to the next row for the next pass of the outer loop; without it, every
                // pass would read the first row again.
                cursor.moveToNext();
            }
        }else {
            // Hides the same icons as the reset above, so no icon stays visible for a date without
            // rows.
            muhurthaimage.setVisibility(View.GONE);
            amaavasaiimage.setVisibility(View.GONE);
            pournamiimage.setVisibility(View.GONE);
            kiruthigaiimage.setVisibility(View.GONE);
            thiruvonamimage.setVisibility(View.GONE);
            ekadasiimage.setVisibility(View.GONE);
            sashtiimage.setVisibility(View.GONE);
            sankataimage.setVisibility(View.GONE);
            sivarathiriimage.setVisibility(View.GONE);
            pradoshamimage.setVisibility(View.GONE);
            sathurthiimage.setVisibility(View.GONE);
        }
        cursor.close();
    }

    /**
     * Applies the same icon rule as this_virathaimage. Both buttons run it after mainvalue has
     * moved.
     */
    public void next_virathaimage() {
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cursor = db1.rawQuery("SELECT viratham FROM virathaday WHERE date =?", new String[]{getdate(mainvalue)});
        // The reset happens before any row is read, so icons from the day just left are cleared
        // even when the new day shares none of them.
        muhurthaimage.setVisibility(View.GONE);
        amaavasaiimage.setVisibility(View.GONE);
        pournamiimage.setVisibility(View.GONE);
        kiruthigaiimage.setVisibility(View.GONE);
        thiruvonamimage.setVisibility(View.GONE);
        ekadasiimage.setVisibility(View.GONE);
        sashtiimage.setVisibility(View.GONE);
        sankataimage.setVisibility(View.GONE);
        sivarathiriimage.setVisibility(View.GONE);
        pradoshamimage.setVisibility(View.GONE);
        sathurthiimage.setVisibility(View.GONE);

        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            // Rows are walked in query order, and each name turns on its own icon. A date with
            // "அமாவாசை" and "பிரதோஷம்" rows shows both icons.
            for (int i = 0; i < cursor.getCount(); i++) {
                for (int j = 0; j < cursor.getColumnCount(); j++) {
                    String tag = cursor.getString(j);
                    switch (tag) {
                        case "கிருத்திகை":
                            kiruthigaiimage.setVisibility(View.VISIBLE);
                            kiruthigaiimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று கிருத்திகை");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "திருவோணம்":
                            thiruvonamimage.setVisibility(View.VISIBLE);
                            thiruvonamimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று திருவோணம்");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "அமாவாசை":
                            amaavasaiimage.setVisibility(View.VISIBLE);
                            amaavasaiimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று அமாவாசை");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "பௌர்ணமி":
                            pournamiimage.setVisibility(View.VISIBLE);
                            pournamiimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று பௌர்ணமி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "சதுர்த்தி":
                            sathurthiimage.setVisibility(View.VISIBLE);
                            sathurthiimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று சதுர்த்தி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "சங்கடஹர சதுர்த்தி":
                            sankataimage.setVisibility(View.VISIBLE);
                            sankataimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று சங்கடஹர சதுர்த்தி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "சஷ்டி":
                            sashtiimage.setVisibility(View.VISIBLE);
                            sashtiimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று சஷ்டி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "ஏகாதசி":
                            ekadasiimage.setVisibility(View.VISIBLE);
                            ekadasiimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று ஏகாதசி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "சிவராத்திரி":
                            sivarathiriimage.setVisibility(View.VISIBLE);
                            sivarathiriimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று சிவராத்திரி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        case "பிரதோஷம்":
                            pradoshamimage.setVisibility(View.VISIBLE);
                            pradoshamimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று பிரதோஷம்");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        // Same as in this_virathaimage, this case shows the muhurtham icon from a
                        // virathaday row with that name, whatever the moogurtham_table flag holds.
                        case "சுபமுகூர்த்தம்":
                            muhurthaimage.setVisibility(View.VISIBLE);
                            muhurthaimage.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView text = layout.findViewById(R.id.itemName);
                                    text.setText("இன்று சுபமுகூர்த்தம்");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                            break;
                        default:
                            // A value with no icon of its own leaves the icons of the other rows
                            // as they are.
                            break;
                    }
                }
                // The same advance as in this_virathaimage; it keeps each pass of the outer loop
                // on a new row.
                cursor.moveToNext();
            }
        }else {
            // As in this_virathaimage, the else branch hides the same icons again, so a date
            // without virathaday rows shows none of them.
            muhurthaimage.setVisibility(View.GONE);
            amaavasaiimage.setVisibility(View.GONE);
            pournamiimage.setVisibility(View.GONE);
            kiruthigaiimage.setVisibility(View.GONE);
            thiruvonamimage.setVisibility(View.GONE);
            ekadasiimage.setVisibility(View.GONE);
            sashtiimage.setVisibility(View.GONE);
            sankataimage.setVisibility(View.GONE);
            sivarathiriimage.setVisibility(View.GONE);
            pradoshamimage.setVisibility(View.GONE);
            sathurthiimage.setVisibility(View.GONE);
        }
        cursor.close();
    }
}
