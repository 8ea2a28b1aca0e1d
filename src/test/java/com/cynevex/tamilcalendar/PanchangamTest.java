package com.cynevex.tamilcalendar;

import static com.cynevex.tamilcalendar.CalendarTest.click;
import static com.cynevex.tamilcalendar.CalendarTest.day;
import static com.cynevex.tamilcalendar.CalendarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The panchangam columns of the database asset as the day screens show them (shared/DATA.md). */
@RunWith(RobolectricTestRunner.class)
public class PanchangamTest {

    @Test
    public void thithiAndStarOfAFullMoonAndANewMoon() {
        // Full moon 5 Nov 2025 13:19 UT: at Chennai's sunrise (00:34 UT) the Moon leads the Sun by
        // about 173.5 degrees (pournami) and stands near sidereal 12 degrees (Aswini).
        Activity fullMoon = day("5/11/2025");
        assertEquals("பௌர்ணமி", text(fullMoon, R.id.thithi));
        assertEquals("அசுவினி", text(fullMoon, R.id.natchathiram));
        assertEquals("ஐப்பசி", text(fullMoon, R.id.tamilmonthsbanner).split(" - ")[1]);
        assertTrue(text(fullMoon, R.id.virathaday).startsWith("பௌர்ணமி"));
        assertEquals(View.VISIBLE, fullMoon.findViewById(R.id.pournamiimage).getVisibility());
        click(fullMoon, R.id.nextbut);
        assertEquals("தேய்பிறை பிரதமை", text(fullMoon, R.id.thithi));
        assertEquals("பரணி", text(fullMoon, R.id.natchathiram));
        assertEquals(View.GONE, fullMoon.findViewById(R.id.pournamiimage).getVisibility());

        // New moon 21 Oct 2025 12:25 UT: about 354 degrees at sunrise (amavasai); a day earlier
        // about 342 (chathurdasi), Deepavali.
        Activity newMoon = day("21/10/2025");
        assertEquals("அமாவாசை", text(newMoon, R.id.thithi));
        assertEquals(View.VISIBLE, newMoon.findViewById(R.id.amavaasaiimage).getVisibility());
        click(newMoon, R.id.previousbut);
        assertEquals("தேய்பிறை சதுர்த்தசி", text(newMoon, R.id.thithi));
        assertEquals("தீபாவளி", text(newMoon, R.id.festivaltext));
    }

    @Test
    public void aTamilMonthBeginsOnTheDayOfEntryOnlyBeforeSunset() {
        // The Sun enters Meenam on 14 Mar 2025 at about 18:40 IST, after Chennai's sunset (18:19).
        Activity panguni = day("14/3/2025");
        assertEquals("குரோதி - மாசி", text(panguni, R.id.tamilmonthsbanner));
        assertEquals("30", text(panguni, R.id.tamildatebanner));
        click(panguni, R.id.nextbut);
        assertEquals("குரோதி - பங்குனி", text(panguni, R.id.tamilmonthsbanner));
        assertEquals("1", text(panguni, R.id.tamildatebanner));
        // It enters Kadakam on 16 Jul 2025 at about 17:20 IST, before sunset (18:39).
        Activity aadi = day("16/7/2025");
        assertEquals("விசுவாவசு - ஆடி", text(aadi, R.id.tamilmonthsbanner));
        assertEquals("1", text(aadi, R.id.tamildatebanner));
        click(aadi, R.id.previousbut);
        assertEquals("விசுவாவசு - ஆனி", text(aadi, R.id.tamilmonthsbanner));
    }

    @Test
    public void chandrashtamamFollowsTheMoonAcrossASignBoundary() {
        // At sunrise on 16 Jan 2026 the Moon has just entered Dhanusu (Moolam): the rasi whose 8th
        // sign is Dhanusu is Rishabam. A day earlier it stood in Viruchigam (Kettai): Mesham.
        Activity moolam = day("16/1/2026");
        assertEquals("மூலம்", text(moolam, R.id.natchathiram));
        assertEquals("ரிஷபம்", text(moolam, R.id.chandirashtamam));
        assertEquals("சந்திராஷ்டமம்; புதிய முயற்சிகளைத் தவிர்க்கவும்.", text(moolam, R.id.rishabam));
        click(moolam, R.id.previousbut);
        assertEquals("கேட்டை", text(moolam, R.id.natchathiram));
        assertEquals("மேஷம்", text(moolam, R.id.chandirashtamam));
    }

    @Test
    public void kocharamPlacesEachGrahaOnceAndKetuOppositeRahu() {
        Activity day = day("17/12/2026");
        int[] sides = {R.id.side1, R.id.side2, R.id.side3, R.id.side4, R.id.side5, R.id.side6, R.id.side7, R.id.side8,
                R.id.side9, R.id.side10, R.id.side11, R.id.side12};
        StringBuilder chart = new StringBuilder();
        int rahu = -1, ketu = -1;
        for (int s = 0; s < 12; s++) {
            String cell = text(day, sides[s]);
            chart.append(cell).append(' ');
            rahu = cell.contains("ராகு") ? s : rahu;
            ketu = cell.contains("கேது") ? s : ketu;
        }
        for (String graha : new String[]{"சூரி", "சந்", "செவ்", "புத", "குரு", "சுக்", "சனி", "ராகு", "கேது"}) {
            assertEquals(graha, 1, chart.toString().split(graha, -1).length - 1);
        }
        assertEquals(6, (ketu - rahu + 12) % 12);
        // The Sun stands in Dhanusu in Margazhi, the Moon in Kumbam (Poorattathi).
        assertTrue(text(day, R.id.side9).contains("சூரி"));
        assertTrue(text(day, R.id.side11).contains("சந்"));
        assertEquals("பூரட்டாதி", text(day, R.id.natchathiram));
    }
}
