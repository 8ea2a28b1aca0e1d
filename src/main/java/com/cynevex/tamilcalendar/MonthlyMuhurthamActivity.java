/*
 * Shows the muhurtham rows of one month from a local SQLite database and lets the user step
 * backward and forward one month at a time. The calendar in month is the shared state. After each
 * step it is turned into a "d/M/yyyy" key, and the thennakamtable lookups map that key to the
 * month and year text for the title and to a Tamil month name for the second title. The same month
 * and year values select the muhurtham rows. thismuhurtham fills the list once in onCreate from
 * today's date, while nextmuhurtham clears and refills it after every previous or next tap.
 */
package com.cynevex.tamilcalendar;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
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

public class MonthlyMuhurthamActivity extends AppCompatActivity {

	private Toolbar toolbar;
	/**
	 * The date the screen is positioned on. It starts at the current date, only the two step
	 * methods move it, and every thennakamdate is formatted from it.
	 */
	public GregorianCalendar month;
	/**
	 * Every query method reads through this helper, so it must be set before any of them runs.
	 */
	DataBaseHelper db;
	/**
	 * The lookup key for thennakamtable, in "d/M/yyyy" form without zero padding. For example, day
	 * 9 of month 7 becomes "9/7/" followed by the four-digit year. The stored date text must match
	 * it exactly, or every lookup returns null.
	 */
	public String thennakamdate;
	public String reformattedStr;
	private TextView title, tamiltitle;

	/**
	 * Container that receives one horizontal row per muhurtham record.
	 */
	private LinearLayout mylayoutmain;

	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.muhurthammain);


		month = (GregorianCalendar) GregorianCalendar.getInstance();

		toolbar = findViewById(R.id.toolbar);

		mylayoutmain  = findViewById(R.id.muhulayoutmain);

		toolbar.setTitle("சுபமுகூர்த்த தினங்கள்");


		// If the helper constructor fails, the exception is only printed and onCreate carries on
		// with db unset.
		try {
			db = new DataBaseHelper(MonthlyMuhurthamActivity.this);
		} catch (IOException e) {
			e.printStackTrace();
		}


		// Builds the first key from the current date, so the initial titles describe the month
		// that contains today.
		thennakamdate = (String) DateFormat.format("d/M/yyyy", month);
		title = findViewById(R.id.title);
		tamiltitle = findViewById(R.id.tamiltitle);
		// This catch only covers the first load, where a day with no thennakamtable row makes the
		// muhurtham query throw on its null arguments. The button handlers below have no such guard.
		try {
			title.setText(getenglishmonthyear(thennakamdate));
			tamiltitle.setText(gettamilmonths(thennakamdate));
			// Uses today() rather than thennakamdate. Both give the same key here because month
			// was just set to the current date.
			thismuhurtham();
		} catch (Exception e) {
			e.printStackTrace();
		}

		ImageView previous = findViewById(R.id.previous);
		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The month must move before the key is reformatted, because both titles and the
				// list read the new thennakamdate.
				setPreviousMonth();
				thennakamdate = (String) DateFormat.format("d/M/yyyy", month);
				title.setText(getenglishmonthyear(thennakamdate));
				tamiltitle.setText(gettamilmonths(thennakamdate));
				nextmuhurtham();
			}
		});

		ImageView next = findViewById(R.id.next);
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same order as the previous button: step the calendar first, then rebuild the
				// key, the titles and the list from it.
				setNextMonth();
				thennakamdate = (String) DateFormat.format("d/M/yyyy", month);
				title.setText(getenglishmonthyear(thennakamdate));
				tamiltitle.setText(gettamilmonths(thennakamdate));
				nextmuhurtham();
			}
		});

	}

	/**
	 * Builds by hand the same unpadded key that DateFormat produces in onCreate, so the
	 * thennakamtable lookups match it. Only thismuhurtham calls it.
	 */
	public String today() {

		Calendar today = Calendar.getInstance();

		// Calendar uses 0-11 for month
		int currentMonth = today.get(Calendar.MONTH);
		int currentYear = today.get(Calendar.YEAR);

		return today.get(Calendar.DAY_OF_MONTH)+"/"+(currentMonth+1)+"/"+currentYear;
	}

	/**
	 * In the last month of the year it jumps to day 1 of the first month of the next year;
	 * otherwise it adds one month. Only the wrap resets the day. From the 20th of month 12 the
	 * result is the 1st of month 1, but a day clamped by an earlier add() carries into later
	 * steps.
	 */
	protected void setNextMonth() {
		if (month.get(GregorianCalendar.MONTH) == month.getActualMaximum(GregorianCalendar.MONTH)) {
			month.set((month.get(GregorianCalendar.YEAR) + 1), month.getActualMinimum(GregorianCalendar.MONTH), 1);
		} else {
			// add() keeps the day within the target month instead of rolling over
			month.add(GregorianCalendar.MONTH, 1);
		}
	}

	/**
	 * Mirrors setNextMonth. In the first month it jumps to day 1 of the last month of the previous
	 * year; otherwise it subtracts one month and keeps the day where possible.
	 */
	protected void setPreviousMonth() {
		if (month.get(GregorianCalendar.MONTH) == month.getActualMinimum(GregorianCalendar.MONTH)) {
			month.set((month.get(GregorianCalendar.YEAR) - 1), month.getActualMaximum(GregorianCalendar.MONTH),1);
		} else {
			// add() keeps the day within the target month instead of rolling over
			month.add(GregorianCalendar.MONTH, -1);
		}
	}

	/**
	 * Returns null when no row matches.
	 */
	public String getmonth(String date) throws SQLException {
		String mymonth = null;
		// Only the first matching row is read; any further rows with the same date text are
		// ignored.
		String selectQuery = "SELECT month FROM thennakamtable WHERE date =?";
		SQLiteDatabase database = db.getWritableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, new String[]{date});

		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					mymonth = cursor.getString(0);
				}
				cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return mymonth;
	}

	/**
	 * Same lookup as getmonth, but for the year column, and it returns null when the key has no
	 * row. The two results together form the muhurtham query arguments.
	 */
	public String getyear(String date) throws SQLException {
		String myyear = null;
		String selectQuery = "SELECT year FROM thennakamtable WHERE date =?";
		SQLiteDatabase database = db.getWritableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, new String[]{date});

		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					myyear = cursor.getString(0);
				}
				cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return myyear;
	}

	/**
	 * A missing row gives null.
	 */
	public String gettamilmonths(String date) throws SQLException {
		// Supplies the Tamil month name for the second title. Only the first matching row is used.
		String tamilmonths = null;
		String selectQuery = "SELECT tamilmonths FROM thennakamtable WHERE date =?";
		SQLiteDatabase database = db.getWritableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, new String[]{date});
		if (cursor != null && cursor.moveToFirst()) {

			tamilmonths = cursor.getString(0);
			Log.e("hzdate", tamilmonths);
		}
		cursor.close();
		return tamilmonths;
	}

	/**
	 * Joins the month and year columns of the first matching row with " - ". A row holding March
	 * and 2024 gives "March - 2024", and a key with no row gives null.
	 */
	public String getenglishmonthyear(String date) throws SQLException {
		Log.e("ttdate", date);
		String mymonthyear = null;
		String selectQuery = "SELECT month,year FROM thennakamtable WHERE date =?";
		SQLiteDatabase database = db.getWritableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, new String[]{date});
		if (cursor != null && cursor.moveToFirst()) {
			mymonthyear = cursor.getString(0) + " - " + cursor.getString(1);
		}
		cursor.close();
		return mymonthyear;
	}

	/**
	 * Appends rows without clearing mylayoutmain first. It is called only from onCreate, and rows
	 * appear in the order the query returns them, since the query has no ORDER BY.
	 */
	public void thismuhurtham() {

		SQLiteDatabase database = db.getWritableDatabase();
		// Both arguments come from thennakamtable for today's key. Each lookup runs its own query,
		// so today() is formatted twice.
		String[] selectionargs = new String[]{getmonth(today()), getyear(today())};
		String selectQuery = "SELECT date,day,tamildate,valarpiraistatus FROM muhurtham WHERE month =? AND year=?";
		Cursor cursor = database.rawQuery(selectQuery, selectionargs);


		// The loop runs getCount times and calls moveToNext at the end, so it visits each row
		// once, in cursor order.
		if (cursor.getCount() != 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				Log.e("mycount", String.valueOf(cursor.getCount()));
				LinearLayout mainlayout = new LinearLayout(this);
				mainlayout.setOrientation(LinearLayout.HORIZONTAL);
				mainlayout.setWeightSum(1);

				TextView textView = new TextView(this);
				LinearLayout.LayoutParams llpa = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				llpa.gravity = Gravity.START;
				llpa.weight = 1f;
				// llpa is reused below as the icon's layout params, so the icon gets the same
				// margins, gravity and weight as the date column.
				llpa.setMargins(20, 10, 0, 20);
				textView.setLayoutParams(llpa);
				textView.setTextSize(16);
				textView.setTextColor(getResources().getColor(R.color.black));
				textView.setText(cursor.getString(0));
				mainlayout.addView(textView);


				TextView textView1 = new TextView(this);
				textView1.setTextSize(16);
				textView1.setTextColor(getResources().getColor(R.color.black));
				LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				llp1.weight = 1f;
				llp1.gravity = Gravity.CENTER_VERTICAL;
				llp1.setMargins(20, 10, 100  , 20);
				textView1.setLayoutParams(llp1);
				textView1.setText(cursor.getString(1));
				mainlayout.addView(textView1);


				TextView textView2 = new TextView(this);
				textView2.setTextSize(16);
				textView2.setTextColor(getResources().getColor(R.color.black));
				LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				llp2.gravity = Gravity.START;
				llp2.weight = 1f;
				llp2.setMargins(20, 10, 20, 20);
				textView2.setLayoutParams(llp2);
				textView2.setText(cursor.getString(2));
				mainlayout.addView(textView2);

				// The row is attached before its fourth child is added. That child still appears,
				// because the row is already part of the view hierarchy.
				mylayoutmain.addView(mainlayout);

				// A "1" in valarpiraistatus shows the crescent drawable. Any other value still
				// adds an empty ImageView, so every row has four children laid out alike.
				if (cursor.getString(3).equals("1")) {
					ImageView imageView = new ImageView(this);
					imageView.setLayoutParams(llpa);
					imageView.setImageResource(R.drawable.crescent);
					mainlayout.addView(imageView);
				} else {
					ImageView imageView = new ImageView(this);
					imageView.setLayoutParams(llpa);
					mainlayout.addView(imageView);

				}
				cursor.moveToNext();
			}

		}
		cursor.close();
	}

	/**
	 * Rebuilds the list for the month in thennakamdate. The previous month's rows are cleared
	 * first. Any failure inside the query or the row building is caught and printed, and the rows
	 * built up to that point stay on screen.
	 */
	public void nextmuhurtham() {

		// Clearing happens before any lookup. So if the month has no muhurtham rows, or the query
		// fails before the first row is built, the list is left empty instead of showing the old
		// month.
		mylayoutmain.removeAllViews();
		SQLiteDatabase database = db.getWritableDatabase();
		// Unlike thismuhurtham, the arguments come from thennakamdate, the month the user has
		// stepped to. These two lookups run outside the try below.
		String[] selectionargs = new String[]{getmonth(thennakamdate), getyear(thennakamdate)};
		String selectQuery = "SELECT date,day,tamildate,valarpiraistatus FROM muhurtham WHERE month =? AND year=?";
		try {
			Cursor cursor = database.rawQuery(selectQuery, selectionargs);
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {
					Log.e("mycount", String.valueOf(cursor.getCount()));
					LinearLayout mainlayout = new LinearLayout(this);
					mainlayout.setOrientation(LinearLayout.HORIZONTAL);
					mainlayout.setWeightSum(1);

					TextView textView = new TextView(this);
					LinearLayout.LayoutParams llpa = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					llpa.gravity = Gravity.START;
					llpa.weight = 1f;
					llpa.setMargins(20, 10, 0, 20);
					textView.setLayoutParams(llpa);
					textView.setTextSize(16);

					textView.setTextColor(getResources().getColor(R.color.black));
					textView.setText(cursor.getString(0));
					mainlayout.addView(textView);

					TextView textView1 = new TextView(this);
					textView1.setTextSize(16);
					textView1.setTextColor(getResources().getColor(R.color.black));
					LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					llp1.weight = 1f;
					llp1.gravity = Gravity.CENTER_VERTICAL;
					llp1.setMargins(20, 10, 100  , 20);
					textView1.setLayoutParams(llp1);
					textView1.setText(cursor.getString(1));
					mainlayout.addView(textView1);

					TextView textView2 = new TextView(this);
					textView2.setTextSize(16);
					textView2.setTextColor(getResources().getColor(R.color.black));
					LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					llp2.gravity = Gravity.START;
					llp2.weight = 1f;
					llp2.setMargins(20, 10, 20, 20);
					textView2.setLayoutParams(llp2);
					textView2.setText(cursor.getString(2));
					mainlayout.addView(textView2);



					mylayoutmain.addView(mainlayout);

					// The same icon rule as in thismuhurtham applies here, so the first load and
					// later months produce identically shaped rows.
					if (cursor.getString(3).equals("1")) {
						ImageView imageView = new ImageView(this);
						imageView.setLayoutParams(llpa);
						imageView.setImageResource(R.drawable.crescent);
						mainlayout.addView(imageView);
					} else {
						ImageView imageView = new ImageView(this);
						imageView.setLayoutParams(llpa);
						mainlayout.addView(imageView);

					}
					cursor.moveToNext();
				}
			}
			cursor.close();
		}catch (Exception e){e.printStackTrace();}
	}


}
