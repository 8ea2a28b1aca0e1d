/*
 * Shows a month grid of dates and, beside it, the vows, festivals and holidays stored in a local
 * SQLite database for that month. onCreate fills the lists for today's month, builds the grid
 * through CalendarAdapter, and wires the previous and next buttons and cell taps. Navigation steps
 * the month field in place, then refreshCalendar rebuilds every part from it. All month-specific
 * queries share one key: a d/M/yyyy date string that getmonth and getyear look up in
 * thennakamtable, giving the month and year values the other tables are filtered by. A tapped cell
 * opens MyCalendarActivity with that cell's date in the same d/M/yyyy form.
 */
package com.cynevex.tamilcalendar;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * State lives in fields shared by all methods. month is what the grid and the lookups follow, and
 * thennakamdate is the key derived from it. The fourteen label fields and four list layouts found
 * by id are the outputs the lookups write into.
 */
public class MonthlyCalendarView extends Activity {
    private SimpleDateFormat sdf;
    /**
     * month is changed in place by setNextMonth and setPreviousMonth. itemmonth begins as an
     * independent clone of it, so calendarUpdater can advance itemmonth without moving month;
     * after the first run the two no longer hold the same date.
     */
    public GregorianCalendar month,itemmonth;// calendar instances.
    /**
     * Created once in onCreate around the same month object. refreshCalendar reuses it through
     * refreshDays and notifyDataSetChanged instead of building a new one.
     */
    public CalendarAdapter adapter;// adapter instance
    /**
     * Made on the main thread in onCreate, so runnables posted to it run on that thread once the
     * current callback, onCreate or a click handler, has returned.
     */
    public Handler handler;// posts the calendar updater
    /**
     * calendarUpdater empties this list at the start of every run before handing it to the
     * adapter, so nothing carries over between runs.
     */
    public ArrayList<String> items; // calendar items passed to the adapter
    /**
     * Opened once in onCreate. Every query in this class, including the key lookups in getmonth
     * and getyear, goes through it with getWritableDatabase.
     */
    DataBaseHelper db;
    /**
     * thennakamdate is month formatted as d/M/yyyy, the exact text matched against
     * thennakamtable's date column. It is set in onCreate and reset by refreshCalendar before any
     * next* method reads it. reformattedStr keeps the last tapped cell's date in that same form
     * and is what the click handler sends on.
     */
    public String thennakamdate,reformattedStr;
    /**
     * Each of the fourteen labels from here down shows the first virathadate of one virathatype
     * for a month. thisviratham and nextviratham pair types with labels in the same order.
     */
    private TextView pradoshamtext;
    private TextView sathurthitext;
    private TextView thiruvonamtext;
    private TextView sankatatext;
    private TextView sivarathiritext;
    private TextView sashtitext;
    private TextView karinatkaltext;
    private TextView pournamitext;
    private TextView amavaasaitext;
    private TextView kiruthigaitext;
    private TextView ekadasitext;
    private TextView ashtamiitext;
    private TextView navamitext;
    private TextView dasamitext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, and setContentView must precede every findViewById
        // below, or those lookups find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar);
        try {
            // The constructor can throw IOException; that is only logged, and the activity carries
            // on with db unset.
            db=new DataBaseHelper(this);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // The labels must be bound here, before thisviratham, because it writes into them
        // directly. The field ashtamiitext is bound to the id R.id.ashtamitext.
        amavaasaitext=findViewById(R.id.amavaasaitext);
        pournamitext=findViewById(R.id.pournamitext);
        kiruthigaitext=findViewById(R.id.kiruthigaitext);
        ekadasitext=findViewById(R.id.ekadasitext);
        pradoshamtext=findViewById(R.id.pradoshamtext);
        sivarathiritext=findViewById(R.id.sivarathiritext);
        sashtitext=findViewById(R.id.sashtitext);
        sankatatext=findViewById(R.id.sankatatext);
        thiruvonamtext=findViewById(R.id.thiruvonamtext);
        sathurthitext=findViewById(R.id.sathurthitext);
        ashtamiitext=findViewById(R.id.ashtamitext);
        navamitext=findViewById(R.id.navamitext);
        dasamitext=findViewById(R.id.dasamitext);
        karinatkaltext=findViewById(R.id.karinatkaltext);
        // These five run before month exists. They key on today() rather than thennakamdate, so
        // they always show the real current month. One try covers them, so a day with no
        // thennakamtable row skips them all and leaves their views as inflated.
        try {
            thisviratham();
            // The four list builders append rows to layouts found by id without clearing them
            // first. The next* versions used on navigation clear their layouts before refilling.
            hindufestivaltoday();
            christianfestivaltoday();
            muslimfestivaltoday();
            govtholidaystoday();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Changes the process-wide default locale. It runs before Calendar.getInstance, so the
        // instance is a GregorianCalendar, which the cast on the next line needs. The
        // default-locale SimpleDateFormats in the click handler also use US conventions because of
        // it. The lookups above ran before this and are not affected, because today() builds its
        // string from integers.
        Locale.setDefault( Locale.US );
        // Starts at the current moment, day of month included; the navigation steps keep mutating
        // this same object.
        month = (GregorianCalendar) GregorianCalendar.getInstance();
        // A clone rather than a second reference, so calendarUpdater's seven-day advances on
        // itemmonth leave month untouched.
        itemmonth = (GregorianCalendar) month.clone();
        items = new ArrayList<String>();
        try {
        // The adapter gets the month object itself, the same one the previous and next handlers
        // change.
        adapter = new CalendarAdapter(this, month);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        GridView gridview = findViewById(R.id.gridview);
        // The adapter is attached before calendarUpdater is posted, so its setItems and
        // notifyDataSetChanged reach a grid that is already wired to it.
        gridview.setAdapter(adapter);
        handler = new Handler();
        // Posting defers the update until onCreate returns; the title lookups below still run
        // synchronously first.
        handler.post(calendarUpdater); // generating the calendar

        // The d and M patterns drop leading zeros. That is the same shape today() builds by
        // joining integers, so at start-up this key equals today() and the titles match the lists
        // filled above.
        thennakamdate= (String) android.text.format.DateFormat.format("d/M/yyyy", month);//eg: "1/11/2017"
        TextView title  = findViewById(R.id.title);
        TextView tamiltitle  = findViewById(R.id.tamiltitle);
        // Both getters return null when thennakamtable has no row for the key, and setText(null)
        // leaves the TextView showing empty text.
        title.setText(getenglishmonthyear(thennakamdate));
        tamiltitle.setText(gettamilmonths(thennakamdate));
        // previous and next are RelativeLayouts used as tap targets for month navigation.
        RelativeLayout previous  = findViewById(R.id.previous);

        // Each navigation button steps its own way, whether or not thennakamtable has a row for
        // the month shown.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // month is stepped first because refreshCalendar rebuilds thennakamdate and every
                // list from month; calling them in the other order would redraw the old month.
                setPreviousMonth();
                refreshCalendar();
            }
        });

        RelativeLayout next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the previous button: step month forward, then rebuild everything
                // from it.
                setNextMonth();
                refreshCalendar();
            }
        });

        // A tap opens the detail screen for that cell's date. A cell that shows a neighbouring
        // month's day first moves the grid to that month, and the detail screen still opens
        // afterwards.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((CalendarAdapter) parent.getAdapter()).setSelected(view);
                // dayString is CalendarAdapter's static list, indexed like the grid. Each entry is
                // a yyyy-MM-dd string, which the split and parse below depend on. It is read
                // before any refresh, so the date sent on is the tapped cell's own.
                String selectedGridDate = CalendarAdapter.dayString .get(position);
                // Takes the third dash-separated part and strips leading zeros: a part of 05
                // becomes 5, while 28 stays 28.
                String day=selectedGridDate.split("-")[2].replaceFirst("^0*","");//remove the leading zero
                Integer daynumber = Integer.parseInt(day);
                // A day above 10 among the first eight positions is treated as a trailing day of
                // the previous month, for example 30 at position 3, so the grid steps back one
                // month.
                if ((daynumber > 10) && position < 8) {
                    setPreviousMonth();
                    refreshCalendar();
                } else if ((daynumber < 7) && position > 28) {
                    setNextMonth();
                    refreshCalendar();
                }
                ((CalendarAdapter) parent.getAdapter()).setSelected(view);
                // dt reads the adapter's yyyy-MM-dd entries and dt1 writes the d/M/yyyy form used
                // as the key elsewhere. Both use the default locale, which onCreate set to US.
                SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat dt1 = new SimpleDateFormat("d/M/yyyy");
                try {
                    // For an entry whose month part is 03 and day part is 05, parse and format
                    // give 5/3/ followed by the same year, the shape MyCalendarActivity receives.
                    Date date = dt.parse(selectedGridDate);
                    reformattedStr = dt1.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The cell date travels as the string extra clickedcalendar. It is sent even when
                // the tap also stepped the month.
                Intent intent=new Intent(MonthlyCalendarView.this,MyCalendarActivity.class);
                intent.putExtra("clickedcalendar",reformattedStr);
                startActivity(intent);

            }
        });
    }

    /**
     * Steps month one calendar month forward in place. getActualMaximum(MONTH) is 11 for a
     * GregorianCalendar, so the last month wraps to month 0 of the next year.
     */
    protected void setNextMonth() {
        if (month.get(GregorianCalendar.MONTH) == month.getActualMaximum(GregorianCalendar.MONTH)) {
            // The wrap sets year, first month and day 1 in one call, so the day of month is reset
            // to 1 only on this path.
            month.set((month.get(GregorianCalendar.YEAR) + 1),	month.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            // Otherwise only the MONTH field changes and YEAR and the day of month are left as
            // they were; for example month 4 becomes 5 with the same day number.
            month.set(GregorianCalendar.MONTH, month.get(GregorianCalendar.MONTH) + 1);
        }
    }

    /**
     * Mirror of setNextMonth: month 0 wraps to month 11 of the previous year, and any other month
     * steps down by one.
     */
    protected void setPreviousMonth() {
        if (month.get(GregorianCalendar.MONTH) == month.getActualMinimum(GregorianCalendar.MONTH)) {
            // Like the forward wrap, this path also sets the day of month to 1.
            month.set((month.get(GregorianCalendar.YEAR) - 1), month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            // Only MONTH is lowered; the year and the day of month stay as they were.
            month.set(GregorianCalendar.MONTH, month.get(GregorianCalendar.MONTH) - 1);
        }
    }

    /**
     * Posted by onCreate and refreshCalendar, and run on the main thread. Each run empties items,
     * walks itemmonth forward seven days while logging each date under the tag data, then hands
     * items to the adapter and asks the grid to redraw. itemmonth is a field, so each run starts
     * where the last one stopped: two runs leave it fourteen days past its start.
     */
    public Runnable calendarUpdater = new Runnable() {

        @Override
        public void run() {
            // Clearing first means setItems below receives only what this run produced.
            items.clear();

            // Print dates of the current week
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // Seven iterations, one per day. Each date is formatted before the add, so the first
            // logged date is itemmonth's value on entry.
            for (int i = 0; i < 7; i++) {
                Log.e("data",df.format(itemmonth.getTime()));
                itemmonth.add(GregorianCalendar.DATE, 1);

            }
            // The same list object is passed on every run; notifyDataSetChanged then makes the
            // grid rebind its cells.
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    };

                                        /**
                                         * Fills the fourteen labels for the month and year that
                                         * thennakamtable gives for today(). Each block runs one
                                         * parameterized query on monthlyvirathadays and writes the
                                         * first virathadate found. Every block calls getmonth and
                                         * getyear again, so one call runs 14 lookups plus 28 key
                                         * queries. No exception is caught here: a null key
                                         * argument makes the first rawQuery throw, which ends the
                                         * method before any label is written.
                                         */
                                        public void thisviratham() {
                                            // Fetched once and reused for all fourteen queries;
                                            // the key lookups obtain their own handle through the
                                            // same helper.
                                            SQLiteDatabase database=db.getWritableDatabase();
                                            String selectQuery ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // The arguments bind in order to month, year and
                                            // virathatype. The type is a literal, and the label
                                            // each block fills is fixed by that block.
                                            String[]sampleqry={getmonth(today()),getyear(today()),"அமாவாசை"};
                                            Cursor c = database.rawQuery(selectQuery, sampleqry);
                                            // A non-zero count means moveToFirst succeeds. Only
                                            // the first row's virathadate is used, even if the
                                            // month has several dates of this type.
                                            if (c .getCount() != 0) {
                                                if (c.moveToFirst()) {
                                                    // The label is written only when a row exists;
                                                    // otherwise it keeps the text it had from the
                                                    // layout.
                                                    amavaasaitext.setText(c.getString(0));

                                                }
                                            }
                                            // Each cursor is closed before the next block opens
                                            // its own.
                                            c.close();

                                            String selectQuery2 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // This virathatype is written as Unicode escapes
                                            // rather than as text; the date found for it goes to
                                            // pournamitext.
                                            String[]sampleqry2={getmonth(today()),getyear(today()),"\u0baa\u0bcc\u0bb0\u0bcd\u0ba3\u0bae\u0bbf"};
                                            Cursor c2 = database.rawQuery(selectQuery2, sampleqry2);
                                            if (c2 .getCount() != 0) {
                                                if (c2.moveToFirst()) {
                                                    pournamitext.setText(c2.getString(0));

                                                }
                                            }
                                            c2.close();

                                            String selectQuery3 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Third lookup, same query shape, writing its first
                                            // virathadate to kiruthigaitext.
                                            String[]sampleqry3={getmonth(today()),getyear(today()),"கிருத்திகை"};
                                            Cursor c3 = database.rawQuery(selectQuery3, sampleqry3);
                                            if (c3 .getCount() != 0) {
                                                if (c3.moveToFirst()) {
                                                    kiruthigaitext.setText(c3.getString(0));

                                                }
                                            }
                                            c3.close();

                                            String selectQuery4 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Fourth lookup. today() is evaluated anew in each
                                            // block rather than once per call, and each result
                                            // feeds two more key queries.
                                            String[]sampleqry4={getmonth(today()),getyear(today()),"ஏகாதசி"};
                                            Cursor c4 = database.rawQuery(selectQuery4, sampleqry4);
                                            if (c4 .getCount() != 0) {
                                                if (c4.moveToFirst()) {
                                                    ekadasitext.setText(c4.getString(0));

                                                }
                                            }
                                            c4.close();

                                            String selectQuery5 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Fifth lookup; its first date goes to pradoshamtext.
                                            String[]sampleqry5={getmonth(today()),getyear(today()),"பிரதோஷம்"};
                                            Cursor c5 = database.rawQuery(selectQuery5, sampleqry5);
                                            if (c5 .getCount() != 0) {
                                                if (c5.moveToFirst()) {
                                                    pradoshamtext.setText(c5.getString(0));

                                                }
                                            }
                                            c5.close();

                                            String selectQuery6 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Sixth lookup, for sivarathiritext; like the others
                                            // it shows at most one date.
                                            String[]sampleqry6={getmonth(today()),getyear(today()),"சிவராத்திரி"};
                                            Cursor c6 = database.rawQuery(selectQuery6, sampleqry6);
                                            if (c6 .getCount() != 0) {
                                                if (c6.moveToFirst()) {
                                                    sivarathiritext.setText(c6.getString(0));

                                                }
                                            }
                                            c6.close();

                                            String selectQuery7 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Seventh lookup, for sashtitext.
                                            String[]sampleqry7={getmonth(today()),getyear(today()),"சஷ்டி"};
                                            Cursor c7 = database.rawQuery(selectQuery7, sampleqry7);
                                            if (c7 .getCount() != 0) {
                                                if (c7.moveToFirst()) {
                                                    sashtitext.setText(c7.getString(0));

                                                }
                                            }
                                            c7.close();

                                            String selectQuery8 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Eighth lookup. The literal contains a space, and the
                                            // bound value must equal the stored virathatype
                                            // exactly, space included, for a row to match.
                                            String[]sampleqry8={getmonth(today()),getyear(today()),"சங்கடஹர சதுர்த்தி"};
                                            Cursor c8 = database.rawQuery(selectQuery8, sampleqry8);
                                            if (c8 .getCount() != 0) {
                                                if (c8.moveToFirst()) {
                                                    sankatatext.setText(c8.getString(0));

                                                }
                                            }
                                            c8.close();

                                            String selectQuery9 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Ninth lookup, for thiruvonamtext.
                                            String[]sampleqry9={getmonth(today()),getyear(today()),"திருவோணம்"};
                                            Cursor c9 = database.rawQuery(selectQuery9, sampleqry9);
                                            if (c9 .getCount() != 0) {
                                                if (c9.moveToFirst()) {
                                                    thiruvonamtext.setText(c9.getString(0));

                                                }
                                            }
                                            c9.close();

                                            String selectQuery10 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Tenth lookup, for sathurthitext. Its type text is
                                            // also the tail of the eighth block's type, but the
                                            // query compares with =, so a row of the eighth type
                                            // never matches here.
                                            String[]sampleqry10={getmonth(today()),getyear(today()),"சதுர்த்தி"};
                                            Cursor c10 = database.rawQuery(selectQuery10, sampleqry10);
                                            if (c10 .getCount() != 0) {
                                                if (c10.moveToFirst()) {
                                                    sathurthitext.setText(c10.getString(0));

                                                }
                                            }
                                            c10.close();

                                            String selectQuery11 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Eleventh lookup, for ashtamiitext.
                                            String[]sampleqry11={getmonth(today()),getyear(today()),"அஷ்டமி"};
                                            Cursor c11 = database.rawQuery(selectQuery11, sampleqry11);
                                            if (c11 .getCount() != 0) {
                                                if (c11.moveToFirst()) {
                                                    ashtamiitext.setText(c11.getString(0));

                                                }
                                            }
                                            c11.close();

                                            String selectQuery12 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Twelfth lookup, for navamitext.
                                            String[]sampleqry12={getmonth(today()),getyear(today()),"நவமி"};
                                            Cursor c12 = database.rawQuery(selectQuery12, sampleqry12);
                                            if (c12 .getCount() != 0) {
                                                if (c12.moveToFirst()) {
                                                    navamitext.setText(c12.getString(0));

                                                }
                                            }
                                            c12.close();

                                            String selectQuery13 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Thirteenth lookup, for dasamitext.
                                            String[]sampleqry13={getmonth(today()),getyear(today()),"தசமி"};
                                            Cursor c13 = database.rawQuery(selectQuery13, sampleqry13);
                                            if (c13 .getCount() != 0) {
                                                if (c13.moveToFirst()) {
                                                    dasamitext.setText(c13.getString(0));

                                                }
                                            }
                                            c13.close();

                                            String selectQuery14 ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Fourteenth and last lookup; this literal also
                                            // contains a space that must match the stored text.
                                            String[]sampleqry14={getmonth(today()),getyear(today()),"கரி நாட்கள்"};
                                            Cursor c14 = database.rawQuery(selectQuery14, sampleqry14);
                                            if (c14 .getCount() != 0) {
                                                if (c14.moveToFirst()) {
                                                    karinatkaltext.setText(c14.getString(0));

                                                }
                                            }
                                            // With this close all fourteen cursors opened by the
                                            // method have been closed.
                                            c14.close();

                                        }

                                        /**
                                         * Refreshes the viratham labels for the month in
                                         * thennakamdate after navigation. Every label goes back to
                                         * the layout's "-" first. Each lookup is wrapped on its
                                         * own, so one failure leaves the other labels unaffected.
                                         */
                                        public void nextviratham() {
                                            // The array lists the same fourteen labels the lookups
                                            // below write. The reset matters because a lookup that
                                            // finds no row leaves its label as it was, so without
                                            // it the previous month's date would stay visible.
                                            for (TextView label : new TextView[]{amavaasaitext, pournamitext, kiruthigaitext, ekadasitext, pradoshamtext, sivarathiritext,
                                                    sashtitext, sankatatext, thiruvonamtext, sathurthitext, ashtamiitext, navamitext, dasamitext, karinatkaltext}) {
                                                label.setText("-");
                                            }
                                            // One query text serves this lookup; each later block
                                            // declares its own identical copy.
                                            String selectQuery ="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            SQLiteDatabase database=db.getWritableDatabase();
                                            // Keys come from thennakamdate, the shown month, not
                                            // from today(). If that date has no thennakamtable
                                            // row, the null arguments make rawQuery throw, and the
                                            // catch leaves the label at -.
                                            String[]sampleqry={getmonth(thennakamdate),getyear(thennakamdate),"அமாவாசை"};
                                            try {
                                                Cursor c = database.rawQuery(selectQuery, sampleqry);
                                                // When no row matches, the label keeps the "-" set
                                                // above.
                                                if (c.getCount() != 0) {
                                                    // The count is non-zero, so moveToFirst is called
                                                    // without checking its result.
                                                    c.moveToFirst();
                                                    amavaasaitext.setText(c.getString(0));

                                                }
                                                c.close();
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }


                                            String selectQuery2="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // The escaped virathatype again; its date goes to
                                            // pournamitext.
                                            String[]sampleqry2={getmonth(thennakamdate),getyear(thennakamdate),"\u0baa\u0bcc\u0bb0\u0bcd\u0ba3\u0bae\u0bbf"};
                                            try{
                                            Cursor c2 = database.rawQuery(selectQuery2, sampleqry2);
                                            if (c2 .getCount() != 0) {
                                                c2.moveToFirst();
                                                    pournamitext.setText(c2.getString(0));

                                            }
                                            c2.close();
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }


                                            String selectQuery3="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Third lookup. Its own try means a failure here does
                                            // not stop the blocks that follow.
                                            String[]sampleqry3={getmonth(thennakamdate),getyear(thennakamdate),"கிருத்திகை"};
                                            try {
                                            Cursor c3 = database.rawQuery(selectQuery3, sampleqry3);
                                            if (c3 .getCount() != 0) {
                                                c3.moveToFirst();
                                                    kiruthigaitext.setText(c3.getString(0));

                                            }
                                            c3.close();
                                        } catch (Exception e){
                                            e.printStackTrace();
                                        }


                                            String selectQuery4="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Fourth lookup. getmonth and getyear run again for
                                            // this block, each a separate thennakamtable query.
                                            String[]sampleqry4={getmonth(thennakamdate),getyear(thennakamdate),"ஏகாதசி"};
                                            try {
                                                Cursor c4 = database.rawQuery(selectQuery4, sampleqry4);
                                                if (c4 .getCount() != 0) {

                                                        c4.moveToFirst();
                                                        ekadasitext.setText(c4.getString(0));

                                                }
                                                c4.close();
                                            } catch (Exception e){
                                                e.printStackTrace();
                                            }


                                            String selectQuery5="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Fifth lookup, writing pradoshamtext when a row
                                            // exists.
                                            String[]sampleqry5={getmonth(thennakamdate),getyear(thennakamdate),"பிரதோஷம்"};
                                            try {
                                            Cursor c5 = database.rawQuery(selectQuery5, sampleqry5);
                                            if (c5 .getCount() != 0) {

                                                    c5.moveToFirst();
                                                    pradoshamtext.setText(c5.getString(0));

                                            }
                                            c5.close();
                                        } catch (Exception e){
                                            e.printStackTrace();
                                        }


                                            String selectQuery6="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Sixth lookup, writing sivarathiritext.
                                            String[]sampleqry6={getmonth(thennakamdate),getyear(thennakamdate),"சிவராத்திரி"};
                                            try {
                                            Cursor c6 = database.rawQuery(selectQuery6, sampleqry6);
                                            if (c6 .getCount() != 0) {
                                                    c6.moveToFirst();
                                                    sivarathiritext.setText(c6.getString(0));

                                            }
                                            c6.close();
                                        } catch (Exception e){
                                            e.printStackTrace();
                                        }


                                            String selectQuery7="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Seventh lookup, writing sashtitext.
                                            String[]sampleqry7={getmonth(thennakamdate),getyear(thennakamdate),"சஷ்டி"};
                                            try {
                                            Cursor c7 = database.rawQuery(selectQuery7, sampleqry7);
                                            if (c7 .getCount() != 0) {
                                                    c7.moveToFirst();
                                                    sashtitext.setText(c7.getString(0));

                                            }
                                            c7.close();
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }


                                            String selectQuery8="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Eighth lookup; the bound type must equal the stored
                                            // text exactly, including its space.
                                            String[]sampleqry8={getmonth(thennakamdate),getyear(thennakamdate),"சங்கடஹர சதுர்த்தி"};
                                            try {
                                            Cursor c8 = database.rawQuery(selectQuery8, sampleqry8);
                                            if (c8 .getCount() != 0) {
                                                    c8.moveToFirst();
                                                    sankatatext.setText(c8.getString(0));

                                            }
                                            c8.close();
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }


                                            String selectQuery9="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Ninth lookup, writing thiruvonamtext.
                                            String[]sampleqry9={getmonth(thennakamdate),getyear(thennakamdate),"திருவோணம்"};
                                            try {
                                            Cursor c9 = database.rawQuery(selectQuery9, sampleqry9);
                                            if (c9 .getCount() != 0) {
                                                    c9.moveToFirst();
                                                    thiruvonamtext.setText(c9.getString(0));

                                            }
                                            c9.close();
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }


                                            String selectQuery10="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Tenth lookup. The = comparison keeps these rows
                                            // apart from the eighth type's, whose text ends with
                                            // this one.
                                            String[]sampleqry10={getmonth(thennakamdate),getyear(thennakamdate),"சதுர்த்தி"};
                                            try {
                                            Cursor c10 = database.rawQuery(selectQuery10, sampleqry10);
                                            if (c10 .getCount() != 0) {
                                                    c10.moveToFirst();
                                                    sathurthitext.setText(c10.getString(0));

                                            }
                                            c10.close();
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }


                                            String selectQuery11="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Eleventh lookup, writing ashtamiitext.
                                            String[]sampleqry11={getmonth(thennakamdate),getyear(thennakamdate),"அஷ்டமி"};
                                            try {
                                            Cursor c11 = database.rawQuery(selectQuery11, sampleqry11);
                                            if (c11 .getCount() != 0) {
                                                    c11.moveToFirst();
                                                    ashtamiitext.setText(c11.getString(0));

                                            }
                                            c11.close();
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }


                                            String selectQuery12="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Twelfth lookup, writing navamitext.
                                            String[]sampleqry12={getmonth(thennakamdate),getyear(thennakamdate),"நவமி"};
                                            try {
                                            Cursor c12 = database.rawQuery(selectQuery12, sampleqry12);
                                            if (c12 .getCount() != 0) {
                                                    c12.moveToFirst();
                                                    navamitext.setText(c12.getString(0));

                                            }
                                            c12.close();
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }


                                            String selectQuery13="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Thirteenth lookup, writing dasamitext.
                                            String[]sampleqry13={getmonth(thennakamdate),getyear(thennakamdate),"தசமி"};
                                            try {
                                            Cursor c13 = database.rawQuery(selectQuery13, sampleqry13);
                                            if (c13 .getCount() != 0) {
                                                    c13.moveToFirst();
                                                    dasamitext.setText(c13.getString(0));


                                            }
                                            c13.close();
                                        }catch(Exception e){
                                            e.printStackTrace();
                                        }


                                            String selectQuery14="SELECT virathadate FROM monthlyvirathadays WHERE month =? AND year=? AND virathatype=?";
                                            // Fourteenth and last lookup, writing karinatkaltext;
                                            // its literal also contains a space.
                                            String[]sampleqry14={getmonth(thennakamdate),getyear(thennakamdate),"கரி நாட்கள்"};
                                            try {
                                            Cursor c14 = database.rawQuery(selectQuery14, sampleqry14);
                                            if (c14 .getCount() != 0) {
                                                    c14.moveToFirst();
                                                    karinatkaltext.setText(c14.getString(0));


                                            }
                                            c14.close();
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }




                                        }

                                        /**
                                         * Builds today's thennakamtable key from integers.
                                         * Calendar.MONTH is 0-based, hence the +1, and nothing is
                                         * zero-padded, so day 5 of month 3 gives 5/3/ followed by
                                         * the year. That is the same shape as the d/M/yyyy format
                                         * used for thennakamdate.
                                         */
                                        public  String today(){
                                            Calendar now = Calendar.getInstance();
                                            int mm = now.get(Calendar.MONTH) + 1;
                                            int yyyy = now.get(Calendar.YEAR);
                                            int days=now.get(Calendar.DAY_OF_MONTH);
                                            String todaydate=days+"/"+mm+"/"+yyyy;
                                            return todaydate;
                                        }

                                                    /**
                                                     * Appends one block per hindufestivals row for
                                                     * today's month and year to monthlylayouthindu. Each
                                                     * selected column becomes a bold 15sp label, and
                                                     * every row after the first is preceded by a 2-pixel
                                                     * black rule, so three rows give six labels and two
                                                     * rules. The layout is not cleared first, and a
                                                     * missing key makes rawQuery throw out of the
                                                     * method.
                                                     */
                                                    public void hindufestivaltoday() {
                                                        LinearLayout hindulayout=findViewById(R.id.monthlylayouthindu);
                                                        SQLiteDatabase database=db.getWritableDatabase();
                                                        String selectQuery="SELECT hindufestivalname,date FROM hindufestivals WHERE month=? AND year=?";
                                                        // Month and year are thennakamtable's values for
                                                        // today(), which are what hindufestivals' month and
                                                        // year columns are compared with.
                                                        String[]sample={getmonth(today()),getyear(today())};
                                                        Cursor cursor=database.rawQuery(selectQuery,sample);
                                                        if (cursor .getCount() != 0) {
                                                            if (cursor.moveToFirst()) {

                                                                // moveToFirst already placed the cursor on row 0,
                                                                // and the moveToNext at the end of each pass keeps
                                                                // row a under the cursor during pass a.
                                                                for(int a=0;a<cursor.getCount();a++){
                                                                    // Row 0 gets no rule, so the list starts directly
                                                                    // with its first label.
                                                                    if (a<=0){

                                                                    }
                                                                    else if(a%2==0){
                                                                        // Even rows after the first get a full-width,
                                                                        // 2-pixel black rule.
                                                                        View v = new View(this);
                                                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                        v.setLayoutParams(params);
                                                                        v.setBackgroundColor(Color.BLACK);
                                                                        hindulayout.addView(v);}

                                                                    else {
                                                                        // Odd rows get the identical rule, so every row
                                                                        // after the first is set off the same way.
                                                                        View v = new View(this);
                                                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                        v.setLayoutParams(params);
                                                                        v.setBackgroundColor(Color.BLACK);
                                                                        hindulayout.addView(v);
                                                                    }
                                                                    // One label per selected column, so two per row: the
                                                                    // festival name, then its date.
                                                                    for (int  i = 0; i < cursor.getColumnCount(); i++) {
                                                                        TextView LabelTextView=new TextView(this);
                                                                        String label=cursor.getString(i);
                                                                        LabelTextView.setText(label);
                                                                        // The label colour comes from the R.color.black
                                                                        // resource, while the rules use Color.BLACK
                                                                        // directly.
                                                                        LabelTextView.setTextColor(getResources().getColor(R.color.black));
                                                                        LabelTextView.setTextSize(15);
                                                                        LabelTextView.setTypeface(null, Typeface.BOLD);
                                                                        LinearLayout.LayoutParams vm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                                        // Margins are in pixels: 30 left, 10 top, 0 right,
                                                                        // 20 bottom.
                                                                        vm.setMargins(30,10 , 0, 20);
                                                                        LabelTextView.setLayoutParams(vm);
                                                                        hindulayout.addView(LabelTextView);
                                                                    }
                                                                    // On the last pass this moves past the end; the loop
                                                                    // stops there, so that position is never read.
                                                                    cursor.moveToNext();

                                                                }
                                                            }
                                                        }
                                                        // Closed whether or not any rows were read.
                                                        cursor.close();
                                                    }

                                                                /**
                                                                 * Same building steps as hindufestivaltoday, reading
                                                                 * christianfestivalname and date from
                                                                 * christianfestivals into monthlylayoutchristian. It
                                                                 * appends without clearing; onCreate is its caller
                                                                 * here.
                                                                 */
                                                                public void christianfestivaltoday() {
                                                                    LinearLayout christianlayout=findViewById(R.id.monthlylayoutchristian);
                                                                    SQLiteDatabase database=db.getWritableDatabase();
                                                                    String selectQuery="SELECT christianfestivalname,date FROM christianfestivals WHERE month=? AND year=?";
                                                                    // Filter values are thennakamtable's month and year
                                                                    // for today().
                                                                    String[]sample={getmonth(today()),getyear(today())};
                                                                    Cursor cursor=database.rawQuery(selectQuery,sample);
                                                                    if (cursor .getCount() != 0) {
                                                                        if (cursor.moveToFirst()) {

                                                                            // Row a is under the cursor during pass a because
                                                                            // moveToNext closes each pass.
                                                                            for(int a=0;a<cursor.getCount();a++){
                                                                                if (a<=0){

                                                                                }
                                                                                else if(a%2==0){
                                                                                    // Even rows after the first get the 2-pixel rule.
                                                                                    View v = new View(this);
                                                                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                            ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                    v.setLayoutParams(params);
                                                                                    v.setBackgroundColor(Color.BLACK);
                                                                                    christianlayout.addView(v);}

                                                                                else {
                                                                                    // Odd rows get the same rule; row 0 gets none.
                                                                                    View v = new View(this);
                                                                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                            ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                    v.setLayoutParams(params);
                                                                                    v.setBackgroundColor(Color.BLACK);
                                                                                    christianlayout.addView(v);
                                                                                }
                                                                                // Two labels per row: the festival name, then its
                                                                                // date.
                                                                                for (int  i = 0; i < cursor.getColumnCount(); i++) {
                                                                                    TextView LabelTextView=new TextView(this);
                                                                                    String label=cursor.getString(i);
                                                                                    LabelTextView.setText(label);
                                                                                    LabelTextView.setTextColor(getResources().getColor(R.color.black));
                                                                                    LabelTextView.setTextSize(15);
                                                                                    LabelTextView.setTypeface(null, Typeface.BOLD);
                                                                                    LinearLayout.LayoutParams vm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                                                    // Pixel margins 30, 10, 0, 20 on left, top, right,
                                                                                    // bottom.
                                                                                    vm.setMargins(30,10 , 0, 20);
                                                                                    LabelTextView.setLayoutParams(vm);
                                                                                    christianlayout.addView(LabelTextView);
                                                                                }
                                                                                cursor.moveToNext();

                                                                            }
                                                                        }
                                                                    }
                                                                    // Closed whether rows were found or not.
                                                                    cursor.close();
                                                                }

                                                                                /**
                                                                                 * Same building steps again, reading
                                                                                 * muslimfestivalname and date from muslimfestivals
                                                                                 * into monthlylayoutmuslim, keyed on today() and
                                                                                 * appending to what the layout already holds.
                                                                                 */
                                                                                public void muslimfestivaltoday() {
                                                                                    LinearLayout muslimlayout=findViewById(R.id.monthlylayoutmuslim);
                                                                                    SQLiteDatabase database=db.getWritableDatabase();
                                                                                    String selectQuery="SELECT muslimfestivalname,date FROM muslimfestivals WHERE month=? AND year=?";
                                                                                    // A null key from either getter makes the rawQuery
                                                                                    // below throw out of the method.
                                                                                    String[]sample={getmonth(today()),getyear(today())};
                                                                                    Cursor cursor=database.rawQuery(selectQuery,sample);
                                                                                    if (cursor .getCount() != 0) {
                                                                                        if (cursor.moveToFirst()) {

                                                                                            // Passes run once per row, in the order the query
                                                                                            // returns them.
                                                                                            for(int a=0;a<cursor.getCount();a++){
                                                                                                if (a<=0){

                                                                                                }
                                                                                                else if(a%2==0){
                                                                                                    // Even rows after the first get a full-width black
                                                                                                    // rule 2 pixels tall.
                                                                                                    View v = new View(this);
                                                                                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                                            ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                                    v.setLayoutParams(params);
                                                                                                    v.setBackgroundColor(Color.BLACK);
                                                                                                    muslimlayout.addView(v);}

                                                                                                else {
                                                                                                    // Odd rows get the same rule.
                                                                                                    View v = new View(this);
                                                                                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                                            ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                                    v.setLayoutParams(params);
                                                                                                    v.setBackgroundColor(Color.BLACK);
                                                                                                    muslimlayout.addView(v);
                                                                                                }

                                                                                                // Each of the two selected columns becomes its own
                                                                                                // bold label.
                                                                                                for (int  i = 0; i < cursor.getColumnCount(); i++) {
                                                                                                    TextView LabelTextView=new TextView(this);
                                                                                                    String label=cursor.getString(i);
                                                                                                    LabelTextView.setText(label);
                                                                                                    LabelTextView.setTextColor(getResources().getColor(R.color.black));
                                                                                                    LabelTextView.setTextSize(15);
                                                                                                    LabelTextView.setTypeface(null, Typeface.BOLD);
                                                                                                    LinearLayout.LayoutParams vm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                                                                    vm.setMargins(30,10 , 0, 20);
                                                                                                    LabelTextView.setLayoutParams(vm);
                                                                                                    muslimlayout.addView(LabelTextView);
                                                                                                }
                                                                                                // Moves the cursor to the row the next pass reads.
                                                                                                cursor.moveToNext();

                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Closed after the rows are laid out.
                                                                                    cursor.close();
                                                                                }

                                                                                /**
                                                                                 * Same building steps, reading holiday and date from
                                                                                 * holidays into monthlylayoutgovtholidays for
                                                                                 * today's month and year.
                                                                                 */
                                                                                public void govtholidaystoday() {
                                                                                    LinearLayout govtholidaylayout=findViewById(R.id.monthlylayoutgovtholidays);
                                                                                    SQLiteDatabase database=db.getWritableDatabase();
                                                                                    String selectQuery="SELECT holiday,date FROM holidays WHERE month=? AND year=?";
                                                                                    // The key values come from thennakamtable for
                                                                                    // today(); a missing row gives nulls that the
                                                                                    // rawQuery below rejects.
                                                                                    String[]sample={getmonth(today()),getyear(today())};
                                                                                    Cursor cursor=database.rawQuery(selectQuery,sample);
                                                                                    if (cursor .getCount() != 0) {
                                                                                        if (cursor.moveToFirst()) {

                                                                                            // One pass per row; the cursor was positioned on row
                                                                                            // 0 above.
                                                                                            for(int a=0;a<cursor.getCount();a++){
                                                                                                if (a<=0){

                                                                                                }
                                                                                                else if(a%2==0){
                                                                                                    // Even rows after the first get the 2-pixel rule.
                                                                                                    View v = new View(this);
                                                                                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                                            ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                                    v.setLayoutParams(params);
                                                                                                    v.setBackgroundColor(Color.BLACK);
                                                                                                    govtholidaylayout.addView(v);}

                                                                                                else {
                                                                                                    // Odd rows get the same rule, so only row 0 lacks
                                                                                                    // one.
                                                                                                    View v = new View(this);
                                                                                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                                            ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                                    v.setLayoutParams(params);
                                                                                                    v.setBackgroundColor(Color.BLACK);
                                                                                                    govtholidaylayout.addView(v);
                                                                                                }

                                                                                                // Two labels per row, the holiday text then its
                                                                                                // date.
                                                                                                for (int  i = 0; i < cursor.getColumnCount(); i++) {
                                                                                                    TextView LabelTextView=new TextView(this);
                                                                                                    String label=cursor.getString(i);
                                                                                                    LabelTextView.setText(label);
                                                                                                    LabelTextView.setTextColor(getResources().getColor(R.color.black));
                                                                                                    LabelTextView.setTextSize(15);
                                                                                                    LabelTextView.setTypeface(null, Typeface.BOLD);
                                                                                                    LinearLayout.LayoutParams vm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                                                                    vm.setMargins(30,10 , 0, 20);
                                                                                                    LabelTextView.setLayoutParams(vm);
                                                                                                    govtholidaylayout.addView(LabelTextView);
                                                                                                }
                                                                                                // Advances to the next row before the next pass.
                                                                                                cursor.moveToNext();

                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Closed on every path that reaches here.
                                                                                    cursor.close();
                                                                                }





                                                    /**
                                                     * Rebuilds everything for the month already stepped
                                                     * into month: grid days, the queued calendarUpdater,
                                                     * the key, both titles, the fourteen labels and the
                                                     * four lists. The key must be recomputed before the
                                                     * titles and next* calls, because all of them read
                                                     * thennakamdate rather than month. Labels and lists
                                                     * are filled synchronously here, while
                                                     * calendarUpdater runs later on the main thread.
                                                     */
                                                    public void refreshCalendar() {
                                                        TextView title = findViewById(R.id.title);
                                                        TextView tamiltitle = findViewById(R.id.tamiltitle);
                                                        // refreshDays is asked to rebuild the grid's days
                                                        // now that month has moved, then the grid is told to
                                                        // redraw.
                                                        adapter.refreshDays();
                                                        adapter.notifyDataSetChanged();
                                                        // Queued, so it runs after this method returns and
                                                        // therefore after the lookups below.
                                                        handler.post(calendarUpdater); // generate some calendar items
                                                        // Keeps month's day of month, so after a plain step
                                                        // the key is the same day number in the new month,
                                                        // and after a wrap it is day 1.
                                                        thennakamdate= (String) android.text.format.DateFormat.format("d/M/yyyy", month);//eg: "1/11/2017"
                                                        // Both titles show empty text when the new key has
                                                        // no thennakamtable row.
                                                        title.setText(getenglishmonthyear(thennakamdate));
                                                        tamiltitle.setText(gettamilmonths(thennakamdate));
                                                        // Labels are reset to - and then refilled from the
                                                        // shown month.
                                                        nextviratham();
                                                        // Each list builder clears its own layout first, so
                                                        // switching months replaces entries instead of
                                                        // appending to them.
                                                        nexthindufestival();
                                                        nextchristianfestival();
                                                        nextmuslimfestival();
                                                        nextgovtholidays();
                                                    }
                                                    /**
                                                     * Looks up thennakamtable's month value for an exact
                                                     * date key such as today() or thennakamdate produce.
                                                     * Returns null when no row matches; when several
                                                     * match, the first row returned is used. This stored
                                                     * value, not a Calendar number, is what the other
                                                     * tables' month column is compared with.
                                                     */
                                                    public String getmonth(String s1) throws SQLException {
                                                        String month=null;
                                                        String selectQuery = "SELECT month FROM thennakamtable WHERE date =?";
                                                        String[] date = {s1};
                                                        SQLiteDatabase db2 = db.getWritableDatabase();
                                                        Cursor cursor = db2.rawQuery(selectQuery, date);
                                                        // A failure while reading is logged, and month keeps
                                                        // its value so far, null if the read had not
                                                        // completed.
                                                        if (cursor != null) {
                                                            try{
                                                            // On an empty cursor month stays null.
                                                            if (cursor.moveToFirst()) {
                                                                // The month column of the result is found by name.
                                                                month = cursor.getString(cursor.getColumnIndex("month"));
                                                            }

                                                            cursor.close();}
                                                            catch (Exception e){
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        return month;
                                                    }
                                                    /**
                                                     * Returns thennakamtable's year value for the date
                                                     * key, or null when there is no row.
                                                     */
                                                    public String getyear(String s1) throws SQLException {
                                                        String year=null;
                                                        String selectQuery = "SELECT year FROM thennakamtable WHERE date =?";
                                                        String[] date = {s1};
                                                        SQLiteDatabase db2 = db.getWritableDatabase();
                                                        // This is a separate query from getmonth's, so a
                                                        // caller that needs both makes two trips to
                                                        // thennakamtable.
                                                        Cursor cursor = db2.rawQuery(selectQuery, date);

                                                        if (cursor != null) {
                                                            try{
                                                                // As in getmonth, a missing row gives a null result.
                                                                if (cursor.moveToFirst()) {
                                                                    year = cursor.getString(cursor.getColumnIndex("year"));
                                                                }

                                                                cursor.close();}
                                                            catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        return year;
                                                    }
                                                    public String gettamilmonths(String s1)  throws SQLException {
                                                        String hindumonth = null;
                                                        String selectQuery="SELECT tamilmonths FROM thennakamtable WHERE date =?";
                                                        String[]date={s1};
                                                        SQLiteDatabase db2=db.getWritableDatabase();
                                                        Cursor cursor = db2.rawQuery(selectQuery, date);
                                                        // A missing row leaves null.
                                                        if (cursor != null && cursor.moveToFirst()) {
                                                            // Only the first matching row is read.
                                                            hindumonth=cursor.getString(cursor.getColumnIndex("tamilmonths"));

                                                            // The found value is logged under the tag hzdate.
                                                            Log.e("hzdate",hindumonth);
                                                        }
                                                        // Closed whether or not a row was found.
                                                        cursor.close();
                                                        return hindumonth;
                                                    }
                                                    /**
                                                     * Builds the English title from one thennakamtable
                                                     * row by joining its month and year columns with " -
                                                     * ", so a month value M and a year value Y give "M -
                                                     * Y". Returns null when the key has no row.
                                                     */
                                                    public String getenglishmonthyear(String s1)  throws SQLException {
                                                        // The key is logged under the tag ttdate before the
                                                        // query.
                                                        Log.e("ttdate",s1);
                                                        String monthyear = null;
                                                        String selectQuery="SELECT month,year FROM thennakamtable WHERE date =?";
                                                        String[]date={s1};
                                                        SQLiteDatabase db2=db.getWritableDatabase();
                                                        Cursor cursor = db2.rawQuery(selectQuery, date);
                                                        if (cursor != null && cursor.moveToFirst()) {
                                                            // Both columns come from the same row, so month and
                                                            // year always match each other.
                                                            monthyear=cursor.getString(cursor.getColumnIndex("month"))+" - "+cursor.getString(cursor.getColumnIndex("year"));

                                                        }
                                                        // Closed whether or not a row was found.
                                                        cursor.close();
                                                        return monthyear;
                                                    }
                                                    /**
                                                     * Rebuilds monthlylayouthindu for the shown month.
                                                     * It recolours the section title, removes every
                                                     * existing child, then adds rows as
                                                     * hindufestivaltoday does, with thennakamdate in
                                                     * place of today(). An exception from the query or
                                                     * the row loop is caught and logged, leaving
                                                     * whatever was added before it.
                                                     */
                                                    public void nexthindufestival() {
                                                        LinearLayout title=findViewById(R.id.monthlylayouthindutitle);
                                                        // The title is recoloured on every call, even when
                                                        // no rows follow.
                                                        title.setBackgroundColor(getResources().getColor(R.color.blue));
                                                        LinearLayout hindulayout=findViewById(R.id.monthlylayouthindu);
                                                        // Clearing before the query means a month with no
                                                        // rows, or a failed query, shows an empty list
                                                        // instead of the previous month's entries.
                                                        hindulayout.removeAllViews();
                                                        String selectQuery="SELECT hindufestivalname,date FROM hindufestivals WHERE month=? AND year=?";
                                                        // The key lookups run outside the try; a missing row
                                                        // gives nulls here, and the rawQuery inside the try
                                                        // is what then throws and gets caught.
                                                        String[]sample={getmonth(thennakamdate),getyear(thennakamdate)};
                                                        SQLiteDatabase database=db.getWritableDatabase();
                                                        try{
                                                            Cursor cursor=database.rawQuery(selectQuery,sample);
                                                            if (cursor !=null) {
                                                                if (cursor .getCount() != 0) {
                                                                    if (cursor.moveToFirst()) {

                                                                        // Rows are added in the order the query returns
                                                                        // them.
                                                                        for(int a=0;a<cursor.getCount();a++){
                                                                            if (a<=0){

                                                                            }
                                                                            else if(a%2==0){
                                                                                // Even rows after the first get a 2-pixel full-width
                                                                                // black rule.
                                                                                View v1 = new View(this);
                                                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                        ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                v1.setLayoutParams(params);
                                                                                v1.setBackgroundColor(Color.BLACK);
                                                                                hindulayout.addView(v1);}

                                                                            else {
                                                                                // Odd rows get the same rule, so row 0 is the only
                                                                                // one without one.
                                                                                View v1 = new View(this);
                                                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                        ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                v1.setLayoutParams(params);
                                                                                v1.setBackgroundColor(Color.BLACK);
                                                                                hindulayout.addView(v1);
                                                                            }
                                                                            // Two labels per row, the festival name then its
                                                                            // date.
                                                                            for (int  i = 0; i < cursor.getColumnCount(); i++) {
                                                                                TextView LabelTextView=new TextView(this);
                                                                                String label=cursor.getString(i);
                                                                                LabelTextView.setText(label);
                                                                                LabelTextView.setTextColor(getResources().getColor(R.color.black));
                                                                                LabelTextView.setTextSize(15);
                                                                                LabelTextView.setTypeface(null, Typeface.BOLD);
                                                                                LinearLayout.LayoutParams vm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                                                vm.setMargins(30,10 , 0, 20);
                                                                                LabelTextView.setLayoutParams(vm);
                                                                                hindulayout.addView(LabelTextView);
                                                                            }
                                                                            // Advances to the row the next pass reads.
                                                                            cursor.moveToNext();

                                                                        }
                                                                    }
                                                                }
                                                                // Closed after the loop, including when the cursor
                                                                // held no rows.
                                                                cursor.close();
                                                            }

                                                        }
                                                        catch (Exception e){
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                                /**
                                                                 * Same rebuild for monthlylayoutchristian from
                                                                 * christianfestivals: title recoloured, old children
                                                                 * removed, then rows for thennakamdate's month and
                                                                 * year added with rules between them.
                                                                 */
                                                                public void nextchristianfestival() {
                                                                    LinearLayout title=findViewById(R.id.monthlylayoutchristiantitle);
                                                                    title.setBackgroundColor(getResources().getColor(R.color.blue));
                                                                    LinearLayout christianlayout=findViewById(R.id.monthlylayoutchristian);
                                                                    // Cleared first, so switching months replaces the
                                                                    // entries instead of appending to them.
                                                                    christianlayout.removeAllViews();
                                                                    String selectQuery="SELECT christianfestivalname,date FROM christianfestivals WHERE month=? AND year=?";
                                                                    // Keys are computed outside the try; null keys only
                                                                    // fail at the rawQuery below, inside it.
                                                                    String[]sample={getmonth(thennakamdate),getyear(thennakamdate)};
                                                                    SQLiteDatabase database=db.getWritableDatabase();
                                                                    try{
                                                                        Cursor cursor=database.rawQuery(selectQuery,sample);
                                                                        if (cursor !=null) {
                                                                            if (cursor .getCount() != 0) {
                                                                                if (cursor.moveToFirst()) {

                                                                                    // One pass per row, with the cursor moved on at the
                                                                                    // end of each pass.
                                                                                    for(int a=0;a<cursor.getCount();a++){
                                                                                        if (a<=0){

                                                                                        }
                                                                                        else if(a%2==0){
                                                                                            // Even rows after the first get the 2-pixel rule.
                                                                                            View v1 = new View(this);
                                                                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                            v1.setLayoutParams(params);
                                                                                            v1.setBackgroundColor(Color.BLACK);
                                                                                            christianlayout.addView(v1);}

                                                                                        else {
                                                                                            // Odd rows get the same rule.
                                                                                            View v1 = new View(this);
                                                                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                            v1.setLayoutParams(params);
                                                                                            v1.setBackgroundColor(Color.BLACK);
                                                                                            christianlayout.addView(v1);
                                                                                        }
                                                                                        // Name and date labels, in that column order.
                                                                                        for (int  i = 0; i < cursor.getColumnCount(); i++) {
                                                                                            TextView LabelTextView=new TextView(this);
                                                                                            String label=cursor.getString(i);
                                                                                            LabelTextView.setText(label);
                                                                                            LabelTextView.setTextColor(getResources().getColor(R.color.black));
                                                                                            LabelTextView.setTextSize(15);
                                                                                            LabelTextView.setTypeface(null, Typeface.BOLD);
                                                                                            LinearLayout.LayoutParams vm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                                                            vm.setMargins(30,10 , 0, 20);
                                                                                            LabelTextView.setLayoutParams(vm);
                                                                                            christianlayout.addView(LabelTextView);
                                                                                        }
                                                                                        cursor.moveToNext();

                                                                                    }
                                                                                }
                                                                            }
                                                                            // Closed after the loop when the query succeeded.
                                                                            cursor.close();
                                                                        }

                                                                    }
                                                                    catch (Exception e){
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                                            /**
                                                                             * Same rebuild for monthlylayoutmuslim from
                                                                             * muslimfestivals, keyed on thennakamdate and
                                                                             * catching any failure in the query or the loop.
                                                                             */
                                                                            public void nextmuslimfestival() {
                                                                                LinearLayout title=findViewById(R.id.monthlylayoutmuslimtitle);
                                                                                title.setBackgroundColor(getResources().getColor(R.color.blue));
                                                                                LinearLayout muslimlayout=findViewById(R.id.monthlylayoutmuslim);
                                                                                // Old children go before the lookup, so a failed or
                                                                                // empty lookup leaves the list empty.
                                                                                muslimlayout.removeAllViews();
                                                                                String selectQuery="SELECT muslimfestivalname,date FROM muslimfestivals WHERE month=? AND year=?";
                                                                                // The filter values are thennakamtable's month and
                                                                                // year for the shown key.
                                                                                String[]sample={getmonth(thennakamdate),getyear(thennakamdate)};
                                                                                SQLiteDatabase database=db.getWritableDatabase();
                                                                                try{
                                                                                    Cursor cursor=database.rawQuery(selectQuery,sample);
                                                                                    if (cursor !=null) {
                                                                                        if (cursor.getCount() != 0) {
                                                                                            if (cursor.moveToFirst()) {

                                                                                                // Row a is under the cursor during pass a.
                                                                                                for (int a = 0; a < cursor.getCount(); a++) {
                                                                                                    if (a <= 0) {

                                                                                                    } else if (a % 2 == 0) {
                                                                                                        // Even rows after the first get the 2-pixel rule.
                                                                                                        View v1 = new View(this);
                                                                                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                                                ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                                        v1.setLayoutParams(params);
                                                                                                        v1.setBackgroundColor(Color.BLACK);
                                                                                                        muslimlayout.addView(v1);
                                                                                                    } else {
                                                                                                        // Odd rows get the same rule; row 0 has none.
                                                                                                        View v1 = new View(this);
                                                                                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                                                ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                                        v1.setLayoutParams(params);
                                                                                                        v1.setBackgroundColor(Color.BLACK);
                                                                                                        muslimlayout.addView(v1);
                                                                                                    }
                                                                                                    // One bold label per selected column, two per row.
                                                                                                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                                                                                                        TextView LabelTextView = new TextView(this);
                                                                                                        String label = cursor.getString(i);
                                                                                                        LabelTextView.setText(label);
                                                                                                        LabelTextView.setTextColor(getResources().getColor(R.color.black));
                                                                                                        LabelTextView.setTextSize(15);
                                                                                                        LabelTextView.setTypeface(null, Typeface.BOLD);
                                                                                                        LinearLayout.LayoutParams vm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                                                                        vm.setMargins(30, 10, 0, 20);
                                                                                                        LabelTextView.setLayoutParams(vm);
                                                                                                        muslimlayout.addView(LabelTextView);
                                                                                                    }
                                                                                                    cursor.moveToNext();

                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Closed after all rows are laid out.
                                                                                        cursor.close();
                                                                                    }

                                                                                }
                                                                                catch (Exception e){
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }

                                                                        /**
                                                                         * Same rebuild for monthlylayoutgovtholidays from
                                                                         * holidays: title recoloured, layout cleared, then
                                                                         * holiday and date labels added for the shown month
                                                                         * with rules between rows.
                                                                         */
                                                                        public void nextgovtholidays() {
                                                                            LinearLayout title=findViewById(R.id.monthlylayoutgovtholidaystitle);
                                                                            title.setBackgroundColor(getResources().getColor(R.color.blue));
                                                                            LinearLayout govtholidaylayout=findViewById(R.id.monthlylayoutgovtholidays);
                                                                            // Clearing here keeps the previous month's holidays
                                                                            // from staying visible after navigation.
                                                                            govtholidaylayout.removeAllViews();
                                                                            String selectQuery="SELECT holiday,date FROM holidays WHERE month=? AND year=?";
                                                                            // A key with no thennakamtable row gives nulls here,
                                                                            // and the rawQuery in the try below then throws and
                                                                            // is caught.
                                                                            String[]sample={getmonth(thennakamdate),getyear(thennakamdate)};
                                                                            SQLiteDatabase database=db.getWritableDatabase();
                                                                            try{
                                                                                Cursor cursor=database.rawQuery(selectQuery,sample);
                                                                                if (cursor !=null) {
                                                                                    if (cursor.getCount() != 0) {
                                                                                        if (cursor.moveToFirst()) {

                                                                                            // One pass per row, in the order the query returns
                                                                                            // them.
                                                                                            for (int a = 0; a < cursor.getCount(); a++) {
                                                                                                if (a <= 0) {

                                                                                                } else if (a % 2 == 0) {
                                                                                                    // Even rows after the first get the 2-pixel rule.
                                                                                                    View v1 = new View(this);
                                                                                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                                            ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                                    v1.setLayoutParams(params);
                                                                                                    v1.setBackgroundColor(Color.BLACK);
                                                                                                    govtholidaylayout.addView(v1);
                                                                                                } else {
                                                                                                    // Odd rows get the identical rule.
                                                                                                    View v1 = new View(this);
                                                                                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                                                            ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                                                                                    v1.setLayoutParams(params);
                                                                                                    v1.setBackgroundColor(Color.BLACK);
                                                                                                    govtholidaylayout.addView(v1);
                                                                                                }
                                                                                                // Holiday text and date each become a separate bold
                                                                                                // label.
                                                                                                for (int i = 0; i < cursor.getColumnCount(); i++) {
                                                                                                    TextView LabelTextView = new TextView(this);
                                                                                                    String label = cursor.getString(i);
                                                                                                    LabelTextView.setText(label);
                                                                                                    LabelTextView.setTextColor(getResources().getColor(R.color.black));
                                                                                                    LabelTextView.setTextSize(15);
                                                                                                    LabelTextView.setTypeface(null, Typeface.BOLD);
                                                                                                    LinearLayout.LayoutParams vm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                                                                    vm.setMargins(30, 10, 0, 20);
                                                                                                    LabelTextView.setLayoutParams(vm);
                                                                                                    govtholidaylayout.addView(LabelTextView);
                                                                                                }
                                                                                                // Moves on to the row the next pass reads.
                                                                                                cursor.moveToNext();

                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Closed once the rows have been laid out.
                                                                                    cursor.close();
                                                                                }

                                                                            }
                                                                            catch (Exception e){
                                                                                e.printStackTrace();
                                                                            }
                                                                        }






                                                }
