/*
 * Collects a bride's and a groom's name, rasi and star through text fields and spinners, checks
 * that both stars have been picked, and passes the six values to PoruthamResultActivity in an
 * Intent. Choosing a rasi replaces the matching star spinner's adapter with that rasi's star list,
 * and each spinner listener copies its current item text into a field that the submit handler
 * reads later. An interstitial ad is requested when the screen is created. A back press shows the
 * ad if one is held, and the screen finishes once the ad is dismissed or fails to show; with no ad
 * held, it finishes at once.
 */
package com.cynevex.tamilcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Every screen input is read from the views defined in porutham_main and stored in the fields
 * below. Nothing is computed here: matching happens in the result screen.
 */
public class PoruthamActivity extends AppCompatActivity {

    /**
     * The two rasi spinners drive the two star spinners. A selection in a rasi spinner decides
     * which list the star spinner beside it shows.
     */
    private Spinner rasifemale;
    private Spinner rasimale;
    private Spinner natchathiramfemale;
    private Spinner natchathirammale;
    private Button submitbutton;
    /**
     * Each selected value holds the display text of the spinner item, not its index. It is set
     * only inside the spinner listeners, and the submit handler reads it from there.
     */
    private String femaleraasiselected;
    private String malerassiselected;
    private String femalenatchathiramselected;
    private String malenatchathiramselected;
    private EditText malenameedit;
    private EditText femalenameedit;
    /**
     * Read from the text fields only when submit is pressed. Empty text is passed on as an empty
     * string, because the names are not checked.
     */
    private String malename;
    private String femalename;
    /**
     * Holds the loaded ad. It is null until loading succeeds, and again after a failed load, a
     * failed show or after the ad has been dismissed.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Index 0 is the prompt entry, so rasi positions 1 to 12 line up with the star arrays below in
     * this same order. Reordering this array would pair a rasi with the wrong star list.
     */
    private String[] raasi = {"மணமகள் ராசி", "மேஷம்", "ரிஷபம்", "மிதுனம்", "கடகம்",
            "சிம்மம்", "கன்னி", "துலாம்", "விருச்சிகம்", "தனுசு",
            "மகரம்", "கும்பம்", "மீனம்"};

    /**
     * Same rasi list as above with a different prompt at index 0, shown in the groom's spinner.
     */
    private String[] raasimale = {"மணமகன் ராசி", "மேஷம்", "ரிஷபம்", "மிதுனம்", "கடகம்",
            "சிம்மம்", "கன்னி", "துலாம்", "விருச்சிகம்", "தனுசு",
            "மகரம்", "கும்பம்", "மீனம்"};

    /**
     * Prompt-only lists shown before any rasi is chosen. Their single strings must equal index 0
     * of the matching gendered star arrays, because submit detects a missing star by comparing
     * against these exact texts.
     */
    private String[] manamakalnatchathiram = {"மணமகள் நட்சத்திரம்"};
    private String[] manamakannatchathiram = {"மணமகன் நட்சத்திரம்"};
    /**
     * Bride star lists, one per rasi. Each holds the bride prompt at index 0 and then the three
     * stars or star quarters (padam) that fall in that rasi. A rasi that splits a star lists only
     * the quarters it covers.
     */
    private String[] meshamnatchthiram = { "மணமகள் நட்சத்திரம்",
            "அசுவினி" ,"பரணி","கார்த்திகை 1ம் பாதம்"};
    private String[] rishabamnatchathiram = { "மணமகள் நட்சத்திரம்",
            "கார்த்திகை 2,3,4ம் பாதம்" ,"ரோகிணி","மிருகசீரிஷம் 1,2ம் பாதம்"};
    private String[] midhunamnatchathiram = { "மணமகள் நட்சத்திரம்",
            "மிருகசீரிஷம் 3,4ம் பாதம்" ,"திருவாதிரை","புனர்பூசம் 1,2,3ம் பாதம்"};
    private String[] kadakamnatchathiram = { "மணமகள் நட்சத்திரம்",
            "புனர்பூசம் 4ம் பாதம்" ,"பூசம்","ஆயில்யம்"};
    private String[] simmanatchathiram = { "மணமகள் நட்சத்திரம்",
            "மகம்" ,"பூரம்","உத்திரம் 1ம் பாதம்"};
    private String[] kanninatchathiram = { "மணமகள் நட்சத்திரம்",
            "உத்திரம் 2,3,4ம் பாதம்" ,"அஸ்தம்","சித்திரை 1,2ம் பாதம்"};
    private String[] thulaamnatchathiram = { "மணமகள் நட்சத்திரம்",
            "சித்திரை 3,4ம் பாதம்" ,"சுவாதி","விசாகம் 1,2,3ம் பாதம்"};
    private String[] viruchaganatchathiram = { "மணமகள் நட்சத்திரம்",
            "விசாகம் 4ம் பாதம்" ,"அனுஷம்","கேட்டை"};
    private String[] dhanusunatchathiram = { "மணமகள் நட்சத்திரம்",
            "மூலம்" ,"பூராடம்","உத்திராடம் 1ம் பாதம்"};
    private String[] makaramnatchathiram = { "மணமகள் நட்சத்திரம்",
            "உத்திராடம் 2,3,4ம் பாதம்" ,"திருவோணம்","அவிட்டம் 1,2ம் பாதம்"};
    private String[] kumbamchathiram = { "மணமகள் நட்சத்திரம்",
            "அவிட்டம் 3,4ம் பாதம்" ,"சதயம்","பூரட்டாதி 1,2,3ம் பாதம்"};
    private String[] meenamnatchathiram = { "மணமகள் நட்சத்திரம்",
            "பூரட்டாதி 4ம் பாதம்" ,"உத்திரட்டாதி","ரேவதி"};

    /**
     * Groom star lists, matching the bride lists entry for entry except that index 0 holds the
     * groom prompt. Submit's groom check depends on that prompt text.
     */
    private String[] malemeshamnatchthiram = { "மணமகன் நட்சத்திரம்",
            "அசுவினி" ,"பரணி","கார்த்திகை 1ம் பாதம்"};
    private String[] malerishabamnatchathiram = { "மணமகன் நட்சத்திரம்",
            "கார்த்திகை 2,3,4ம் பாதம்" ,"ரோகிணி","மிருகசீரிஷம் 1,2ம் பாதம்"};
    private String[] malemidhunamnatchathiram = { "மணமகன் நட்சத்திரம்",
            "மிருகசீரிஷம் 3,4ம் பாதம்" ,"திருவாதிரை","புனர்பூசம் 1,2,3ம் பாதம்"};
    private String[] malekadakamnatchathiram = { "மணமகன் நட்சத்திரம்",
            "புனர்பூசம் 4ம் பாதம்" ,"பூசம்","ஆயில்யம்"};
    private String[] malesimmanatchathiram = { "மணமகன் நட்சத்திரம்",
            "மகம்" ,"பூரம்","உத்திரம் 1ம் பாதம்"};
    private String[] malekanninatchathiram = { "மணமகன் நட்சத்திரம்",
            "உத்திரம் 2,3,4ம் பாதம்" ,"அஸ்தம்","சித்திரை 1,2ம் பாதம்"};
    private String[] malethulaamnatchathiram = { "மணமகன் நட்சத்திரம்",
            "சித்திரை 3,4ம் பாதம்" ,"சுவாதி","விசாகம் 1,2,3ம் பாதம்"};
    private String[] maleviruchaganatchathiram = { "மணமகன் நட்சத்திரம்",
            "விசாகம் 4ம் பாதம்" ,"அனுஷம்","கேட்டை"};
    private String[] maledhanusunatchathiram = { "மணமகன் நட்சத்திரம்",
            "மூலம்" ,"பூராடம்","உத்திராடம் 1ம் பாதம்"};
    private String[] malemakaramnatchathiram = { "மணமகன் நட்சத்திரம்",
            "உத்திராடம் 2,3,4ம் பாதம்" ,"திருவோணம்","அவிட்டம் 1,2ம் பாதம்"};
    private String[] malekumbamchathiram = { "மணமகன் நட்சத்திரம்",
            "அவிட்டம் 3,4ம் பாதம்" ,"சதயம்","பூரட்டாதி 1,2,3ம் பாதம்"};
    private String[] malemeenamnatchathiram = { "மணமகன் நட்சத்திரம்",
            "பூரட்டாதி 4ம் பாதம்" ,"உத்திரட்டாதி","ரேவதி"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups must follow setContentView, or findViewById finds nothing to bind.
        setContentView(R.layout.porutham_main);
        rasifemale = findViewById(R.id.manamakalraasi);
        rasimale = findViewById(R.id.manamakanraasi);
        natchathiramfemale = findViewById(R.id.manamakalnatchatram);
        natchathirammale = findViewById(R.id.manamakannatchatram);
        malenameedit = findViewById(R.id.malename);
        femalenameedit = findViewById(R.id.femalename);
        submitbutton = findViewById(R.id.submitbutton);

        // The ad is requested straight away so it can be ready by the time the user presses back.
        // Loading is asynchronous, and until a result arrives mInterstitialAd stays null.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource. The callbacks below run later on the main
        // thread and only update mInterstitialAd and the full-screen callback.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Storing the ad here is what lets the back handler choose showing it over
                // finishing straight away.
                mInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                // The ad is shown only from the back handler, so each outcome of showing it ends
                // in finish() and the back press that triggered it still closes the screen.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                        // Closing the activity after dismissal completes the back navigation that
                        // the ad interrupted.
                        finish();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show drops the ad and still closes the screen.
                        mInterstitialAd = null;
                        finish();
                        Log.d("TAG", adError.getMessage());
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i("ContentValues", loadAdError.getMessage());
                // Leaving the field null makes a later back press finish the screen without an ad.
                mInterstitialAd = null;
            }
        });
        // Registered with this activity as lifecycle owner and enabled from the start, so this
        // handler takes over every back press while the screen is active.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // With an ad held, finishing is left to the full-screen callback. Without one, the
                // screen closes at once.
                if(mInterstitialAd!=null)mInterstitialAd.show(PoruthamActivity.this);
                else finish();
            }
        });

        // The bride rasi spinner starts on its prompt item at position 0.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,raasi);
        rasifemale.setAdapter(adapter);

        // adapter2 is kept so that choosing position 0 again can restore this prompt-only list
        // rather than leave an older rasi's stars showing.
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,manamakalnatchathiram);
        natchathiramfemale.setAdapter(adapter2);

        // The position decides which star list is installed. For example, position 2 is the second
        // rasi in raasi, so rishabamnatchathiram is shown, and its first real star is at star
        // position 1.
        rasifemale.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 // Position 0 stores the prompt text and puts back the prompt-only star list, so
                 // a star has to be chosen again with a rasi.
                 femaleraasiselected = rasifemale.getSelectedItem().toString();
                 // Positions 1 to 12 each build a new adapter for the matching array on every
                 // selection. The branches differ only in the array they use, so a new rasi needs
                 // both an entry in raasi and a branch here.
                 if (position==0){
                     natchathiramfemale.setAdapter(adapter2);
                 }else if (position==1){
                     ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,meshamnatchthiram);
                     natchathiramfemale.setAdapter(adapter3);
                 }else if (position==2){
                     ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,rishabamnatchathiram);
                     natchathiramfemale.setAdapter(adapter3);
                 }else if (position==3){
                     ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,midhunamnatchathiram);
                     natchathiramfemale.setAdapter(adapter3);
                 }else if (position==4){
                     ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,kadakamnatchathiram);
                     natchathiramfemale.setAdapter(adapter3);
                 }else if (position==5){
                     ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,simmanatchathiram);
                     natchathiramfemale.setAdapter(adapter3);
                 }else if (position==6){
                     ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,kanninatchathiram);
                     natchathiramfemale.setAdapter(adapter3);
                 }else if (position==7){
                     ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,thulaamnatchathiram);
                     natchathiramfemale.setAdapter(adapter3);
                 }else if (position==8){
                     ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,viruchaganatchathiram);
                     natchathiramfemale.setAdapter(adapter3);
                 }else if (position==9){
                     ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,dhanusunatchathiram);
                     natchathiramfemale.setAdapter(adapter3);
                 }else if (position==10){
                     ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,makaramnatchathiram);
                     natchathiramfemale.setAdapter(adapter3);
                 }else if (position==11){
                     ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,kumbamchathiram);
                     natchathiramfemale.setAdapter(adapter3);
                 }else if (position==12){
                     ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,meenamnatchathiram);
                     natchathiramfemale.setAdapter(adapter3);
                 }
             }

             @Override
             public void onNothingSelected(AdapterView<?> parent) {
             }
         });

        // Stores whichever entry is showing, including the prompt at position 0. Submit relies on
        // the prompt being stored to tell that no star was picked.
        natchathiramfemale.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 femalenatchathiramselected = natchathiramfemale.getSelectedItem().toString();
             }

             @Override
             public void onNothingSelected(AdapterView<?> parent) {
             }
         });

        // The groom side repeats the bride set-up with the groom arrays. This adapter3 is a
        // different local from the one declared inside the bride listener's branches.
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,raasimale);
        rasimale.setAdapter(adapter3);


        // Like adapter2, adapter4 is reused to restore the groom's prompt-only star list when rasi
        // position 0 is chosen.
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,manamakannatchathiram);
        natchathirammale.setAdapter(adapter4);


        // Mirrors the bride rasi listener with the male arrays. For example, position 12 installs
        // malemeenamnatchathiram.
        rasimale.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                malerassiselected = rasimale.getSelectedItem().toString();
                if (position==0){
                    natchathirammale.setAdapter(adapter4);
                }else if (position==1){
                    ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,malemeshamnatchthiram);
                    natchathirammale.setAdapter(adapter5);
                }else if (position==2){
                    ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,malerishabamnatchathiram);
                    natchathirammale.setAdapter(adapter5);
                }else if (position==3){
                    ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,malemidhunamnatchathiram);
                    natchathirammale.setAdapter(adapter5);
                }else if (position==4){
                    ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,malekadakamnatchathiram);
                    natchathirammale.setAdapter(adapter5);
                }else if (position==5){
                    ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,malesimmanatchathiram);
                    natchathirammale.setAdapter(adapter5);
                }else if (position==6){
                    ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,malekanninatchathiram);
                    natchathirammale.setAdapter(adapter5);
                }else if (position==7){
                    ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,malethulaamnatchathiram);
                    natchathirammale.setAdapter(adapter5);
                }else if (position==8){
                    ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,maleviruchaganatchathiram);
                    natchathirammale.setAdapter(adapter5);
                }else if (position==9){
                    ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,maledhanusunatchathiram);
                    natchathirammale.setAdapter(adapter5);
                }else if (position==10){
                    ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,malemakaramnatchathiram);
                    natchathirammale.setAdapter(adapter5);
                }else if (position==11){
                    ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,malekumbamchathiram);
                    natchathirammale.setAdapter(adapter5);
                }else if (position==12){
                    ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(PoruthamActivity.this,android.R.layout.simple_spinner_dropdown_item,malemeenamnatchathiram);
                    natchathirammale.setAdapter(adapter5);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Records the groom's chosen star text, or the groom prompt when position 0 is showing.
        natchathirammale.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                malenatchathiramselected = natchathirammale.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Submit checks only the two star selections. The rasi values and the names are sent
        // without any check.
        submitbutton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The names are read at click time, so edits made after the spinner choices are
                // included.
                malename = malenameedit.getText().toString();
                femalename = femalenameedit.getText().toString();
                // The checks run in order. Both stars missing gives a single combined message;
                // otherwise the first missing side is reported. For example, a bride star chosen
                // with the groom still on his prompt reaches the third branch.
                if ( femalenatchathiramselected.equals("மணமகள் நட்சத்திரம்") && malenatchathiramselected.equals("மணமகன் நட்சத்திரம்")){
                    Toast.makeText(PoruthamActivity.this, "ராசி மற்றும் நட்சத்திரங்களை தேர்ந்தெடுக்கவும்", Toast.LENGTH_SHORT).show();
                } else if (femalenatchathiramselected.equals("மணமகள் நட்சத்திரம்")){
                    Toast.makeText(PoruthamActivity.this, "மணமகள் நட்சத்திரத்தை தேர்ந்தெடுக்கவும்", Toast.LENGTH_SHORT).show();
                } else if (malenatchathiramselected.equals("மணமகன் நட்சத்திரம்")){
                    Toast.makeText(PoruthamActivity.this, "மணமகன் நட்சத்திரத்தை தேர்ந்தெடுக்கவும்", Toast.LENGTH_SHORT).show();
                }else {
                    // Every value is sent as an Intent string extra. The result screen has to read
                    // them under these exact six keys.
                    Intent intent = new Intent(PoruthamActivity.this,PoruthamResultActivity.class);
                    intent.putExtra("malename",malename);
                    intent.putExtra("femalename",femalename);
                    intent.putExtra("maleraasi",malerassiselected);
                    intent.putExtra("femaleraasi",femaleraasiselected);
                    intent.putExtra("malenatchathiram",malenatchathiramselected);
                    intent.putExtra("femalenatchathiram",femalenatchathiramselected);
                    // This activity stays on the back stack under the result screen, so going back
                    // returns here with the earlier selections still in place.
                    startActivity(intent);
                }

            }
        });
    }

}
