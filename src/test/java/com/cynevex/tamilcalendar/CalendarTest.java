/*
 * Robolectric tests that open the calendar screens over the bundled database and check what they
 * show: the day screens, the month grid, and the holiday and muhurtham lists. Static helpers read
 * a TextView, click a view and then drain the main looper, open a chosen day by its d/M/yyyy key,
 * and step a month screen with its arrows to a target month. Another helper gathers nested text.
 * Several tests depend on the clock because the screens open on today, so toMonth counts its steps
 * from YearMonth.now(). PanchangamTest reuses text, click and day.
 */
package com.cynevex.tamilcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.lang.reflect.Field;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens on the database asset: the day screens, the month grid, holidays and muhurtham days. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * The pattern of the large date on the day screens, with zero-padded day and month, so 5 Nov
     * 2025 formats as "05-11-2025". The database key form used by day() has no padding:
     * "5/11/2025".
     */
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    static String text(Activity activity, int id) {
        // The cast fails the test if the id does not belong to a TextView in this layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        // performClick runs the listener at once, and idling the main looper then runs anything
        // that listener posted, so assertions made after click() see the updated screen.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MyCalendarActivity as the month grid starts it, on the d/M/yyyy date key. */
    static Activity day(String key) {
        // setup() moves the activity through create, start and resume, so its views are filled
        // before this returns. The key has no leading zeros, which is the same form the month grid
        // puts in its intent ("25/12/2026").
        return Robolectric.buildActivity(MyCalendarActivity.class, new Intent().putExtra("clickedcalendar", key)).setup().get();
    }

    /** DailyCalendarActivity stepped with its next arrow onto the day of this key. */
    static Activity dailyOn(String key) throws Exception {
        DailyCalendarActivity daily = Robolectric.buildActivity(DailyCalendarActivity.class).setup().get();
        // This reaches a far-off date without stepping day by day from today. It sets mainvalue by
        // reflection to the row before the key's id, and the next arrow then moves one row forward
        // onto the key's day, so the screen loads it through its usual stepping path.
        Field mainvalue = DailyCalendarActivity.class.getDeclaredField("mainvalue");
        mainvalue.setAccessible(true);
        mainvalue.setInt(daily, daily.getid(key) - 1);
        click(daily, R.id.nextbut);
        return daily;
    }

    static String title(YearMonth month) {
        // Locale.ENGLISH keeps the expected title independent of the device locale; for example,
        // YearMonth 2026-12 gives "December - 2026".
        return month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " - " + month.getYear();
    }

    /** Checks that a month screen opened on this month, then steps it to the target month with its arrows. */
    static void toMonth(Activity activity, YearMonth target) {
        // This is a precondition: the screen must have just opened on the current month, or the
        // step count below would be wrong.
        assertEquals(title(YearMonth.now()), text(activity, R.id.title));
        // months is signed. abs() gives the number of clicks, and the sign chooses the arrow. For
        // example, from October to the following December gives 2 clicks on next, while an earlier
        // target gives a negative count and uses previous.
        long months = ChronoUnit.MONTHS.between(YearMonth.now(), target);
        for (long i = 0; i < Math.abs(months); i++) {
            click(activity, months > 0 ? R.id.next : R.id.previous);
        }
        assertEquals(title(target), text(activity, R.id.title));
    }

    /** All the text shown inside a section. */
    static String texts(View view) {
        // Each TextView gives its text followed by "\n", and groups recurse over their children in
        // order, so the result lists texts depth first. Other views add nothing, and a section
        // with no text gives "".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void todaysCalendarShowsTodayAndStepsADay() {
        LocalDate today = LocalDate.now();
        Activity daily = Robolectric.buildActivity(DailyCalendarActivity.class).setup().get();
        assertEquals(today.format(SHOWN), text(daily, R.id.englishdatelarge));
        String[] weekdays = {"திங்கள்", "செவ்வாய்", "புதன்", "வியாழன்", "வெள்ளி", "சனி", "ஞாயிறு"};
        String[] rahu = {"07:30 - 09:00", "03:00 - 04:30", "12:00 - 01:30", "01:30 - 03:00", "10:30 - 12:00", "09:00 - 10:30", "04:30 - 06:00"};
        // getValue() is 1 for Monday through 7 for Sunday, so w indexes both arrays from Monday. A
        // Wednesday gives w = 2, which is "புதன்" with rahu kalam "12:00 - 01:30".
        int w = today.getDayOfWeek().getValue() - 1;
        assertEquals(today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " - " + weekdays[w], text(daily, R.id.englishmonthdaytop));
        assertEquals(rahu[w], text(daily, R.id.raahu));
        // The exact sunrise changes through the year, so this checks only that it falls in the 05
        // or 06 hour.
        assertTrue(text(daily, R.id.sunrise).matches("0[56]:[0-5][0-9]"));
        assertEquals("கோசாரம்", text(daily, R.id.center1));
        for (int id : new int[]{R.id.tamilmonthsbanner, R.id.tamildatebanner, R.id.muslimmonthbanner, R.id.thithi, R.id.natchathiram,
                R.id.yogam, R.id.karanam, R.id.chandirashtamam, R.id.gowrinallanerammorning, R.id.quote, R.id.mesham, R.id.meenam}) {
            assertFalse(text(daily, id).isEmpty());
        }
        // The toast text is built from the image's tag, and the toast uses a custom view whose
        // itemName holds it.
        daily.findViewById(R.id.type_img).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.itemName);
        assertEquals("இன்று " + daily.findViewById(R.id.type_img).getTag(), toast.getText().toString());

        // One step forward and then two back leaves the screen one day before today, which checks
        // stepping in both directions across today.
        click(daily, R.id.nextbut);
        assertEquals(today.plusDays(1).format(SHOWN), text(daily, R.id.englishdatelarge));
        click(daily, R.id.previousbut);
        click(daily, R.id.previousbut);
        assertEquals(today.minusDays(1).format(SHOWN), text(daily, R.id.englishdatelarge));
    }

    @Test
    public void screensOpenOnATodayTheDatabaseLacks() throws Exception {
        String key = LocalDate.now().format(DateTimeFormatter.ofPattern("d/M/yyyy"));
        // This deletes today's row from the database that every later screen in this test reads.
        // The assertions expect each screen to open with a blank title or date, or "-" for the
        // new-moon days, rather than crash.
        new DataBaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("DELETE FROM thennakamtable WHERE date = ?", new Object[]{key});
        // The next screen's helper opens the database as it stands, without copying the asset again.
        assertEquals("", text(Robolectric.buildActivity(DailyCalendarActivity.class).setup().get(), R.id.englishdatelarge));
        assertEquals("-", text(Robolectric.buildActivity(MonthlyCalendarView.class).setup().get(), R.id.amavaasaitext));
        assertEquals("", text(Robolectric.buildActivity(MonthlyHolidaysActivity.class).setup().get(), R.id.title));
        assertEquals("", text(Robolectric.buildActivity(MonthlyMuhurthamActivity.class).setup().get(), R.id.title));
    }

    @Test
    public void dayScreensStopOnTheLastStoredDayAndPutChristianBeforeMuslim() throws Exception {
        // Both ways of reaching a day must behave the same. On 31/12/2030, next leaves the date
        // unchanged, and previous still moves back one day.
        for (Activity screen : new Activity[]{day("31/12/2030"), dailyOn("31/12/2030")}) {
            click(screen, R.id.nextbut);
            assertEquals("31-12-2030", text(screen, R.id.englishdatelarge));
            click(screen, R.id.previousbut);
            assertEquals("30-12-2030", text(screen, R.id.englishdatelarge));
        }
        // 18 Feb 2026: Ash Wednesday and the first day of the Ramzan fast, no Hindu festival.
        for (Activity screen : new Activity[]{day("18/2/2026"), dailyOn("18/2/2026")}) {
            // The festival line joins its names with a comma, with the Christian name before the
            // Muslim one.
            assertEquals("சாம்பல் புதன்,ரமலான் நோன்பு ஆரம்பம்", text(screen, R.id.festivaltext));
        }
    }

    @Test
    public void monthScreensStepPastTheLastStoredMonthAndBack() {
        MonthlyCalendarView grid = Robolectric.buildActivity(MonthlyCalendarView.class).setup().get();
        // The month field is set directly so that a single next moves past December 2030. The
        // screen then shows a blank title and "-", and previous brings it back to December 2030,
        // so it recovers from a month with no data.
        grid.month.set(2030, Calendar.DECEMBER, 1);
        click(grid, R.id.next);
        assertEquals("", text(grid, R.id.title));
        assertEquals("-", text(grid, R.id.amavaasaitext));
        click(grid, R.id.previous);
        assertEquals("December - 2030", text(grid, R.id.title));

        MonthlyMuhurthamActivity muhurtham = Robolectric.buildActivity(MonthlyMuhurthamActivity.class).setup().get();
        muhurtham.month = new GregorianCalendar(2030, Calendar.DECEMBER, 1);
        click(muhurtham, R.id.next);
        // The muhurtham list must also be empty after stepping past the stored months, with no
        // rows left over from the month before.
        assertEquals("", text(muhurtham, R.id.title));
        assertEquals(0, ((ViewGroup) muhurtham.findViewById(R.id.muhulayoutmain)).getChildCount());
    }

    @Test
    public void monthGridShowsTheMonthAndATapOpensTheDay() {
        Activity grid = Robolectric.buildActivity(MonthlyCalendarView.class).setup().get();
        toMonth(grid, YearMonth.of(2026, 12));
        assertEquals("கார்த்திகை - மார்கழி", text(grid, R.id.tamiltitle));
        GridView cells = grid.findViewById(R.id.gridview);
        View christmas = null;
        int christmasPosition = -1;
        for (int position = 0; position < cells.getChildCount(); position++) {
            // CalendarAdapter.dayString is static and holds yyyy-MM-dd strings for every cell,
            // including the padding days of the neighbouring months, which the month check skips.
            // The grid's child index matches the position only while the grid shows its first
            // item, which holds right after setup.
            LocalDate date = LocalDate.parse(CalendarAdapter.dayString.get(position));
            if (date.getMonthValue() != 12) {
                continue;
            }
            View cell = cells.getChildAt(position);
            TextView day = cell.findViewById(R.id.date);
            assertEquals(String.valueOf(date.getDayOfMonth()), day.getText().toString());
            // Sundays are red and every other December day is black. The date is passed as the
            // message so that a failure names the day.
            assertEquals(date.toString(), date.getDayOfWeek() == DayOfWeek.SUNDAY ? Color.RED : Color.BLACK, day.getCurrentTextColor());
            // A cell counts as a holiday only if its background is a ColorDrawable with the red
            // color resource; in December 2026 only the 25th qualifies.
            boolean holiday = cell.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) cell.getBackground()).getColor() == grid.getResources().getColor(R.color.red);
            assertEquals(date.toString(), date.getDayOfMonth() == 25, holiday);
            // These muhurtham-icon days are the same four days that
            // muhurthamDaysOfAMonthWithTheCrescentOnValarpirai lists for this month.
            assertEquals(date.toString(), Set.of(3, 4, 6, 12).contains(date.getDayOfMonth()),
                    cell.findViewById(R.id.muhurthaicon).getVisibility() == View.VISIBLE);
            if (date.getDayOfMonth() == 17) {
                assertEquals("2", ((TextView) cell.findViewById(R.id.tamildate)).getText().toString());
                assertEquals(View.INVISIBLE, cell.findViewById(R.id.viratha_icon).getVisibility());
            }
            if (date.getDayOfMonth() == 24) {
                assertEquals(View.VISIBLE, cell.findViewById(R.id.viratha_icon).getVisibility());
            }
            if (date.getDayOfMonth() == 25) {
                christmas = cell;
                christmasPosition = position;
            }
        }
        // Several new-moon days are joined with ", " in one text.
        assertEquals("8, 9", text(grid, R.id.amavaasaitext));
        assertEquals("24", text(grid, R.id.pournamitext));
        assertTrue(texts(grid.findViewById(R.id.monthlylayouthindu)).contains("வைகுண்ட ஏகாதசி\n20-12-2026"));
        assertEquals("கிறிஸ்துமஸ்\n25-12-2026\n", texts(grid.findViewById(R.id.monthlylayoutchristian)));
        assertEquals("கிறிஸ்துமஸ்\n25-12-2026\n", texts(grid.findViewById(R.id.monthlylayoutgovtholidays)));

        // The tap must start MyCalendarActivity with the day's key in d/M/yyyy form, the same form
        // that day() passes.
        cells.performItemClick(christmas, christmasPosition, 0);
        Intent day = shadowOf(grid).getNextStartedActivity();
        assertEquals(MyCalendarActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("25/12/2026", day.getStringExtra("clickedcalendar"));
        click(grid, R.id.previous);
        assertEquals("November - 2026", text(grid, R.id.title));
    }

    @Test
    public void chosenDayShowsItsRowsAndStepsAcrossMonthAndYear() {
        Activity day = day("31/12/2025");
        // Opening on 31 Dec and stepping forward checks that a step crosses both a month and a
        // year. The leave label shows on 1 Jan and is gone again on 31 Dec, so it is updated on
        // every step and not only when the screen opens.
        assertEquals("31-12-2025", text(day, R.id.englishdatelarge));
        assertEquals("December - புதன்", text(day, R.id.englishmonthdaytop));
        click(day, R.id.nextbut);
        assertEquals("01-01-2026", text(day, R.id.englishdatelarge));
        assertEquals("January - வியாழன்", text(day, R.id.englishmonthdaytop));
        assertEquals("01:30 - 03:00", text(day, R.id.raahu));
        assertEquals(View.VISIBLE, day.findViewById(R.id.leave_txt).getVisibility());
        click(day, R.id.previousbut);
        assertEquals("31-12-2025", text(day, R.id.englishdatelarge));
        assertEquals(View.GONE, day.findViewById(R.id.leave_txt).getVisibility());

        Activity endOfJanuary = day("31/1/2026");
        // A step from the 31st of a month lands on the 1st of the next month.
        click(endOfJanuary, R.id.nextbut);
        assertEquals("01-02-2026", text(endOfJanuary, R.id.englishdatelarge));
    }

    @Test
    public void holidaysAndFestivalsFallOnTheirDays() {
        Activity republicDay = day("26/1/2026");
        // A government holiday shows the leave label and hides the festival line when the day has
        // no festival.
        assertEquals("அரசு விடுமுறை", text(republicDay, R.id.leave_txt));
        assertEquals(View.VISIBLE, republicDay.findViewById(R.id.leave_txt).getVisibility());
        assertEquals(View.GONE, republicDay.findViewById(R.id.festivaltext).getVisibility());

        // 1 Shawwal 1447 (Umm al-Qura) is 20 March 2026.
        Activity ramzan = day("20/3/2026");
        assertEquals("ரம்ஜான்", text(ramzan, R.id.festivaltext));
        assertEquals("1", text(ramzan, R.id.muslimdatebanner));
        assertEquals("ஷவ்வால்", text(ramzan, R.id.muslimmonthbanner));
        // A Muslim festival day also shows the leave label.
        assertEquals(View.VISIBLE, ramzan.findViewById(R.id.leave_txt).getVisibility());

        // A Hindu and a Muslim festival on one day share the line, comma-joined.
        assertEquals("உழவர் திருநாள்,ரமலான் நோன்பு ஆரம்பம்", text(day("16/1/2029"), R.id.festivaltext));
    }

    @Test
    public void holidaysOfAMonthFillTheirSectionsAndChangeMonth() {
        Activity holidays = Robolectric.buildActivity(MonthlyHolidaysActivity.class).setup().get();
        toMonth(holidays, YearMonth.of(2026, 1));
        // The Tamil title names both Tamil months that the Gregorian month spans.
        assertEquals("மார்கழி - தை", text(holidays, R.id.tamiltitle));
        assertTrue(texts(holidays.findViewById(R.id.monthlylayouthindu)).contains("பொங்கல்\n14-01-2026"));
        assertTrue(texts(holidays.findViewById(R.id.monthlylayoutgovtholidays)).contains("குடியரசு தினம்\n26-01-2026"));
        // A section with no entries for the month holds no text at all.
        assertEquals("", texts(holidays.findViewById(R.id.monthlylayoutchristian)));
        click(holidays, R.id.next);
        assertEquals("February - 2026", text(holidays, R.id.title));
        assertEquals("ரமலான் நோன்பு ஆரம்பம்\n18-02-2026\n", texts(holidays.findViewById(R.id.monthlylayoutmuslim)));
        assertEquals("சாம்பல் புதன்\n18-02-2026\n", texts(holidays.findViewById(R.id.monthlylayoutchristian)));

        // From the 31st a step lands in the next month, not past it.
        ((MonthlyHolidaysActivity) holidays).month = new GregorianCalendar(2026, Calendar.JANUARY, 31);
        // Setting the field to the 31st makes the arrow handlers start from a day that February
        // lacks. Landing on February from both January and March shows that each step moves
        // exactly one month.
        click(holidays, R.id.next);
        assertEquals("February - 2026", text(holidays, R.id.title));
        ((MonthlyHolidaysActivity) holidays).month = new GregorianCalendar(2026, Calendar.MARCH, 31);
        click(holidays, R.id.previous);
        assertEquals("February - 2026", text(holidays, R.id.title));
    }

    @Test
    public void muhurthamDaysOfAMonthWithTheCrescentOnValarpirai() {
        Activity muhurtham = Robolectric.buildActivity(MonthlyMuhurthamActivity.class).setup().get();
        toMonth(muhurtham, YearMonth.of(2026, 12));
        assertEquals("கார்த்திகை - மார்கழி", text(muhurtham, R.id.tamiltitle));
        ViewGroup rows = muhurtham.findViewById(R.id.muhulayoutmain);
        // Each row's text children are the date, the weekday and the Tamil month and day, which
        // texts() joins in that order.
        assertEquals("03-12-2026\nவியாழன்\nகார்த்திகை 17\n04-12-2026\nவெள்ளி\nகார்த்திகை 18\n"
                + "06-12-2026\nஞாயிறு\nகார்த்திகை 20\n12-12-2026\nசனி\nகார்த்திகை 26\n", texts(rows));
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The fourth child of each row is the crescent image, and only the fourth row,
            // 12-12-2026, has a drawable.
            ImageView crescent = (ImageView) ((ViewGroup) rows.getChildAt(i)).getChildAt(3);
            assertEquals(i == 3, crescent.getDrawable() != null);
        }
    }
}
