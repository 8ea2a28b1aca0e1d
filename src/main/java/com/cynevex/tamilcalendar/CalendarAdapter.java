/*
 * Builds the day cells for a month grid on Android, where each cell shows a Gregorian date, a
 * Tamil date and icons looked up in a SQLite database. The constructor pins the calendar to the
 * 1st and calls refreshDays, which fills the static dayString list with "yyyy-MM-dd" strings
 * covering whole weeks. The list begins with the trailing days of the previous month and ends with
 * the leading days of the next. getView then reads one string per cell and runs several single-row
 * queries through DataBaseHelper to choose colours, icons and the Tamil date text. setSelected and
 * previousView together keep at most one cell highlighted blue.
 */
package com.cynevex.tamilcalendar;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * BaseAdapter over dayString. Each position is one grid cell, so the grid's column count must be 7
 * for position < firstDay to mark the first row's leading days.
 */
public class CalendarAdapter extends BaseAdapter {
    private Context mContext;

    private Calendar month;
    public GregorianCalendar pmonth;
    public GregorianCalendar pmonthmaxset;
    private GregorianCalendar selectedDate;
    int firstDay;
    int maxWeeknumber;
    int maxP;
    int calMaxP;
    int lastWeekDay;
    int leftDays;
    int mnthlength;
    String itemvalue,curentDateString;
    DateFormat df;

    private ArrayList<String> items;
    /**
     * Static, so every adapter instance shares one list, and constructing a new adapter replaces
     * it with an empty list before refreshDays refills it.
     */
    public static List<String> dayString;
    private View previousView;
    DataBaseHelper db;



    /**
     * Throws IOException as declared. The DataBaseHelper is built on the application context
     * rather than the passed Context.
     */
    public CalendarAdapter(Context c, GregorianCalendar monthCalendar) throws IOException {
        db=new DataBaseHelper(c.getApplicationContext());
         dayString = new ArrayList<String>();

        // The date formatters in the lookup methods are built without a Locale, so they follow the
        // default set here.
        Locale.setDefault( Locale.US );
        month = monthCalendar;
        // Cloned before the day is reset to 1 below, so it keeps the caller's day. month is the
        // caller's own object, so the caller's calendar is moved to the 1st too.
        selectedDate = (GregorianCalendar) monthCalendar.clone();
        mContext = c;
        // Day 1 is required: firstDay reads the weekday of the 1st, and getMaxP shifts the month
        // back without rolling over (31 March set to February would spill into March).
        month.set(GregorianCalendar.DAY_OF_MONTH, 1);

        this.items = new ArrayList<String>();

        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        curentDateString = df.format(selectedDate.getTime());
        refreshDays();

    }

    /**
     * Left-pads one-character entries with a zero, so "5" becomes "05". int 0 plus a String
     * concatenates rather than adds. The list passed in is modified and then kept as-is.
     */
    public void setItems(ArrayList<String> items) {
        for (int i = 0; i != items.size(); i++) {
            if (items.get(i).length() == 1) {
                items.set(i, 0 + items.get(i));
            }
        }
        this.items = items;
    }

    public int getCount() {
        return dayString.size();
    }

    public Object getItem(int position) {
        return dayString.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View v = convertView;
        TextView dayView;
        TextView tamildayView;
        ImageView muhurthaicon;
        ImageView viratha_icon;
        // Reuses a recycled cell when one is given, so every view property below must be reset for
        // each position.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.calendar_item, null);
        }
        dayView = v.findViewById(R.id.date);
        tamildayView = v.findViewById(R.id.tamildate);
        muhurthaicon = v.findViewById(R.id.muhurthaicon);
        viratha_icon=v.findViewById(R.id.viratha_icon);


        // Recycled cells may still show icons from another date, and the two lookups only change
        // visibility when a row exists, so both icons start hidden.
        viratha_icon.setVisibility(View.INVISIBLE);
        muhurthaicon.setVisibility(View.INVISIBLE);
        getvirathamimage(viratha_icon,dayString.get(position));
        getmuhurthamimage(muhurthaicon,dayString.get(position));

        if (dayString.get(position).equals(curentDateString)) {
            setSelected(v);
            previousView = v;
        } else {
            v.setBackgroundResource(R.drawable.list_item_background);
        }
        // Takes the day part and strips leading zeros: "2024-03-05" gives "05", then "5", which is
        // also the text shown.
        String day = dayString.get(position).split("-")[2];
        String dayy = day.replaceFirst("^0*", "");
        int dayint=Integer.parseInt(dayy);
        // leading days of the previous month are blanked out
        if (dayint > 1 && position < firstDay) {

            dayView.setTextColor(Color.WHITE);
            dayView.setClickable(false);
            dayView.setFocusable(false);

            tamildayView.setTextColor(Color.WHITE);
            tamildayView.setClickable(false);
            tamildayView.setFocusable(false);

            muhurthaicon.setVisibility(View.INVISIBLE);
            viratha_icon.setVisibility(View.INVISIBLE);

            v.setBackgroundResource(R.color.white);

        } else if (dayint < 7 && position > 28) {
            // trailing days of the next month are blanked out

            dayView.setTextColor(Color.WHITE);
            dayView.setClickable(false);
            dayView.setFocusable(false);

            tamildayView.setTextColor(Color.WHITE);
            tamildayView.setClickable(false);
            tamildayView.setFocusable(false);

            muhurthaicon.setVisibility(View.INVISIBLE);
            viratha_icon.setVisibility(View.INVISIBLE);

            v.setBackgroundResource(R.color.white);

        } else {

            dayView.setTextColor(Color.BLACK);
            tamildayView.setTextColor(Color.BLUE);

            // leave_flag "1" gives a red background with black text. Any other value, or no row,
            // leaves the default background set above.
            if(getgovernmentholiday(dayString.get(position))!=null){
                if (getgovernmentholiday(dayString.get(position)).equals("1")) {
                    v.setBackgroundResource(R.color.red);

                        dayView.setTextColor(Color.BLACK);
                        tamildayView.setTextColor(Color.BLACK);

                }
            }



            if(getday(dayString.get(position))!=null){
                // When the weekday column holds this Tamil day name, only the Gregorian number
                // turns red.
                if (getday(dayString.get(position)).equals("ஞாயிறு")) {
                    dayView.setTextColor(Color.RED);
                }
            }

        }



        dayView.setText(dayy);

        // gettamildate returns null when the table has no row, which leaves the Tamil text empty.
        tamildayView.setText(gettamildate(dayString.get(position)));

        return v;
    }

    /**
     * Returns the highlighted view so callers can chain. The previous cell goes back to the list
     * background so that only one stays blue.
     */
    public View setSelected(View view) {
        if (previousView != null) {
            previousView.setBackgroundResource(R.drawable.list_item_background);
        }
        previousView = view;
        view.setBackgroundResource(R.color.blue);
        return view;
    }

    /**
     * Rebuilds the cells from month, which must be on day 1. items is cleared but not filled here.
     */
    public void refreshDays() {
        // clear items
        items.clear();
        dayString.clear();
        Locale.setDefault(Locale.US);
        pmonth = (GregorianCalendar) month.clone();
        // month start day. ie; sun, mon, etc

        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
        // finding number of weeks in current month.
        maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
        // allocating maximum row number for the gridview.
        mnthlength = maxWeeknumber * 7;
        // getMaxP also moves pmonth to the previous month, so it must run after pmonth is cloned
        // above and before pmonthmaxset is cloned from it.
        maxP = getMaxP(); // previous month maximum day 31,30....
        // Example: a 30-day previous month and a Wednesday start (firstDay 4) give calMaxP 27, so
        // the grid starts on the 28th.
        calMaxP = maxP - (firstDay - 1);// calendar offday starting 24,25 ...
        // Calendar instance for getting a complete gridview including the three
        // month's (previous,current,next) dates.
        pmonthmaxset = (GregorianCalendar) pmonth.clone();
        // setting the start date as previous month's required date.
        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);
        // filling calendar gridview.
        for (int n = 0; n < mnthlength; n++) {

            itemvalue = df.format(pmonthmaxset.getTime());
            pmonthmaxset.add(GregorianCalendar.DATE, 1);


            dayString.add(itemvalue);

        }
    }

    /**
     * Returns null when no row exists for the date.
     */
    public String gettamildate(String date) throws SQLException {
        // The table keys dates as "d/M/yyyy" without padding, so "2024-03-05" is looked up as
        // "5/3/2024". Each lookup method below repeats this conversion.
        java.text.SimpleDateFormat dbfmt = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.text.SimpleDateFormat mfmt = new java.text.SimpleDateFormat("d/M/yyyy");
        java.util.Date utilDate = null;
        String databasedate=null;
        try {
            utilDate = dbfmt.parse(date);
            databasedate=mfmt.format(utilDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SQLiteDatabase dbb = db.getWritableDatabase();
        String tamilday=null;
       // Only the first matching row is read. The cursor is closed inside the try, so any error is
       // printed and null is returned.
       Cursor cursor = dbb.rawQuery("SELECT tam_day FROM thennakamtable WHERE date =?",new String[]{String.valueOf(databasedate)});
           try {
               if (cursor != null) {
                   if (cursor.moveToFirst()) {
                       tamilday = cursor.getString(0);
                   }
                   cursor.close();
               }
           }catch (Exception sql){
               sql.printStackTrace();
           }
            return tamilday;
    }

    /**
     * Returns the leave_flag text of the first row in thennakamtableplus for the date, or null
     * when there is none.
     */
    public String getgovernmentholiday(String date) throws SQLException {
        java.text.SimpleDateFormat dbfmt = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.text.SimpleDateFormat mfmt = new java.text.SimpleDateFormat("d/M/yyyy");
        java.util.Date utilDate = null;
        String databasedate=null;
        try {
            utilDate = dbfmt.parse(date);
            databasedate=mfmt.format(utilDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SQLiteDatabase dbb = db.getWritableDatabase();
        String leaveflag=null;

       Cursor cursor = dbb.rawQuery("SELECT leave_flag FROM thennakamtableplus WHERE date =?",new String[]{String.valueOf(databasedate)});
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    leaveflag = cursor.getString(0);
                }
                cursor.close();
            }
        }catch (Exception sql){
            sql.printStackTrace();
        }
        return leaveflag;
    }

    /**
     * Returns the weekday column from thennakamtable, or null. getView compares the result with a
     * Tamil day name to colour the date.
     */
    public String getday(String date) throws SQLException {
        java.text.SimpleDateFormat dbfmt = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.text.SimpleDateFormat mfmt = new java.text.SimpleDateFormat("d/M/yyyy");
        java.util.Date utilDate = null;
        String databasedate=null;
        try {
            utilDate = dbfmt.parse(date);
            databasedate=mfmt.format(utilDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SQLiteDatabase dbb = db.getWritableDatabase();
       String day=null;
        Cursor cursor = dbb.rawQuery("SELECT weekday FROM thennakamtable WHERE date =?",new String[]{String.valueOf(databasedate)});
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    day = cursor.getString(0);
                }
                cursor.close();
            }
        }catch (Exception sql){
            sql.printStackTrace();
        }
        return day;
    }

    /**
     * Shows an icon only when a row exists. With no row, the icon keeps the hidden state getView
     * gave it.
     */
    public void getvirathamimage(ImageView viratha_icon,String date) throws SQLException {
        java.text.SimpleDateFormat dbfmt = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.text.SimpleDateFormat mfmt = new java.text.SimpleDateFormat("d/M/yyyy");
        java.util.Date utilDate = null;
        String databasedate=null;
        try {
            utilDate = dbfmt.parse(date);
            databasedate=mfmt.format(utilDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SQLiteDatabase dbb = db.getWritableDatabase();
        String virathamname=null;
        Cursor cursor = dbb.rawQuery("SELECT viratham FROM virathaday WHERE date =?",new String[]{String.valueOf(databasedate)});
        if (cursor != null && cursor.moveToFirst()) {
            virathamname = cursor.getString(0);
            Log.e("hellodate",(databasedate+"-"+virathamname));
            set_icon(viratha_icon,virathamname);
        }
        cursor.close();
    }

    /**
     * Maps each known name to its drawable and makes the icon visible. Any other name hides it.
     */
    public void set_icon(ImageView viritha_icon,String viritham){
        switch (viritham) {
            case "சஷ்டி":
                viritha_icon.setImageResource(R.drawable.sashti);
                viritha_icon.setVisibility(View.VISIBLE);
                break;
            case "கிருத்திகை":
                viritha_icon.setImageResource(R.drawable.kiruthigai);
                viritha_icon.setVisibility(View.VISIBLE);
                break;
            case "சிவராத்திரி":
                viritha_icon.setImageResource(R.drawable.shivarathri);
                viritha_icon.setVisibility(View.VISIBLE);
                break;
            case "பிரதோஷம்":
                viritha_icon.setImageResource(R.drawable.pradosham);
                viritha_icon.setVisibility(View.VISIBLE);
                break;
            case "சங்கடஹர சதுர்த்தி":
                viritha_icon.setImageResource(R.drawable.sankata);
                viritha_icon.setVisibility(View.VISIBLE);
                break;
            case "பௌர்ணமி":
                viritha_icon.setImageResource(R.drawable.pournami);
                viritha_icon.setVisibility(View.VISIBLE);
                break;
            case "அமாவாசை":
                viritha_icon.setImageResource(R.drawable.amavaasai);
                viritha_icon.setVisibility(View.VISIBLE);
                break;
            case "சதுர்த்தி":
                viritha_icon.setImageResource(R.drawable.sathurthi);
                viritha_icon.setVisibility(View.VISIBLE);
                break;
            case "ஏகாதசி":
                viritha_icon.setImageResource(R.drawable.ekadasi);
                viritha_icon.setVisibility(View.VISIBLE);
                break;
            case "திருவோணம்":
                viritha_icon.setImageResource(R.drawable.thiruvonam);
                viritha_icon.setVisibility(View.VISIBLE);
                break;
            default:
                viritha_icon.setVisibility(View.INVISIBLE);
                break;

        }
    }
    /**
     * An ismugurtham value of "1" shows the icon, and any other value hides it. With no row, the
     * visibility is left unchanged.
     */
    public void getmuhurthamimage(ImageView muhurthaicon, String date) throws SQLException {
        java.text.SimpleDateFormat dbfmt = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.text.SimpleDateFormat mfmt = new java.text.SimpleDateFormat("d/M/yyyy");
        java.util.Date utilDate = null;
        String databasedate=null;
        try {
            utilDate = dbfmt.parse(date);
            databasedate=mfmt.format(utilDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SQLiteDatabase dbb = db.getWritableDatabase();
        String icon=null;
        Cursor cursor = dbb.rawQuery("SELECT ismugurtham FROM moogurtham_table WHERE date =?",new String[]{String.valueOf(databasedate)});

        if (cursor != null && cursor.moveToFirst()) {
            icon = cursor.getString(0);
            Log.e("muhurtha",icon);
            if (icon.equals("1")) {
                muhurthaicon.setImageResource(R.drawable.subamuhurtham);
                muhurthaicon.setVisibility(View.VISIBLE);

            } else {
                muhurthaicon.setVisibility(View.INVISIBLE);
            }
        }
        cursor.close();
    }
    /**
     * @return the maximum day of the previous month
     */
    private int getMaxP() {
        int maxP;
        // January is special-cased because MONTH minus 1 would need a year change. The year is
        // lowered explicitly and the month is set to December.
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            pmonth.set(GregorianCalendar.MONTH,
                    month.get(GregorianCalendar.MONTH) - 1);
        }
        maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

        return maxP;
    }



}
