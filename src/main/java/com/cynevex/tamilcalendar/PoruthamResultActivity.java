package com.cynevex.tamilcalendar;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Arrays;

/**
 * Shows the ten poruthams of a couple from the six String extras that PoruthamActivity puts. Rasi
 * and star come as the display text of PoruthamActivity's lists; a star's text may carry a padam
 * note after a space, so the star is the text before the first space.
 */
public class PoruthamResultActivity extends AppCompatActivity {

    /**
     * Stars 1 to 27 and rasis 1 to 12, in the order of PoruthamActivity's lists.
     */
    static final String[] NATCHATHIRAM = {"அசுவினி", "பரணி", "கார்த்திகை", "ரோகிணி", "மிருகசீரிஷம்", "திருவாதிரை",
            "புனர்பூசம்", "பூசம்", "ஆயில்யம்", "மகம்", "பூரம்", "உத்திரம்", "அஸ்தம்", "சித்திரை", "சுவாதி", "விசாகம்", "அனுஷம்",
            "கேட்டை", "மூலம்", "பூராடம்", "உத்திராடம்", "திருவோணம்", "அவிட்டம்", "சதயம்", "பூரட்டாதி", "உத்திரட்டாதி", "ரேவதி"};
    static final String[] RAASI = {"மேஷம்", "ரிஷபம்", "மிதுனம்", "கடகம்", "சிம்மம்", "கன்னி", "துலாம்", "விருச்சிகம்", "தனுசு",
            "மகரம்", "கும்பம்", "மீனம்"};
    static final String[] PORUTHAM = {"தினம்", "கணம்", "மகேந்திரம்", "ஸ்திரீ தீர்க்கம்", "யோனி", "ராசி", "ராசி அதிபதி",
            "வசியம்", "ரஜ்ஜு", "வேதை"};

    /** Gana of stars 1 to 27: D deva, M manushya, R rakshasa. */
    private static final String GANAM = "DMRMDMDDRRMMDRDRDRRMMDRRMMD";
    /** Yoni animal of stars 1 to 27, and the seven enemy pairs. */
    private static final String[] YONI = {"horse", "elephant", "goat", "serpent", "serpent", "dog", "cat", "goat", "cat", "rat",
            "rat", "cow", "buffalo", "tiger", "buffalo", "tiger", "deer", "deer", "dog", "monkey", "mongoose", "monkey", "lion",
            "horse", "lion", "cow", "elephant"};
    private static final String[] YONI_ENEMY = {"horse-buffalo", "elephant-lion", "goat-monkey", "serpent-mongoose", "dog-deer",
            "cat-rat", "cow-tiger"};
    /** Lord of rasis 1 to 12, and the lords each one counts an enemy. */
    private static final String[] ATHIPATHI = {"Mars", "Venus", "Mercury", "Moon", "Sun", "Mercury", "Venus", "Mars", "Jupiter",
            "Saturn", "Saturn", "Jupiter"};
    private static final String[] ATHIPATHI_ENEMY = {"Sun-Venus", "Sun-Saturn", "Mars-Mercury", "Mercury-Moon", "Jupiter-Mercury",
            "Jupiter-Venus", "Venus-Sun", "Venus-Moon", "Saturn-Sun", "Saturn-Moon", "Saturn-Mars"};
    /** Rasis (1 to 12) that each rasi 1 to 12 holds vasya. */
    private static final int[][] VASIYAM = {{5, 8}, {4, 7}, {6}, {8, 9}, {10}, {2, 12}, {10}, {4, 6}, {12}, {1, 11}, {1}, {10}};
    /** Rajju group of stars 1 to 27. */
    private static final String RAJJU = "123454321123454321123454321";
    private static final String[] VEDHAI = {"1-18", "2-17", "3-16", "4-15", "6-22", "7-21", "8-20", "9-19", "10-27", "11-26",
            "12-25", "13-24", "5-14", "14-23", "5-23"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.porutham_result);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("திருமணப் பொருத்தம்");

        String malename = getIntent().getStringExtra("malename");
        String femalename = getIntent().getStringExtra("femalename");
        String maleraasi = getIntent().getStringExtra("maleraasi");
        String femaleraasi = getIntent().getStringExtra("femaleraasi");
        String malenatchathiram = getIntent().getStringExtra("malenatchathiram");
        String femalenatchathiram = getIntent().getStringExtra("femalenatchathiram");

        TextView couple = findViewById(R.id.couple);
        couple.setText("மணமகள்: " + femalename + " - " + femaleraasi + " - " + femalenatchathiram
                + "\nமணமகன்: " + malename + " - " + maleraasi + " - " + malenatchathiram);

        boolean[] results = porutham(star(femalenatchathiram), star(malenatchathiram),
                Arrays.asList(RAASI).indexOf(femaleraasi) + 1, Arrays.asList(RAASI).indexOf(maleraasi) + 1);
        LinearLayout list = findViewById(R.id.poruthamlist);
        int count = 0;
        for (int i = 0; i < results.length; i++) {
            TextView row = new TextView(this);
            row.setText(PORUTHAM[i] + " : " + (results[i] ? "உண்டு" : "இல்லை"));
            row.setTextColor(getResources().getColor(R.color.black));
            row.setTextSize(16);
            row.setPadding(30, 10, 0, 10);
            list.addView(row);
            if (results[i]) {
                count++;
            }
        }
        TextView poruthamcount = findViewById(R.id.poruthamcount);
        poruthamcount.setText("பொருத்தம் " + count + " / 10");
    }

    /** Number 1 to 27 of a star's display text, whose padam note follows the first space. */
    private static int star(String text) {
        return Arrays.asList(NATCHATHIRAM).indexOf(text.split(" ")[0]) + 1;
    }

    /**
     * The ten poruthams in PORUTHAM order, from the bride's and the groom's star (1 to 27) and rasi
     * (1 to 12). The bride's star counts as 1.
     */
    static boolean[] porutham(int bride, int groom, int brideRaasi, int groomRaasi) {
        int n = ((groom - bride + 27) % 27) + 1;
        int r = ((groomRaasi - brideRaasi + 12) % 12) + 1;
        char ganaB = GANAM.charAt(bride - 1), ganaG = GANAM.charAt(groom - 1);
        String lordB = ATHIPATHI[brideRaasi - 1], lordG = ATHIPATHI[groomRaasi - 1];
        return new boolean[]{
                Arrays.asList(2, 4, 6, 8, 9, 11, 13, 15, 18, 20, 24, 26).contains(n),
                ganaB == ganaG || (ganaB != 'R' && ganaG != 'R'),
                Arrays.asList(4, 7, 10, 13, 16, 19, 22, 25).contains(n),
                n > 13,
                !pair(YONI_ENEMY, YONI[bride - 1], YONI[groom - 1]),
                r == 1 || r > 6,
                !Arrays.asList(ATHIPATHI_ENEMY).contains(lordB + "-" + lordG) && !Arrays.asList(ATHIPATHI_ENEMY).contains(lordG + "-" + lordB),
                vasiyam(brideRaasi, groomRaasi) || vasiyam(groomRaasi, brideRaasi),
                RAJJU.charAt(bride - 1) != RAJJU.charAt(groom - 1),
                !pair(VEDHAI, String.valueOf(bride), String.valueOf(groom))
        };
    }

    /** Whether a and b, in either order, make one of the "x-y" pairs. */
    private static boolean pair(String[] pairs, String a, String b) {
        return Arrays.asList(pairs).contains(a + "-" + b) || Arrays.asList(pairs).contains(b + "-" + a);
    }

    private static boolean vasiyam(int raasi, int other) {
        for (int v : VASIYAM[raasi - 1]) {
            if (v == other) {
                return true;
            }
        }
        return false;
    }
}
