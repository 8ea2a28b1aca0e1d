/*
 * Shows one calendar day from a local SQLite database and lets the user step to neighbouring days.
 * onCreate reads the date key from the launching Intent and turns it into a thennakamtable id with
 * getid. It then binds the views and runs six loaders that fill text fields, icons and labels for
 * that day. Next and Previous move the id by one, but only after checking that thennakamtable has
 * a row there, and then run a parallel set of next_ loaders that query by the id, or by the date
 * that getdate maps it back to. Every table except virathaday is read for its first row only, and
 * a table with no row for the day leaves its views showing what they held before.
 */
package com.cynevex.tamilcalendar;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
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
import java.util.Objects;

/**
 * Keeps every widget reference in a field, so the first-load loaders and the navigation loaders
 * write into the same views. onCreate looks the widgets up once and never replaces them.
 */
public class MyCalendarActivity extends AppCompatActivity {
    /**
     * center1 to center7 receive kocharam columns m1 to m7 in order, and side1 to side12 receive
     * c1 to c12 in order; both sets are written only by todaykocharam and nextkocharam.
     */
    TextView center1,center2,center3,center4,center5,center6,center7;
    TextView side1,side2,side3,side4,side5,side6,side7,side8,side9,side10,side11,side12;
    TextView  tamilday,tamildate,englishdate,quote,leavetext;
    TextView natchathiram,yogam,karanam,chandrashtamam;
    TextView  sunrise,nallanerammorning, nallaneramevening,gowrinallaneramevening,gowrinallanerammorning;
    TextView raahu,kulikai,emakandam,soolam,parikaram;
    TextView virathaday,festivaltext;
    LinearLayout virathadaylayout,virathaimagelayout;
    /**
     * The twelve rasi views take the twelve dailyrasipalan columns in SELECT order. The column
     * spellings differ from the field names, for example mesam fills mesham and thulam fills
     * thulaam.
     */
    TextView mesham,rishabam,midhunam,kadakam,simmam,kanni,thulaam,viruchagam,dhanusu,makaram,kumbam,meenam;
    TextView muslimday,muslimmonth;
    /**
     * muhurthaimage, amaavasaiimage, pournamiimage and the eight icons on the next line are only
     * shown or hidden by the viratham-image loaders, which hide all eleven at the start of each
     * load. typeimage is driven separately by set_icon from day_type.
     */
    ImageView virathaimage,muhurthaimage,amaavasaiimage,pournamiimage,typeimage;
    ImageView kiruthigaiimage,thiruvonamimage,ekadasiimage,sashtiimage,sankataimage,sivarathiriimage,pradoshamimage,sathurthiimage;
    RelativeLayout viratharelativelayout;
    TextView thithi;
    /**
     * Date key taken from the Intent extra. The shown code assigns it only in onCreate, so the
     * first-load loaders always read the launch day, while navigation works through mainvalue
     * instead.
     */
    public String clickedcalendardate;
    /**
     * mainyear and mainweekday are filled by maindate and key its kalangal lookup.
     */
    private String displayviratham,festival,mainyear,mainweekday;
    TextView weekday;
    Button nextbutton,previousbutton;
    /**
     * Id of the thennakamtable row on screen, or 0 when getid found no row for the launch date.
     * Each button tap changes it by exactly one, and only after getdate confirms the target id has
     * a row.
     */
    private int mainvalue;

    /**
     * Set in onCreate before the first query; every query method in this class opens its database
     * through getWritableDatabase on this helper.
     */
    DataBaseHelper db;

    /**
     * Order matters here: the date key must be read and db created before getid runs, and every
     * findViewById must finish before the loaders start, because each loader writes straight into
     * these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailycalendar);
        // getExtras() must be non-null, or requireNonNull throws NullPointerException and the
        // activity fails to start. A missing "clickedcalendar" key instead leaves a null date key,
        // which getid turns into 0 because its try also covers the query bind.
        clickedcalendardate=Objects.requireNonNull(getIntent().getExtras()).getString("clickedcalendar");
        try {
            db=new DataBaseHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The launch date is resolved to a row id once. From here on, navigation works on ids, so
        // Next and Previous reach the rows whose ids sit one above and one below.
        mainvalue=getid(clickedcalendardate);
        // The loaders put displaydate into englishdate, tam_year and tam_month into tamilday,
        // tam_day into tamildate, and month with weekday into weekday.
        englishdate=findViewById(R.id.englishdatelarge);
        tamildate=findViewById(R.id.tamildatebanner);
        weekday=findViewById(R.id.englishmonthdaytop);
        tamilday=findViewById(R.id.tamilmonthsbanner);
        muslimday=findViewById(R.id.muslimdatebanner);
        muslimmonth=findViewById(R.id.muslimmonthbanner);
        nextbutton=findViewById(R.id.nextbut);
        previousbutton=findViewById(R.id.previousbut);
        leavetext=findViewById(R.id.leave_txt);
        virathaday=findViewById(R.id.virathaday);
        virathadaylayout=findViewById(R.id.virathaday_lay);

        virathaimagelayout=findViewById(R.id.virathaimagelay);

       // typeimage gets its drawable from set_icon according to day_type. The eleven icons looked
       // up after it only change visibility and click listeners.
       typeimage=findViewById(R.id.type_img);
       muhurthaimage=findViewById(R.id.muhurthaimage);
       amaavasaiimage = findViewById(R.id.amavaasaiimage);
        pournamiimage= findViewById(R.id.pournamiimage);
        kiruthigaiimage= findViewById(R.id.kiruthigaiimage);
        thiruvonamimage= findViewById(R.id.thiruvonamimage);
        ekadasiimage= findViewById(R.id.ekadasiimage);
        sashtiimage= findViewById(R.id.sashtiimage);
        sankataimage= findViewById(R.id.sankataimage);
        sivarathiriimage= findViewById(R.id.sivarathiriimage);
        pradoshamimage= findViewById(R.id.pradoshamimage);
        sathurthiimage= findViewById(R.id.sathurthiimage);
        festivaltext=findViewById(R.id.festivaltext);

        // Side cells show kocharam c1 to c12 with every "-" and "," removed.
        side1=findViewById(R.id.side1);
        side2=findViewById(R.id.side2);
        side3=findViewById(R.id.side3);
        side4=findViewById(R.id.side4);
        side5=findViewById(R.id.side5);
        side6=findViewById(R.id.side6);
        side7=findViewById(R.id.side7);
        side8=findViewById(R.id.side8);
        side9=findViewById(R.id.side9);
        side10=findViewById(R.id.side10);
        side11=findViewById(R.id.side11);
        side12=findViewById(R.id.side12);

        // Centre cells show kocharam m1 to m7 as stored, except that a value of exactly "-" is
        // shown blank.
        center1=findViewById(R.id.center1);
        center2=findViewById(R.id.center2);
        center3=findViewById(R.id.center3);
        center4=findViewById(R.id.center4);
        center5=findViewById(R.id.center5);
        center6=findViewById(R.id.center6);
        center7=findViewById(R.id.center7);

        // thithi, natchathiram, yogam and chandrashtamam take thiti, star, yokam and chanthran
        // from thennakamtableplus. The two nallaneram views come from thennakamtable, and the two
        // gowri views, sunrise and karanam come from gowri_neram.
        thithi=findViewById(R.id.thithi);
        natchathiram=findViewById(R.id.natchathiram);
        yogam=findViewById(R.id.yogam);
        chandrashtamam=findViewById(R.id.chandirashtamam);
        nallanerammorning=findViewById(R.id.nallanerammorning);
        nallaneramevening=findViewById(R.id.nallaneramevening);

        gowrinallanerammorning=findViewById(R.id.gowrinallanerammorning);
        gowrinallaneramevening=findViewById(R.id.gowrinallaneramevening);
        sunrise=findViewById(R.id.sunrise);
        karanam=findViewById(R.id.karanam);

        // These five come from kalangal, which is keyed by weekday and year rather than by date,
        // so every day with the same weekday in the same year shows the same values.
        raahu=findViewById(R.id.raahu);
        kulikai=findViewById(R.id.kulikai);
        emakandam=findViewById(R.id.emakandam);
        soolam=findViewById(R.id.soolam);
        parikaram=findViewById(R.id.parikaram);

        // quote comes from thennakamtableplus; the twelve rasi views below come from
        // dailyrasipalan.
        quote=findViewById(R.id.quote);
        mesham=findViewById(R.id.mesham);
        rishabam=findViewById(R.id.rishabam);
        midhunam=findViewById(R.id.midhunam);
        kadakam=findViewById(R.id.kadakam);
        simmam=findViewById(R.id.simmam);
        kanni=findViewById(R.id.kanni);
        thulaam=findViewById(R.id.thulaam);
        viruchagam=findViewById(R.id.viruchagam);
        dhanusu=findViewById(R.id.dhanusu);
        makaram=findViewById(R.id.makaram);
        kumbam=findViewById(R.id.kumbam);
        meenam=findViewById(R.id.meenam);
        // The six loaders share one try. An exception in any of them, such as the kalangal query
        // binding a null weekday when thennakamtable has no row for the launch date, skips every
        // loader after it, and the views those loaders would fill keep their layout text.
        try {
            maindate();
            maindatetwo();
            thisviratham();
            todayfestival();
            // Unlike its neighbours, this loader finds its date through getdate(mainvalue) rather
            // than the date key. It therefore depends on getid having run and found the launch
            // row.
            this_virathaimage();
            todaykocharam();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Next handler: it moves to the row whose id is one higher, then refreshes every part of
        // the screen with the id-based loaders.
        nextbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exceptions from the probe or any loader are printed and swallowed, so a tap does
                // not crash the activity.
                try {
                    // All six loaders below read mainvalue, so the increment must come first. The
                    // id moves only onto a day that thennakamtable holds.
                    if (getdate(mainvalue + 1) == null) {
                        return;
                    }
                    mainvalue++;
                    // The next_ loaders run in the same order as the first-load ones. If one
                    // throws, the ones after it are skipped: mainvalue already points at the new
                    // day, but part of the screen still shows the old one.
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
        // Mirror of the Next handler with the id decreasing. Stepping down stops at any id whose
        // predecessor has no thennakamtable row, because getdate returns null one below it.
        previousbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (getdate(mainvalue - 1) == null) {
                        return;
                    }
                    mainvalue--;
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
     * Builds a day/month/year string from the device clock with no zero padding. Calendar.MONTH is
     * zero-based, which is why month is incremented first: day 5 of the third month prints as
     * "5/3/" followed by the year.
     */
    public String today() {
        Calendar c= Calendar.getInstance();
        int month=c.get(Calendar.MONTH);
         int year=c.get(Calendar.YEAR);
         int day=c.get(Calendar.DATE);
         ++month;
         return day+"/"+month+"/"+year;
    }
    /**
     * Maps a date key to its thennakamtable id. With no matching row the result stays at 0.
     */
    public int getid( String date) throws SQLException {
        // 0 doubles as the not-found value, so a row whose id really is 0 cannot be told apart
        // from a miss.
        int idvalue=0;
        SQLiteDatabase db1 = db.getWritableDatabase();
        // The try wraps the query itself, so any SQL failure, including the bind rejecting a null
        // date key, is printed, and 0 is returned instead of an exception.
        try {
            Cursor cursor = db1.rawQuery("SELECT id FROM thennakamtable WHERE date =?",
                    new String[] {date});
            if (cursor != null) {
                // If several rows share the date, the first row SQLite returns supplies the id;
                // the query has no ORDER BY, so which row that is depends on SQLite.
                if (cursor.moveToFirst()) {
                    idvalue = cursor.getInt(0);
                }
                cursor.close();

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return idvalue;
    }
    /**
     * Reverse of getid. For an id with no row, null is returned. Queries that later bind this null
     * value will throw.
     */
    public String getdate( int id) throws SQLException {
        String datevalue=null;
        SQLiteDatabase db1 = db.getWritableDatabase();
        // Unlike in getid, the query runs outside the try, so a failure in rawQuery reaches the
        // caller. Only errors while reading the cursor are caught here.
        Cursor cursor = db1.rawQuery("SELECT date FROM thennakamtable WHERE id =?", new String[] {String.valueOf(id)});
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // A row whose date column is SQL NULL also yields null, which the navigation
                    // handlers treat the same as a missing row and refuse to step onto.
                    datevalue = cursor.getString(0);
                }
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return datevalue;
    }

    /**
     * Returns null for an id with no row; the kalangal query that binds it then throws to the
     * caller.
     */
    public String getweekday(int id) throws SQLException {
        String weekday=null;
        SQLiteDatabase db1 = db.getWritableDatabase();
        // There is no try in this method, so a query failure reaches the caller. The only caller
        // is next_view, and the button handlers' try catches what it throws.
        Cursor cursor = db1.rawQuery("SELECT weekday FROM thennakamtable WHERE id =?", new String[] {String.valueOf(id)});
        if (cursor!=null){
                if (cursor.moveToFirst()) {
                    weekday=cursor.getString(0);
                }
                cursor.close();

            }
        return weekday;
        }

    /**
     * Same contract as getweekday: null for an id with no row.
     */
    public String getyear(int id) throws SQLException {
        String year=null;
        SQLiteDatabase db1 = db.getWritableDatabase();
        // year is read with getString even if the column holds a number, because the result is
        // only bound as a string parameter in the kalangal query.
        Cursor cursor = db1.rawQuery("SELECT year FROM thennakamtable WHERE id =?", new String[] {String.valueOf(id)});
        if (cursor!=null){
            if (cursor.moveToFirst()) {
                year=cursor.getString(0);
            }
            cursor.close();

        }
        return year;
    }

    /**
     * Shows the icon for a day_type value; any string not listed hides the view. A null type
     * throws NullPointerException from the string switch.
     */
    public void set_icon(ImageView iv,String type){
        // Visibility is set before the switch so that every recognised type ends up shown; only
        // the default branch undoes it.
        iv.setVisibility(View.VISIBLE);
        // Matching compares the whole string exactly, so a value with surrounding spaces or an
        // added hyphen falls through to default and hides the icon.
        switch (type){
            case "அமாவாசை":
                iv.setImageResource(R.drawable.amavaasai);
                break;
            case "கிருத்திகை":
                iv.setImageResource(R.drawable.kiruthigai);
                break;
            case "பௌர்ணமி":
                iv.setImageResource(R.drawable.pournami);
                break;
            case "சம நோக்கு நாள்":
                iv.setImageResource(R.drawable.samanokkunaal);
                break;
            case "கீழ் நோக்கு நாள்":
                iv.setImageResource(R.drawable.keelnokkunaal);
                break;
            case "மேல் நோக்கு நாள்":
                iv.setImageResource(R.drawable.melnokkunaal);
                break;
            // This label shares the kiruthigai drawable with the earlier case, so two different
            // day_type strings show the same icon.
            case "கார்த்திகை":
                iv.setImageResource(R.drawable.kiruthigai);
                break;
            case "திருவோணம்":
                iv.setImageResource(R.drawable.thiruvonam);
                break;
            case "ஏகாதசி":
                iv.setImageResource(R.drawable.ekadasi);
                break;
            case "சஷ்டி":
                iv.setImageResource(R.drawable.sashti);
                break;
            case "சங்கடஹர சதுர்த்தி":
                iv.setImageResource(R.drawable.sankata);
                break;
            case "சிவராத்திரி":
                iv.setImageResource(R.drawable.shivarathri);
                break;
            case "பிரதோஷம்":
                iv.setImageResource(R.drawable.pradosham);
                break;
            case "சதுர்த்தி":
                iv.setImageResource(R.drawable.sathurthi);
                break;
            default:
                iv.setVisibility(View.GONE);

        }
    }

    /**
     * Fills the header, timing and rasi views for the launch date from four tables.
     * thennakamtable, gowri_neram and dailyrasipalan are keyed by the date, and kalangal by the
     * weekday and year read from thennakamtable, so the first query must run before the kalangal
     * one.
     */
    public void maindate(){
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cursor = db1.rawQuery("SELECT displaydate,tam_year,tam_month,tam_day,month,weekday,nallanerem_m,nallanerem_e,year,muslimday,muslimmonth FROM thennakamtable WHERE date =?", new String[] {clickedcalendardate});
        // The code checks getCount rather than the result of moveToFirst. With no row, none of the
        // header views change, and mainyear and mainweekday keep whatever they held, null on first
        // load.
        if (cursor.getCount()!=0){
            cursor.moveToFirst();
            englishdate.setText(cursor.getString(0));
            // Column indexes follow the SELECT list. A row with tam_year A and tam_month B shows
            // "A - B" in tamilday, and month M with weekday W shows "M - W" in weekday.
            tamilday.setText(cursor.getString(1)+" - "+cursor.getString(2));
            tamildate.setText(cursor.getString(3));
            weekday.setText(cursor.getString(4)+" - "+cursor.getString(5));
            nallanerammorning.setText(cursor.getString(6));
            nallaneramevening.setText(cursor.getString(7));
            mainyear=cursor.getString(8);
            mainweekday=cursor.getString(5);
            muslimday.setText(cursor.getString(9));
            muslimmonth.setText(cursor.getString(10));
        }
        cursor.close();
       // Any gowri_neram row beyond the first for this date is ignored; with no row, the four
       // timing views keep their earlier text.
       Cursor cn = db1.rawQuery("SELECT gowri_m,gowri_e,sooriya_r,karanam FROM gowri_neram  WHERE date =?", new String[] {clickedcalendardate});
        if (cn.getCount()!=0){
            cn.moveToFirst();
            gowrinallanerammorning.setText(cn.getString(0));
            gowrinallaneramevening.setText(cn.getString(1));
            sunrise.setText(cn.getString(2));
            karanam.setText(cn.getString(3));
        }
        cn.close();
        // Binding a null weekday or year throws here. A launch date missing from thennakamtable
        // therefore ends onCreate's loader chain at this point, before dailyrasipalan and every
        // later loader run.
        Cursor c = db1.rawQuery("SELECT ragu,kuligai,emakandam,soolam,parikaram FROM kalangal  WHERE weekday =? and year =?",
                new String[] {mainweekday,mainyear});
        if (c.getCount()!=0){
            c.moveToFirst();
            raahu.setText(c.getString(0));
            kulikai.setText(c.getString(1));
            emakandam.setText(c.getString(2));
            soolam.setText(c.getString(3));
            parikaram.setText(c.getString(4));
        }
        c.close();
        // One dailyrasipalan row covers all twelve signs for the date; its column order must match
        // the view order below, because values are read by index.
        Cursor cursor1 = db1.rawQuery("SELECT mesam,rishabam,mithunam,kadakam,simmam,kanni,thulam,viruchakam,dhanusu,makaram,kumbam,meenam FROM dailyrasipalan  WHERE date =?", new String[] {clickedcalendardate});
        if (cursor1.getCount()!=0){
            cursor1.moveToFirst();
            mesham.setText(cursor1.getString(0));
            rishabam.setText(cursor1.getString(1));
            midhunam.setText(cursor1.getString(2));
            kadakam.setText(cursor1.getString(3));
            simmam.setText(cursor1.getString(4));
            kanni.setText(cursor1.getString(5));
            thulaam.setText(cursor1.getString(6));
            viruchagam.setText(cursor1.getString(7));
            dhanusu.setText(cursor1.getString(8));
            makaram.setText(cursor1.getString(9));
            kumbam.setText(cursor1.getString(10));
            meenam.setText(cursor1.getString(11));
        }
        cursor1.close();
    }
    /**
     * Reads the per-day extras from thennakamtableplus by date key: the day_type icon and its tap
     * message, the holiday label, and five text views. gov_holiday at index 1 is selected but not
     * read.
     */
    public void maindatetwo(){
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cursor = db1.rawQuery("SELECT day_type,gov_holiday,leave_flag,thiti,star,yokam,chanthran,quote FROM thennakamtableplus WHERE date =?", new String[] {clickedcalendardate});
        if (cursor.getCount()!=0){
            cursor.moveToFirst();
            set_icon(typeimage,cursor.getString(0));
            // tag is effectively final, which lets the click listener below capture the day_type
            // of this load.
            String tag = cursor.getString(0);
            typeimage.setTag(cursor.getString(0));
            // Each load replaces typeimage's listener, so a tap reports the day_type of the day
            // that was loaded last.
            typeimage.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    LayoutInflater inflater = getLayoutInflater();
                    // Each tap inflates a fresh copy of the toast layout, so repeated taps never
                    // share or change one view.
                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                            findViewById(R.id.toast_layout_root));
                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                    itemTextView.setText("இன்று "+tag);
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(customToastroot);
                    toast.show();
                }
            });

            // leave_flag is compared as text: only the exact string "1" shows the fixed holiday
            // label, values such as "0", "" or "1 " hide it, and a null leave_flag throws
            // NullPointerException.
            if (cursor.getString(2).equals("1")){
                leavetext.setVisibility(View.VISIBLE);
                leavetext.setText("அரசு விடுமுறை");
            }else {
                leavetext.setVisibility(View.GONE);
            }
            // Indexes 3 to 7 map in SELECT order onto thithi, natchathiram, yogam, chandrashtamam
            // and quote.
            thithi.setText(cursor.getString(3));
            natchathiram.setText(cursor.getString(4));
            yogam.setText(cursor.getString(5));
            chandrashtamam.setText(cursor.getString(6));


            quote.setText(cursor.getString(7));
        }
        cursor.close();

    }

    /**
     * Navigation counterpart of maindate. thennakamtable is read by id, while gowri_neram and
     * dailyrasipalan still need a date key, which getdate supplies with one extra query each. year
     * is not selected, and mainyear and mainweekday are not updated.
     */
    public void next_view(){
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cursor = db1.rawQuery("SELECT displaydate,tam_year,tam_month,tam_day,month,weekday,nallanerem_m,nallanerem_e,muslimday,muslimmonth FROM thennakamtable WHERE id =?", new String[] {String.valueOf(mainvalue)});
        // As in maindate, a table with no row for this id or date leaves its views showing the
        // previous day's values.
        if (cursor.getCount()!=0){
            cursor.moveToFirst();
            englishdate.setText(cursor.getString(0));
            tamilday.setText(cursor.getString(1)+" - "+cursor.getString(2));
            tamildate.setText(cursor.getString(3));
            weekday.setText(cursor.getString(4)+" - "+cursor.getString(5));
            nallanerammorning.setText(cursor.getString(6));
            nallaneramevening.setText(cursor.getString(7));
            muslimday.setText(cursor.getString(8));
            muslimmonth.setText(cursor.getString(9));


        }
        cursor.close();
       // getdate(mainvalue) is non-null here, because both buttons check it before changing
       // mainvalue and next_view has no other caller.
       Cursor cn = db1.rawQuery("SELECT gowri_m,gowri_e,sooriya_r,karanam FROM gowri_neram  WHERE date =?", new String[] {getdate(mainvalue)});
        if (cn.getCount()!=0){
            cn.moveToFirst();
            gowrinallanerammorning.setText(cn.getString(0));
            gowrinallaneramevening.setText(cn.getString(1));
            sunrise.setText(cn.getString(2));
            karanam.setText(cn.getString(3));
        }
        cn.close();
        // Two extra single-column lookups stand in for the mainweekday and mainyear fields that
        // maindate uses. Both helpers throw for an id with no row.
        Cursor c = db1.rawQuery("SELECT ragu,kuligai,emakandam,soolam,parikaram FROM kalangal  WHERE weekday =? and year =?", new String[] {getweekday(mainvalue),getyear(mainvalue)});

        if (c.getCount()!=0){
            c.moveToFirst();
            raahu.setText(c.getString(0));
            kulikai.setText(c.getString(1));
            emakandam.setText(c.getString(2));
            soolam.setText(c.getString(3));
            parikaram.setText(c.getString(4));
        }
        c.close();
        // getdate runs again here instead of reusing the earlier result, so each next_view call
        // issues five queries against thennakamtable for one day.
        Cursor cursor1 = db1.rawQuery("SELECT mesam,rishabam,mithunam,kadakam,simmam,kanni,thulam,viruchakam,dhanusu,makaram,kumbam,meenam FROM dailyrasipalan  WHERE date =?", new String[] {getdate(mainvalue)});
        if (cursor1.getCount()!=0){
            cursor1.moveToFirst();
            mesham.setText(cursor1.getString(0));
            rishabam.setText(cursor1.getString(1));
            midhunam.setText(cursor1.getString(2));
            kadakam.setText(cursor1.getString(3));
            simmam.setText(cursor1.getString(4));
            kanni.setText(cursor1.getString(5));
            thulaam.setText(cursor1.getString(6));
            viruchagam.setText(cursor1.getString(7));
            dhanusu.setText(cursor1.getString(8));
            makaram.setText(cursor1.getString(9));
            kumbam.setText(cursor1.getString(10));
            meenam.setText(cursor1.getString(11));
        }


        cursor1.close();

    }
    /**
     * Queries thennakamtableplus by the thennakamtable id, so the code relies on both tables
     * giving the same day the same id. If the ids drift apart, the extras of another day appear
     * under this header.
     */
    public void next_viewtwo(){
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cursor = db1.rawQuery("SELECT day_type,gov_holiday,leave_flag,thiti,star,yokam,chanthran,quote FROM thennakamtableplus WHERE id =?", new String[] {String.valueOf(mainvalue)});
        if (cursor.getCount()!=0){
            cursor.moveToFirst();
            cursor.moveToFirst();
            set_icon(typeimage,cursor.getString(0));
            String tag = cursor.getString(0);
            typeimage.setTag(cursor.getString(0));
            // The listener replaces the one maindatetwo or an earlier navigation attached, and it
            // captures this day's day_type.
            typeimage.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    LayoutInflater inflater = getLayoutInflater();
                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                            findViewById(R.id.toast_layout_root));
                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                    itemTextView.setText("இன்று "+tag);
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(customToastroot);
                    toast.show();
                }
            });

            // Same rule as in maindatetwo: only an exact "1" shows the holiday label, and any
            // other non-null value hides it.
            if (cursor.getString(2).equals("1")){
                leavetext.setVisibility(View.VISIBLE);
                leavetext.setText("அரசு விடுமுறை");
            }else {
                leavetext.setVisibility(View.GONE);
            }
            thithi.setText(cursor.getString(3));
            natchathiram.setText(cursor.getString(4));
            yogam.setText(cursor.getString(5));
            chandrashtamam.setText(cursor.getString(6));


            quote.setText(cursor.getString(7));
        }
        cursor.close();
    }
    /**
     * Builds one comma-separated festival line from the three festival columns of
     * thennakamtableplus for the launch date and stores it in the festival field. With no row for
     * the date, the label and the field are left unchanged.
     */
    public void todayfestival(){
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cursor = db1.rawQuery("SELECT hindu_fes,muslim_fes,chirs_fes FROM thennakamtableplus WHERE date =?", new String[] {clickedcalendardate});
        if (cursor.getCount()!=0){
            cursor.moveToFirst();
            // Every "-" is removed from each value, so a lone "-" counts as empty and "a-b" shows
            // as "ab". A NULL column makes replace throw NullPointerException, so all three
            // columns must hold text.
            String Hinfes=cursor.getString(0).replace("-","");
            String musfes=cursor.getString(1).replace("-","");
            String chrisfes=cursor.getString(2).replace("-","");
            // The branch order decides the joining order. With hindu_fes present, the other values
            // follow it; with hindu_fes empty and chirs_fes present, chirs_fes comes first, so
            // muslim_fes "M" with chirs_fes "C" gives "C,M".
            if (Hinfes.equals("")&&musfes.equals("")&&chrisfes.equals("")){
                festivaltext.setVisibility(View.GONE);

            }else if (!Hinfes.equals("")){
                if (musfes.equals("")&&chrisfes.equals("")){
                    festival= Hinfes;
                }else if (!musfes.equals("")&&chrisfes.equals("")) {
                    festival = Hinfes + "," + musfes;
                }else if (musfes.equals("")&&!chrisfes.equals("")) {
                    festival = Hinfes + "," + chrisfes;
                }
            }else if (!chrisfes.equals("")){
                if (!musfes.equals(""))
                {
                    festival= chrisfes+","+musfes;
                }
                if (musfes.equals(""))
                {
                    festival= chrisfes;
                }
            }else {
                // This branch is reached only when hindu_fes and chirs_fes are empty and
                // muslim_fes is not, because the all-empty case is taken first.
                festival = musfes;
            }
            // When all three entries are present, a case the branches above leave out, this joins
            // them with commas in the order Hindu, Muslim, Christian.
            if (!Hinfes.equals("")&&!musfes.equals("")&&!chrisfes.equals("")){
                festival= Hinfes+","+musfes+","+chrisfes;
            }
            // Visibility is forced on before the text is set, so the all-empty case needs the
            // second test below to hide the label again. In that case festival still holds
            // whatever an earlier call built, or null on the first load.
            festivaltext.setVisibility(View.VISIBLE);
            festivaltext.setText(festival);
            if (Hinfes.equals("")&&musfes.equals("")&&chrisfes.equals("")){
                festivaltext.setVisibility(View.GONE);

            }
        }cursor.close();
    }
    /**
     * Same composition as todayfestival, but the row comes from thennakamtableplus by mainvalue as
     * an id, so it relies on the same matching ids as next_viewtwo. Both methods write the one
     * festival field, and their branch logic must stay identical for a day to read the same either
     * way.
     */
    public void nextfestival(){
        SQLiteDatabase db1 = db.getWritableDatabase();
        // With no row for this id, the label keeps the previous day's festival text and
        // visibility.
        Cursor cursor = db1.rawQuery("SELECT hindu_fes,muslim_fes,chirs_fes FROM thennakamtableplus WHERE id =?", new String[] {String.valueOf(mainvalue)});
        if (cursor.getCount()!=0){
            cursor.moveToFirst();
            String Hinfes=cursor.getString(0).replace("-","");
            String musfes=cursor.getString(1).replace("-","");
            String chrisfes=cursor.getString(2).replace("-","");
            if (Hinfes.equals("")&&musfes.equals("")&&chrisfes.equals("")){
                festivaltext.setVisibility(View.GONE);

            }else if (!Hinfes.equals("")){
                if (musfes.equals("")&&chrisfes.equals("")){
                    festival= Hinfes;
                }else if (!musfes.equals("")&&chrisfes.equals("")) {
                    festival = Hinfes + "," + musfes;
                }else if (musfes.equals("")&&!chrisfes.equals("")) {
                    festival = Hinfes + "," + chrisfes;
                }
            }else if (!chrisfes.equals("")){
                if (!musfes.equals(""))
                {
                    festival= chrisfes+","+musfes;
                }
                if (musfes.equals(""))
                {
                    festival= chrisfes;
                }
            }else {
                festival = musfes;
            }
            if (!Hinfes.equals("")&&!musfes.equals("")&&!chrisfes.equals("")){
                festival= Hinfes+","+musfes+","+chrisfes;
            }
            festivaltext.setVisibility(View.VISIBLE);
            festivaltext.setText(festival);
            if (Hinfes.equals("")&&musfes.equals("")&&chrisfes.equals("")){
                festivaltext.setVisibility(View.GONE);

            }
        }cursor.close();
    }


    /**
     * Lists every virathaday row for the launch date, not just the first, and hides the whole
     * layout when there are none.
     */
    public void thisviratham(){
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cursor1 = db1.rawQuery("SELECT viratham,time FROM virathaday WHERE date =?", new String[] {clickedcalendardate});
        // getCount alone decides visibility; the loop below positions the cursor itself with
        // moveToPosition.
        if (cursor1.getCount()!=0){
            virathadaylayout.setVisibility(View.VISIBLE);
            // Clearing first matters because rows are added with append; without it, text from an
            // earlier load would stay in front.
            virathaday.setText("");
            if (cursor1.getCount()==0){
                virathadaylayout.setVisibility(View.VISIBLE);
                virathaday.setText(cursor1.getString(0)+cursor1.getString(1));

            }else if (cursor1.getCount()>0){

                // Rows are appended back to back with no separator between them. Rows (A, x) and
                // (B, -) produce "A xB ", since each "-" is stripped and one space separates only
                // the two columns within a row.
                for (int i=0;i<cursor1.getCount();i++){
                    cursor1.moveToPosition(i);
                    String v1=cursor1.getString(0).replace("-","");
                    String v2=cursor1.getString(1).replace("-","");
                    virathaday.append(v1+" "+v2);
                }
            }
          }else {
            virathadaylayout.setVisibility(View.GONE);
        }
        cursor1.close();
    }
    /**
     * Same as thisviratham for the day at mainvalue, which is found by turning the id back into a
     * date. Each row's two columns are joined with two spaces through TextUtils.join, so rows (A,
     * x) and (B, -) produce "A  xB  ".
     */
    public void nextviratham(){
        SQLiteDatabase db1 = db.getWritableDatabase();
        // The buttons have already confirmed getdate(mainvalue) is non-null, so this bind does not
        // fail for lack of a date.
        Cursor cursor1 = db1.rawQuery("SELECT viratham,time FROM virathaday WHERE date =?", new String[] {getdate(mainvalue)});
        if (cursor1.getCount()!=0){
            virathadaylayout.setVisibility(View.VISIBLE);
            virathaday.setText("");
            if (cursor1.getCount()==0){
                virathadaylayout.setVisibility(View.VISIBLE);
                virathaday.setText(cursor1.getString(0)+cursor1.getString(1));

            }else if (cursor1.getCount()>0){

                for (int i=0;i<cursor1.getCount();i++){
                    cursor1.moveToPosition(i);
                    // A new list per row keeps each join limited to that row's two values.
                    List<String> list = new ArrayList<>();
                    list.add(cursor1.getString(0).replace("-",""));
                    list.add(cursor1.getString(1).replace("-",""));
                    final String result = TextUtils.join("  ", list);
                    virathaday.append(result);
                }
            }
        }else {
            virathadaylayout.setVisibility(View.GONE);
        }
        cursor1.close();

    }
    /**
     * Fills the twelve side cells and seven centre cells from the first kocharam row for the
     * launch date. With no row, all nineteen cells keep their earlier text.
     */
    public void todaykocharam(){
        SQLiteDatabase db1=db.getWritableDatabase();
        Cursor cursor=db1.rawQuery("SELECT c1,c2,c3,c4,c5,c6,c7,c8,c9,c10,c11,c12,m1,m2,m3,m4,m5,m6,m7 FROM kocharam WHERE date =?",new String[]{clickedcalendardate});
        if (cursor.getCount()!=0){
            if (cursor.moveToFirst()) {
                // Side cells drop every "-" and "," anywhere in the value, so "a,-b" shows as "ab"
                // and a lone "-" shows blank. A NULL column throws NullPointerException from
                // replace.
                side1.setText(cursor.getString(0).replace("-","").replace(",",""));
                side2.setText(cursor.getString(1).replace("-","").replace(",",""));
                side3.setText(cursor.getString(2).replace("-","").replace(",",""));
                side4.setText(cursor.getString(3).replace("-","").replace(",",""));
                side5.setText(cursor.getString(4).replace("-","").replace(",",""));
                side6.setText(cursor.getString(5).replace("-","").replace(",",""));
                side7.setText(cursor.getString(6).replace("-","").replace(",",""));
                side8.setText(cursor.getString(7).replace("-","").replace(",",""));
                side9.setText(cursor.getString(8).replace("-","").replace(",",""));
                side10.setText(cursor.getString(9).replace("-","").replace(",",""));
                side11.setText(cursor.getString(10).replace("-","").replace(",",""));
                side12.setText(cursor.getString(11).replace("-","").replace(",",""));
                // Centre cells are blanked only when the value is exactly "-". Any other text is
                // shown as stored, hyphens included, so "a-b" stays "a-b"; a NULL column throws
                // NullPointerException from equals.
                if (cursor.getString(12).equals("-")){
                    center1.setText("");
                }else {
                    center1.setText(cursor.getString(12));
                }
                if (cursor.getString(13).equals("-")){
                    center2.setText("");
                }else {
                    center2.setText(cursor.getString(13));
                }
                if (cursor.getString(14).equals("-")){
                    center3.setText("");
                }else {
                    center3.setText(cursor.getString(14));
                }
                if (cursor.getString(15).equals("-")){
                    center4.setText("");
                }else {
                    center4.setText(cursor.getString(15));
                }
                if (cursor.getString(16).equals("-")){
                    center5.setText("");
                }else {
                    center5.setText(cursor.getString(16));
                }
                if (cursor.getString(17).equals("-")){
                    center6.setText("");
                }else {
                    center6.setText(cursor.getString(17));
                }
                if (cursor.getString(18).equals("-")){
                    center7.setText("");
                }else {
                    center7.setText(cursor.getString(18));
                }

            }
        }cursor.close();
    }
    /**
     * Same mapping as todaykocharam, with the date taken from getdate(mainvalue) after navigation.
     */
    public void nextkocharam(){
        SQLiteDatabase db1=db.getWritableDatabase();
        // With no kocharam row for the new day, every side and centre cell still shows the
        // previous day's positions.
        Cursor cursor=db1.rawQuery("SELECT c1,c2,c3,c4,c5,c6,c7,c8,c9,c10,c11,c12,m1,m2,m3,m4,m5,m6,m7 FROM kocharam WHERE date =?",new String[]{getdate(mainvalue)});
        if (cursor.getCount()!=0){
            if (cursor.moveToFirst()) {
                side1.setText(cursor.getString(0).replace("-","").replace(",",""));
                side2.setText(cursor.getString(1).replace("-","").replace(",",""));
                side3.setText(cursor.getString(2).replace("-","").replace(",",""));
                side4.setText(cursor.getString(3).replace("-","").replace(",",""));
                side5.setText(cursor.getString(4).replace("-","").replace(",",""));
                side6.setText(cursor.getString(5).replace("-","").replace(",",""));
                side7.setText(cursor.getString(6).replace("-","").replace(",",""));
                side8.setText(cursor.getString(7).replace("-","").replace(",",""));
                side9.setText(cursor.getString(8).replace("-","").replace(",",""));
                side10.setText(cursor.getString(9).replace("-","").replace(",",""));
                side11.setText(cursor.getString(10).replace("-","").replace(",",""));
                side12.setText(cursor.getString(11).replace("-","").replace(",",""));
                if (cursor.getString(12).equals("-")){
                    center1.setText("");
                }else {
                    center1.setText(cursor.getString(12));
                }
                if (cursor.getString(13).equals("-")){
                    center2.setText("");
                }else {
                    center2.setText(cursor.getString(13));
                }
                if (cursor.getString(14).equals("-")){
                    center3.setText("");
                }else {
                    center3.setText(cursor.getString(14));
                }
                if (cursor.getString(15).equals("-")){
                    center4.setText("");
                }else {
                    center4.setText(cursor.getString(15));
                }
                if (cursor.getString(16).equals("-")){
                    center5.setText("");
                }else {
                    center5.setText(cursor.getString(16));
                }
                if (cursor.getString(17).equals("-")){
                    center6.setText("");
                }else {
                    center6.setText(cursor.getString(17));
                }
                if (cursor.getString(18).equals("-")){
                    center7.setText("");
                }else {
                    center7.setText(cursor.getString(18));
                }

            }
        }cursor.close();
    }
    /**
     * Shows one icon for each recognised viratham value on the day at mainvalue, so several
     * virathaday rows can light several icons at once. On first load, getdate(mainvalue) returns
     * the launch date key when getid found its row; if getid returned 0 and no row has id 0, the
     * null date makes this query throw.
     */
    public void this_virathaimage(){
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cursor = db1.rawQuery("SELECT viratham FROM virathaday WHERE date =?", new String[] {getdate(mainvalue)});
        // All eleven icons are hidden before the rows are read. An icon stays visible only if a
        // row for this day names it, so icons from the day just left are cleared.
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
        if (cursor.getCount()!=0){

            cursor.moveToFirst();

            // The outer loop walks rows, with moveToNext at its end, and the inner loop walks
            // columns. Only viratham is selected, so the inner loop runs once per row.
            for (int i=0;i<cursor.getCount();i++){
                for (int j=0;j<cursor.getColumnCount();j++) {
                    String column=cursor.getString(j);
                    // Matching is exact. Unlike the text in thisviratham, no "-" is stripped here,
                    // so a value must equal a case label character for character, and a NULL
                    // viratham throws NullPointerException from the string switch.
                    switch (column) {
                        case "ஏகாதசி":
                            ekadasiimage.setVisibility(View.VISIBLE);
                            // Each match replaces the icon's listener. The toast text is fixed for
                            // each case rather than taken from the row, so it always matches the
                            // icon that was tapped.
                            ekadasiimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று ஏகாதசி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "பிரதோஷம்":
                            pradoshamimage.setVisibility(View.VISIBLE);
                            pradoshamimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று பிரதோஷம்");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "சதுர்த்தி":
                            sathurthiimage.setVisibility(View.VISIBLE);
                            sathurthiimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று சதுர்த்தி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "பௌர்ணமி":
                            pournamiimage.setVisibility(View.VISIBLE);
                            pournamiimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று பௌர்ணமி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "அமாவாசை":
                            amaavasaiimage.setVisibility(View.VISIBLE);
                            amaavasaiimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று அமாவாசை");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });

                            break;
                        case "திருவோணம்":
                            thiruvonamimage.setVisibility(View.VISIBLE);
                            thiruvonamimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று திருவோணம்");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "சிவராத்திரி":
                            sivarathiriimage.setVisibility(View.VISIBLE);
                            sivarathiriimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று சிவராத்திரி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "சங்கடஹர சதுர்த்தி":
                            sankataimage.setVisibility(View.VISIBLE);
                            sankataimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று சங்கடஹர சதுர்த்தி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "சஷ்டி":
                            sashtiimage.setVisibility(View.VISIBLE);
                            sashtiimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று சஷ்டி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "கிருத்திகை":
                            kiruthigaiimage.setVisibility(View.VISIBLE);
                            kiruthigaiimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று கிருத்திகை");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "சுபமுகூர்த்தம்":
                            muhurthaimage.setVisibility(View.VISIBLE);
                            muhurthaimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று சுபமுகூர்த்தம்");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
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
                // The loop count comes from getCount, so the code never relies on moveToNext's
                // return value to find the end.
                cursor.moveToNext();
            }
        }else {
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
     * Same body as this_virathaimage, which also reads through mainvalue; the navigation handlers
     * call this copy after moving the id, so the two must be kept alike.
     */
    public void next_virathaimage(){
        SQLiteDatabase db1 = db.getWritableDatabase();
        Cursor cursor = db1.rawQuery("SELECT viratham FROM virathaday WHERE date =?", new String[] {getdate(mainvalue)});
        // This reset is what clears the icons of the day the user just left before the new day's
        // rows are applied.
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
        if (cursor.getCount()!=0){

            cursor.moveToFirst();

            // One virathaday row per observance is expected. Two rows naming the same value light
            // the same icon twice, and the second listener replaces the first with identical text.
            for (int i=0;i<cursor.getCount();i++){
                for (int j=0;j<cursor.getColumnCount();j++) {
                    String column=cursor.getString(j);
                    // The same exact, case-by-case match as in this_virathaimage. A value with no
                    // case hides nothing and shows nothing.
                    switch (column) {
                        case "ஏகாதசி":
                            ekadasiimage.setVisibility(View.VISIBLE);
                            ekadasiimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று ஏகாதசி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "பிரதோஷம்":
                            pradoshamimage.setVisibility(View.VISIBLE);
                            pradoshamimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று பிரதோஷம்");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "சதுர்த்தி":
                            sathurthiimage.setVisibility(View.VISIBLE);
                            sathurthiimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று சதுர்த்தி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "பௌர்ணமி":
                            pournamiimage.setVisibility(View.VISIBLE);
                            pournamiimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று பௌர்ணமி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "அமாவாசை":
                            amaavasaiimage.setVisibility(View.VISIBLE);
                            amaavasaiimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று அமாவாசை");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });

                            break;
                        case "திருவோணம்":
                            thiruvonamimage.setVisibility(View.VISIBLE);
                            thiruvonamimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று திருவோணம்");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "சிவராத்திரி":
                            sivarathiriimage.setVisibility(View.VISIBLE);
                            sivarathiriimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று சிவராத்திரி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "சங்கடஹர சதுர்த்தி":
                            sankataimage.setVisibility(View.VISIBLE);
                            sankataimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று சங்கடஹர சதுர்த்தி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "சஷ்டி":
                            sashtiimage.setVisibility(View.VISIBLE);
                            sashtiimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று சஷ்டி");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "கிருத்திகை":
                            kiruthigaiimage.setVisibility(View.VISIBLE);
                            kiruthigaiimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று கிருத்திகை");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
                                    toast.show();
                                }
                            });
                            break;
                        case "சுபமுகூர்த்தம்":
                            muhurthaimage.setVisibility(View.VISIBLE);
                            muhurthaimage.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customToastroot = inflater.inflate(R.layout.cynevex_custom_toast,
                                            findViewById(R.id.toast_layout_root));
                                    TextView itemTextView = customToastroot.findViewById(R.id.itemName);
                                    itemTextView.setText("இன்று சுபமுகூர்த்தம்");
                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(customToastroot);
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
                cursor.moveToNext();
            }
        }else {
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
