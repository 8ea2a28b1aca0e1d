package com.cynevex.tamilcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The porutham screen and its result (shared/PORUTHAM.md). */
@RunWith(RobolectricTestRunner.class)
public class PoruthamTest {

    private static void choose(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submit(Activity activity) {
        activity.findViewById(R.id.submitbutton).performClick();
    }

    /** The result screen's ten rows ("name : result") and its count line. */
    private static List<String> result(String femaleRaasi, String femaleStar, String maleRaasi, String maleStar) {
        Intent intent = new Intent().putExtra("femalename", "வள்ளி").putExtra("malename", "முருகன்")
                .putExtra("femaleraasi", femaleRaasi).putExtra("femalenatchathiram", femaleStar)
                .putExtra("maleraasi", maleRaasi).putExtra("malenatchathiram", maleStar);
        return rows(Robolectric.buildActivity(PoruthamResultActivity.class, intent).setup().get());
    }

    private static List<String> rows(Activity result) {
        List<String> rows = new ArrayList<>();
        LinearLayout list = result.findViewById(R.id.poruthamlist);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        rows.add(((TextView) result.findViewById(R.id.poruthamcount)).getText().toString());
        return rows;
    }

    @Test
    public void submitWithBothStarsShowsTheTenPoruthams() {
        Activity porutham = Robolectric.buildActivity(PoruthamActivity.class).setup().get();
        ((TextView) porutham.findViewById(R.id.femalename)).setText("வள்ளி");
        ((TextView) porutham.findViewById(R.id.malename)).setText("முருகன்");
        choose(porutham, R.id.manamakalraasi, 2);        // ரிஷபம்
        choose(porutham, R.id.manamakalnatchatram, 2);   // ரோகிணி
        choose(porutham, R.id.manamakanraasi, 5);        // சிம்மம்
        choose(porutham, R.id.manamakannatchatram, 1);   // மகம்
        submit(porutham);
        Intent intent = shadowOf(porutham).getNextStartedActivity();
        assertEquals(PoruthamResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ரோகிணி", intent.getStringExtra("femalenatchathiram"));
        assertEquals("சிம்மம்", intent.getStringExtra("maleraasi"));

        Activity result = Robolectric.buildActivity(PoruthamResultActivity.class, intent).setup().get();
        assertEquals("மணமகள்: வள்ளி - ரிஷபம் - ரோகிணி\nமணமகன்: முருகன் - சிம்மம் - மகம்",
                ((TextView) result.findViewById(R.id.couple)).getText().toString());
        // By hand: stars 4 and 10 count n = 7, rasis 2 and 5 count r = 4; Rohini is manushya and
        // Magam rakshasa; serpent and rat; Venus counts the Sun an enemy; rajju 4 and 1.
        assertEquals(List.of("தினம் : இல்லை", "கணம் : இல்லை", "மகேந்திரம் : உண்டு", "ஸ்திரீ தீர்க்கம் : இல்லை",
                "யோனி : உண்டு", "ராசி : இல்லை", "ராசி அதிபதி : இல்லை", "வசியம் : இல்லை", "ரஜ்ஜு : உண்டு",
                "வேதை : உண்டு", "பொருத்தம் 4 / 10"), rows(result));
    }

    @Test
    public void aMissingStarGivesItsToast() {
        Activity none = Robolectric.buildActivity(PoruthamActivity.class).setup().get();
        submit(none);
        assertEquals("ராசி மற்றும் நட்சத்திரங்களை தேர்ந்தெடுக்கவும்", ShadowToast.getTextOfLatestToast());

        Activity brideOnly = Robolectric.buildActivity(PoruthamActivity.class).setup().get();
        choose(brideOnly, R.id.manamakalraasi, 1);
        choose(brideOnly, R.id.manamakalnatchatram, 1);
        submit(brideOnly);
        assertEquals("மணமகன் நட்சத்திரத்தை தேர்ந்தெடுக்கவும்", ShadowToast.getTextOfLatestToast());

        Activity groomOnly = Robolectric.buildActivity(PoruthamActivity.class).setup().get();
        choose(groomOnly, R.id.manamakanraasi, 1);
        choose(groomOnly, R.id.manamakannatchatram, 1);
        submit(groomOnly);
        assertEquals("மணமகள் நட்சத்திரத்தை தேர்ந்தெடுக்கவும்", ShadowToast.getTextOfLatestToast());

        // A rasi put back to its prompt takes its star with it.
        Activity rasiReset = Robolectric.buildActivity(PoruthamActivity.class).setup().get();
        choose(rasiReset, R.id.manamakalraasi, 1);
        choose(rasiReset, R.id.manamakalnatchatram, 1);
        choose(rasiReset, R.id.manamakanraasi, 1);
        choose(rasiReset, R.id.manamakannatchatram, 2);
        choose(rasiReset, R.id.manamakalraasi, 0);
        submit(rasiReset);
        assertEquals("மணமகள் நட்சத்திரத்தை தேர்ந்தெடுக்கவும்", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(rasiReset).getNextStartedActivity());
    }

    @Test
    public void rulesCountAcrossTheTwentySeventhStarAndReadTheStarBeforeItsPadamNote() {
        // Bride Revathi (27), groom Aswini (1): n = 2, a dinam but no stree theerkam; the other way n = 27.
        List<String> revathiFirst = result("மீனம்", "ரேவதி", "மேஷம்", "அசுவினி");
        assertEquals("தினம் : உண்டு", revathiFirst.get(0));
        assertEquals("ஸ்திரீ தீர்க்கம் : இல்லை", revathiFirst.get(3));
        List<String> aswiniFirst = result("மேஷம்", "அசுவினி", "மீனம்", "ரேவதி");
        assertEquals("தினம் : இல்லை", aswiniFirst.get(0));
        assertEquals("ஸ்திரீ தீர்க்கம் : உண்டு", aswiniFirst.get(3));
        // Karthigai (3) and Uthiram (12), each with its padam note: the same rajju, and a mahendram (n = 10).
        List<String> padam = result("ரிஷபம்", "கார்த்திகை 2,3,4ம் பாதம்", "சிம்மம்", "உத்திரம் 1ம் பாதம்");
        assertEquals("மகேந்திரம் : உண்டு", padam.get(2));
        assertEquals("ரஜ்ஜு : இல்லை", padam.get(8));
    }

    @Test
    public void enemyPairsVasiyamAndVedhaiGoEitherWay() {
        // Aswini (horse) and Hastham (buffalo): enemy yoni; Mesham (Mars) and Mithunam (Mercury): Mars counts Mercury an enemy.
        List<String> enemies = result("மேஷம்", "அசுவினி", "கன்னி", "அஸ்தம்");
        assertEquals("யோனி : இல்லை", enemies.get(4));
        assertEquals("ராசி அதிபதி : இல்லை", result("மேஷம்", "அசுவினி", "மிதுனம்", "திருவாதிரை").get(6));
        // Only Mercury counts the Moon an enemy, whichever side holds Mithunam.
        assertEquals("ராசி அதிபதி : இல்லை", result("கடகம்", "பூசம்", "மிதுனம்", "திருவாதிரை").get(6));
        // Kumbam holds Mesham vasya, Mesham does not hold Kumbam: either way agrees.
        assertEquals("வசியம் : உண்டு", result("மேஷம்", "பரணி", "கும்பம்", "சதயம்").get(7));
        // Mirugasirisham (5) and Avittam (23) are a vedhai pair, in either order.
        assertEquals("வேதை : இல்லை", result("ரிஷபம்", "மிருகசீரிஷம் 1,2ம் பாதம்", "மகரம்", "அவிட்டம் 1,2ம் பாதம்").get(9));
        assertEquals("வேதை : இல்லை", result("மகரம்", "அவிட்டம் 1,2ம் பாதம்", "ரிஷபம்", "மிருகசீரிஷம் 1,2ம் பாதம்").get(9));
    }
}
