/*
 * Shows one month's holidays in four lists (Hindu festivals, Christian festivals, Muslim festivals
 * and government holidays), all read from a local SQLite database through the helper in db. A date
 * string in d/M/yyyy form is the key into thennakamtable. That table supplies the month and year
 * used to filter each holiday table, and the English and Tamil headings. onCreate fills the lists
 * once for the current date through today(). The previous and next arrows move the shared month
 * calendar, rebuild thennakamdate and refill every list through the next* methods, which clear
 * each list first.
 */
package com.cynevex.tamilcalendar;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Every query runs synchronously on the thread that calls it. For all callers shown, that is the
 * main thread, since each call starts from onCreate or from a click listener.
 */
public class MonthlyHolidaysActivity extends AppCompatActivity {

    private Toolbar toolbar;

    private TextView title;
    private TextView tamiltitle;
    /**
     * Calendar for the month on screen. It starts at the current date and time and is changed in
     * place by setNextMonth and setPreviousMonth. The day of month carries over between moves
     * except where those methods reset it to 1.
     */
    public GregorianCalendar month;
    /**
     * thennakamdate holds month formatted as d/M/yyyy, for example 7/3/2024, and is the key the
     * next* methods read. Each arrow handler rebuilds it after moving month and before refilling
     * the lists.
     */
    public String thennakamdate,reformattedStr;
    private LinearLayout mylayoutmain;
    /**
     * Database helper shared by every query method. If its constructor throws IOException in
     * onCreate, the trace is printed and this field keeps its null value.
     */
    DataBaseHelper db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be inflated before any findViewById call below, including the ones the
        // fill methods make.
        setContentView(R.layout.monthlyholidays);

        // Starts on the current date. Both arrow handlers mutate this one object rather than
        // replacing it.
        month = (GregorianCalendar) GregorianCalendar.getInstance();

        toolbar = findViewById(R.id.toolbar);
        // Fixed heading on the toolbar. The month-specific headings go into title and tamiltitle
        // instead.
        toolbar.setTitle("விடுமுறை தினங்கள்");

        try {
            db = new DataBaseHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }


        // The pattern has no zero padding, so 7 March 2024 becomes 7/3/2024, the same shape
        // today() builds. A thennakamtable lookup finds a row only when its date text equals this
        // exact string.
        thennakamdate = (String) DateFormat.format("d/M/yyyy", month);
        title = findViewById(R.id.title);
        tamiltitle = findViewById(R.id.tamiltitle);

        // One try guards all six calls. The first exception prints its trace and skips every call
        // after it, leaving those lists empty for this launch.
        try {
            title.setText(getenglishmonthyear(thennakamdate));
            tamiltitle.setText(gettamilmonths(thennakamdate));
            // The initial fill uses the today variants, which take their key from today() rather
            // than from thennakamdate; here both come from the current time. These variants append
            // without clearing their lists.
            hindufestivaltoday();
            christianfestivaltoday();
            muslimfestivaltoday();
            govtholidaystoday();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The calendar moves before the key is formatted, so the headings and lists below
                // all describe the new month.
                setPreviousMonth();

                thennakamdate = (String) DateFormat.format("d/M/yyyy", month);
                // Headings are rebuilt from the new key. A lookup that finds no row returns null,
                // which TextView shows as empty text.
                title.setText(getenglishmonthyear(thennakamdate));
                tamiltitle.setText(gettamilmonths(thennakamdate));

                try {
                    // The next* methods clear each list and tint its title bar before adding rows,
                    // so repeated taps replace the shown month rather than appending to it.
                    nexthindufestival();
                    nextchristianfestival();
                    nextmuslimfestival();
                    nextgovtholidays();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        ImageView next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mirrors the previous-arrow handler in the other direction. The same order
                // applies for the same reason: move the calendar, format the key, set the
                // headings, then refill the lists.
                setNextMonth();
                thennakamdate = (String) DateFormat.format("d/M/yyyy", month);
                title.setText(getenglishmonthyear(thennakamdate));
                tamiltitle.setText(gettamilmonths(thennakamdate));

                try {
                    nexthindufestival();
                    nextchristianfestival();
                    nextmuslimfestival();
                    nextgovtholidays();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Builds the current date as day/month/year without zero padding, matching the d/M/yyyy
     * pattern of thennakamdate. Calendar.MONTH counts from 0, hence the increment: on 5 March 2024
     * get returns 2, so the result is 5/3/2024. The local month shadows the calendar field.
     */
    public String today() {
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        month = month + 1;
        String currentdate = day + "/" + month + "/" + year;
        return currentdate;
    }

    /**
     * Used by the next arrow. It changes month in place and leaves thennakamdate alone, so the
     * caller rebuilds the key.
     */
    protected void setNextMonth() {
        // In the last month the year is advanced and the day reset to 1, so 15/12/2024 becomes
        // 1/1/2025. In any other month add() keeps the day within the next month, so 15/3/2024
        // becomes 15/4/2024 and 31/1/2024 becomes 29/2/2024.
        if (month.get(GregorianCalendar.MONTH) == month.getActualMaximum(GregorianCalendar.MONTH)) {
            month.set((month.get(GregorianCalendar.YEAR) + 1), month.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            month.add(GregorianCalendar.MONTH, 1);
        }

    }

    /**
     * Counterpart of setNextMonth. In the first month the year drops by one and the day resets to
     * 1, so 15/1/2024 becomes 1/12/2023. Otherwise add() clamps the day to the earlier month's
     * length, so 31/3/2024 becomes 29/2/2024 and 15/4/2024 becomes 15/3/2024.
     */
    protected void setPreviousMonth() {
        if (month.get(GregorianCalendar.MONTH) == month.getActualMinimum(GregorianCalendar.MONTH)) {
            month.set((month.get(GregorianCalendar.YEAR) - 1), month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            month.add(GregorianCalendar.MONTH, -1);
        }
    }

    /**
     * Returns the month column of the row whose date equals the key, or null when no row matches.
     * The local String shadows the calendar field of the same name.
     */
    public String getmonth(String date) throws SQLException {

        // open the database
        SQLiteDatabase db = this.db.getWritableDatabase();

        // The key is bound as a parameter rather than joined into the SQL text. A row matches only
        // when its stored date equals the whole key, so the day part counts even though only the
        // month column is read.
        String query = "SELECT month FROM thennakamtable WHERE date =?";

        Cursor cursor = db.rawQuery(query, new String[]{date});
        // Stays null when no row matches. The fill methods pass the result straight into their own
        // queries as a filter value.
        String month = null;
        if (cursor != null) {
            try {
                // Only the first matching row is read; further rows with the same date are
                // ignored.
                if (cursor.moveToFirst()) {
                    month = cursor.getString(0);
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return month;
    }

    /**
     * Same lookup as getmonth but for the year column. It returns the year text of the first row
     * whose date equals the key, or null if none does. An exception while reading is printed, and
     * whatever value was read by then is returned.
     */
    public String getyear(String date) throws SQLException {

        // open the database
        SQLiteDatabase db = this.db.getWritableDatabase();

        String query = "SELECT year FROM thennakamtable WHERE date =?";

        // The cursor from rawQuery is positioned before the first row, so moveToFirst below both
        // tests for a match and moves onto it.
        Cursor cursor = db.rawQuery(query, new String[]{date});
        String year = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    year = cursor.getString(0);
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return year;
    }

    /**
     * Returns the tamilmonths column of the first row whose date equals the key, or null. Its
     * result becomes the text of tamiltitle in onCreate and in both arrow handlers.
     */
    public String gettamilmonths(String date) throws SQLException {

        // open the database
        SQLiteDatabase db = this.db.getWritableDatabase();

        String query = "SELECT tamilmonths FROM thennakamtable WHERE date =?";

        Cursor cursor = db.rawQuery(query, new String[]{date});
        String tamilmonth = null;
        // Only the first row is read, so a date with several rows yields the first one's value.
        if (cursor != null && cursor.moveToFirst()) {
            tamilmonth = cursor.getString(0);

            // Logs the found value at error level under the tag hzdate. This runs only when a row
            // matched.
            Log.e("hzdate", tamilmonth);
        }
        cursor.close();
        return tamilmonth;
    }

    /**
     * Builds the English heading from the month and year columns of the row whose date equals the
     * key, or returns null when no row matches.
     */
    public String getenglishmonthyear(String date) throws SQLException {

        // Logs each requested key at error level under the tag ttdate, before the query runs.
        Log.e("ttdate", date);
        // open the database
        SQLiteDatabase db = this.db.getWritableDatabase();

        String query = "SELECT month,year FROM thennakamtable WHERE date =?";

        Cursor cursor = db.rawQuery(query, new String[]{date});
        String englishmonthyear = null;
        if (cursor != null && cursor.moveToFirst()) {
            String englishmonth = cursor.getString(0);
            String englishyear = cursor.getString(1);
            // Joins the two columns with a spaced hyphen: a row holding March and 2024 gives the
            // heading March - 2024.
            englishmonthyear = englishmonth + " - " + englishyear;
        }
        cursor.close();
        return englishmonthyear;
    }

    /**
     * Fills the Hindu list for the current month on first display. It asks thennakamtable for the
     * month and year of today()'s date and selects hindufestivals rows with those values. It then
     * appends views for them without clearing the list, so calling it again would add the same
     * rows a second time.
     */
    public void hindufestivaltoday() {

        // open the database
        final LinearLayout myLayout = findViewById(R.id.monthlylayouthindu);
        SQLiteDatabase db = this.db.getWritableDatabase();
        // today() is called twice, and each getmonth or getyear call runs its own query. A
        // festival row is selected only when its month and year equal the two strings returned.
        Cursor cursor = db.rawQuery("SELECT hindufestivalname,date FROM hindufestivals WHERE month=? AND year=?", new String[]{getmonth(today()), getyear(today())});


        // With no rows nothing is added, and the list keeps whatever it already holds.
        if (cursor.getCount() != 0) {

            // The cursor is placed on the first row before the loop and advanced at the end of
            // each pass. The loop count comes from getCount, so it never steps past the last row.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {

                // A divider goes before every row except the first, and both branches of the
                // parity test add the same 2-pixel black full-width line. For three rows the list
                // gains name, date, divider, name, date, divider, name, date: eight children.
                if (i > 0) {

                    if (i % 2 == 0) {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    } else {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    }
                }
                // The query selects two columns, name then date, so each row adds two identically
                // styled text views in that order.
                for (int j = 0; j < cursor.getColumnCount(); j++) {

                    final TextView tv;
                    tv = new TextView(this);
                    tv.setText(cursor.getString(j));
                    tv.setTextColor(getResources().getColor(R.color.black));
                    // Size 15 is in scaled pixels, the default unit of setTextSize(float).
                    tv.setTextSize(15);
                    tv.setTypeface(null, Typeface.BOLD);
                    LinearLayout.LayoutParams vg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int left = 30;
                    int top = 10;
                    int right = 0;
                    int bottom = 20;
                    // setMargins takes raw pixels, so the 30-pixel indent and the 10 and 20 pixel
                    // vertical gaps differ in physical size between screen densities.
                    vg.setMargins(left, top, right, bottom);
                    tv.setLayoutParams(vg);
                    myLayout.addView(tv);
                }
                cursor.moveToNext();
            }
        }
        // Closing releases the cursor; the views added above hold their own copies of the text.
        cursor.close();

    }

    /**
     * Same steps as hindufestivaltoday for the Christian list. The month and year of today()'s
     * date filter christianfestivals, and rows are appended to monthlylayoutchristian without
     * clearing it.
     */
    public void christianfestivaltoday() {

        final LinearLayout myLayout = findViewById(R.id.monthlylayoutchristian);
        SQLiteDatabase db = this.db.getWritableDatabase();
        // Column order here, name then date, sets the order of the two text views added for each
        // row.
        Cursor cursor = db.rawQuery("SELECT christianfestivalname,date FROM christianfestivals WHERE month=? AND year=?", new String[]{getmonth(today()), getyear(today())});


        if (cursor.getCount() != 0) {

            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {

                if (i > 0) {

                    if (i % 2 == 0) {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    } else {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    }
                }
                for (int j = 0; j < cursor.getColumnCount(); j++) {

                    final TextView tv;
                    tv = new TextView(this);
                    tv.setText(cursor.getString(j));
                    tv.setTextColor(getResources().getColor(R.color.black));
                    tv.setTextSize(15);
                    tv.setTypeface(null, Typeface.BOLD);
                    LinearLayout.LayoutParams vg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int left = 30;
                    int top = 10;
                    int right = 0;
                    int bottom = 20;
                    vg.setMargins(left, top, right, bottom);
                    tv.setLayoutParams(vg);
                    myLayout.addView(tv);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();

    }

    /**
     * Same steps as hindufestivaltoday for the Muslim list. Rows of muslimfestivals matching
     * today's month and year are appended to monthlylayoutmuslim.
     */
    public void muslimfestivaltoday() {

        final LinearLayout myLayout = findViewById(R.id.monthlylayoutmuslim);

        SQLiteDatabase db = this.db.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT muslimfestivalname,date FROM muslimfestivals WHERE month=? AND year=?", new String[]{getmonth(today()), getyear(today())});


        // An empty result leaves the list unchanged. Otherwise each row adds its name and date,
        // with dividers between rows as in the Hindu list.
        if (cursor.getCount() != 0) {

            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {

                if (i > 0) {

                    if (i % 2 == 0) {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    } else {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    }
                }
                for (int j = 0; j < cursor.getColumnCount(); j++) {

                    final TextView tv;
                    tv = new TextView(this);
                    tv.setText(cursor.getString(j));
                    tv.setTextColor(getResources().getColor(R.color.black));
                    tv.setTextSize(15);
                    tv.setTypeface(null, Typeface.BOLD);
                    LinearLayout.LayoutParams vg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int left = 30;
                    int top = 10;
                    int right = 0;
                    int bottom = 20;
                    vg.setMargins(left, top, right, bottom);
                    tv.setLayoutParams(vg);
                    myLayout.addView(tv);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();

    }


    /**
     * Same steps as hindufestivaltoday for government holidays, appending matching rows of
     * holidays to monthlylayoutgovtholidays.
     */
    public void govtholidaystoday() {

        final LinearLayout myLayout = findViewById(R.id.monthlylayoutgovtholidays);

        SQLiteDatabase db = this.db.getWritableDatabase();
        // This table names its text column holiday. The month and year filter works as in the
        // festival lists.
        Cursor cursor = db.rawQuery("SELECT holiday,date FROM holidays WHERE month=? AND year=?", new String[]{getmonth(today()), getyear(today())});


        if (cursor.getCount() != 0) {

            cursor.moveToFirst();
            // Dividers number one less than the rows, so a month with a single holiday shows no
            // line.
            for (int i = 0; i < cursor.getCount(); i++) {

                if (i > 0) {

                    if (i % 2 == 0) {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    } else {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    }
                }
                for (int j = 0; j < cursor.getColumnCount(); j++) {

                    final TextView tv;
                    tv = new TextView(this);
                    tv.setText(cursor.getString(j));
                    tv.setTextColor(getResources().getColor(R.color.black));
                    tv.setTextSize(15);
                    tv.setTypeface(null, Typeface.BOLD);
                    LinearLayout.LayoutParams vg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int left = 30;
                    int top = 10;
                    int right = 0;
                    int bottom = 20;
                    vg.setMargins(left, top, right, bottom);
                    tv.setLayoutParams(vg);
                    myLayout.addView(tv);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();

    }

    /**
     * Refills the Hindu list for the month in thennakamdate. It tints the list's title bar blue
     * and removes every view already in the list. It then selects hindufestivals rows by the month
     * and year that thennakamtable gives for that key, and adds them exactly as hindufestivaltoday
     * does. The caller must update thennakamdate first, as both arrow handlers do.
     */
    public void nexthindufestival() {
        LinearLayout lb = findViewById(R.id.monthlylayouthindutitle);
        // The tint is applied on every call, even when the new month has no rows. The initial fill
        // methods never set it.
        lb.setBackgroundColor(getResources().getColor(R.color.blue));

        final LinearLayout myLayout = findViewById(R.id.monthlylayouthindu);
        // Clearing first keeps repeated arrow taps from stacking months on top of each other.
        myLayout.removeAllViews();
        SQLiteDatabase db = this.db.getWritableDatabase();
        // The key comes from the shared field, not from today(), so the list follows the month
        // chosen with the arrows.
        Cursor cursor = db.rawQuery("SELECT hindufestivalname,date FROM hindufestivals WHERE month=? AND year=?", new String[]{getmonth(thennakamdate), getyear(thennakamdate)});


        // If the chosen month has no rows, the list stays empty after the clear above.
        if (cursor.getCount() != 0) {

            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {

                if (i > 0) {

                    if (i % 2 == 0) {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    } else {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    }
                }
                for (int j = 0; j < cursor.getColumnCount(); j++) {

                    final TextView tv;
                    tv = new TextView(this);
                    tv.setText(cursor.getString(j));
                    tv.setTextColor(getResources().getColor(R.color.black));
                    tv.setTextSize(15);
                    tv.setTypeface(null, Typeface.BOLD);
                    LinearLayout.LayoutParams vg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int left = 30;
                    int top = 10;
                    int right = 0;
                    int bottom = 20;
                    vg.setMargins(left, top, right, bottom);
                    tv.setLayoutParams(vg);
                    myLayout.addView(tv);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();

    }

    /**
     * Christian counterpart of nexthindufestival. It tints the title bar, clears
     * monthlylayoutchristian and adds the christianfestivals rows for the month and year behind
     * thennakamdate.
     */
    public void nextchristianfestival() {

        LinearLayout lb = findViewById(R.id.monthlylayoutchristiantitle);
        lb.setBackgroundColor(getResources().getColor(R.color.blue));

        final LinearLayout myLayout = findViewById(R.id.monthlylayoutchristian);
        myLayout.removeAllViews();
        SQLiteDatabase db = this.db.getWritableDatabase();
        // getmonth and getyear read the shared key, so this query depends on the arrow handler
        // having rebuilt it after the move.
        Cursor cursor = db.rawQuery("SELECT christianfestivalname,date FROM christianfestivals WHERE month=? AND year=?", new String[]{getmonth(thennakamdate), getyear(thennakamdate)});


        if (cursor.getCount() != 0) {

            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {

                if (i > 0) {

                    if (i % 2 == 0) {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    } else {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    }
                }
                for (int j = 0; j < cursor.getColumnCount(); j++) {

                    final TextView tv;
                    tv = new TextView(this);
                    tv.setText(cursor.getString(j));
                    tv.setTextColor(getResources().getColor(R.color.black));
                    tv.setTextSize(15);
                    tv.setTypeface(null, Typeface.BOLD);
                    LinearLayout.LayoutParams vg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int left = 30;
                    int top = 10;
                    int right = 0;
                    int bottom = 20;
                    vg.setMargins(left, top, right, bottom);
                    tv.setLayoutParams(vg);
                    myLayout.addView(tv);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();

    }

    /**
     * Muslim counterpart of nexthindufestival. It tints the title bar, clears monthlylayoutmuslim
     * and adds the muslimfestivals rows for the month and year behind thennakamdate.
     */
    public void nextmuslimfestival() {
        LinearLayout lb = findViewById(R.id.monthlylayoutmuslimtitle);
        lb.setBackgroundColor(getResources().getColor(R.color.blue));

        final LinearLayout myLayout = findViewById(R.id.monthlylayoutmuslim);
        // Removing all views also drops the dividers added by earlier fills, so the layout holds
        // only the new month's rows.
        myLayout.removeAllViews();
        SQLiteDatabase db = this.db.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT muslimfestivalname,date FROM muslimfestivals WHERE month=? AND year=?", new String[]{getmonth(thennakamdate), getyear(thennakamdate)});


        if (cursor.getCount() != 0) {

            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {

                if (i > 0) {

                    if (i % 2 == 0) {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    } else {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    }
                }
                for (int j = 0; j < cursor.getColumnCount(); j++) {

                    final TextView tv;
                    tv = new TextView(this);
                    tv.setText(cursor.getString(j));
                    tv.setTextColor(getResources().getColor(R.color.black));
                    tv.setTextSize(15);
                    tv.setTypeface(null, Typeface.BOLD);
                    LinearLayout.LayoutParams vg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int left = 30;
                    int top = 10;
                    int right = 0;
                    int bottom = 20;
                    vg.setMargins(left, top, right, bottom);
                    tv.setLayoutParams(vg);
                    myLayout.addView(tv);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();

    }

    /**
     * Government-holiday counterpart of nexthindufestival. It tints the title bar, clears
     * monthlylayoutgovtholidays and adds the holidays rows for the month and year behind
     * thennakamdate.
     */
    public void nextgovtholidays() {

        LinearLayout lb = findViewById(R.id.monthlylayoutgovtholidaystitle);
        lb.setBackgroundColor(getResources().getColor(R.color.blue));

        final LinearLayout myLayout = findViewById(R.id.monthlylayoutgovtholidays);
        myLayout.removeAllViews();
        SQLiteDatabase db = this.db.getWritableDatabase();
        // The name column is holiday here, the same as in govtholidaystoday, so both fills lay out
        // the same two fields.
        Cursor cursor = db.rawQuery("SELECT holiday,date FROM holidays WHERE month=? AND year=?", new String[]{getmonth(thennakamdate), getyear(thennakamdate)});


        if (cursor.getCount() != 0) {

            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {

                if (i > 0) {

                    if (i % 2 == 0) {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    } else {
                        //CREATING A HORIZONTAL VIEW
                        final View vi;
                        vi = new View(this);
                        //Defining the layoutparams
                        vi.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        vi.setBackgroundColor(Color.BLACK);
                        myLayout.addView(vi);
                    }
                }
                for (int j = 0; j < cursor.getColumnCount(); j++) {

                    final TextView tv;
                    tv = new TextView(this);
                    tv.setText(cursor.getString(j));
                    tv.setTextColor(getResources().getColor(R.color.black));
                    tv.setTextSize(15);
                    tv.setTypeface(null, Typeface.BOLD);
                    LinearLayout.LayoutParams vg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int left = 30;
                    int top = 10;
                    int right = 0;
                    int bottom = 20;
                    vg.setMargins(left, top, right, bottom);
                    tv.setLayoutParams(vg);
                    myLayout.addView(tv);
                }
                cursor.moveToNext();
            }
        }
        // The cursor is closed whether or not any row was found, once all views for the month have
        // been added.
        cursor.close();

    }
}
