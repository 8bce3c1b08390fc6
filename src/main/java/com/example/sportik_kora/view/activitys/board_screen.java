/*
 * First-run setup screen where radio buttons set a language and a time-zone choice, held in two
 * fields until Done is pressed. Done writes them into the private "sportik" SharedPreferences:
 * "local" becomes "ar" or "en", and "time_zone" gets a string picked by the time-zone chain. It
 * also sets "is_board_showed" to true, then opens home and finishes, so this screen is not on the
 * back stack. Radio taps write nothing to storage; only the Done button does.
 */
package com.example.sportik_kora.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.sportik_kora.R;

import app.ui.binding.ActivityBoardScreenBinding;

public class board_screen extends AppCompatActivity  {



    /**
     * Used as is if the user taps no language radio. Any value other than "arabic" is stored as
     * "en".
     */
    public String langauge="arabic";
    /**
     * Used if no time-zone radio is tapped, so Done stores "ksa" by default.
     */
    public String time_zone="ksa";
    public ActivityBoardScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set Theme
        binding=ActivityBoardScreenBinding.inflate(getLayoutInflater());
        // The white system bars on Lollipop and later are paired with the light-status-bar flag on
        // M and later, which turns status icons dark so they stay visible on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(binding.getRoot());
        binding.boardScreenBtnDone.setBackgroundColor(getResources().getColor(R.color.black));
        onClick();

    }

    private void onClick() {

        //get radio choss
        binding.boardScreenRadioEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                langauge = "english";
            }
        });

        binding.boardScreenRadioArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                langauge = "arabic";
            }
        });


        //get time zone choss
        binding.boardScreenRadioKSA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_zone = "ksa";
            }
        });

        binding.boardScreenRadioSudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_zone = "sudan";
            }
        });

        binding.boardScreenRadioEgypt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_zone = "egypt";
            }
        });

        binding.boardScreenRadioMorooco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_zone = "morooco";
            }
        });

        binding.boardScreenRadioAlgeria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_zone = "algeria";
            }
        });

        binding.boardScreenRadioQater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_zone = "qater";
            }
        });

        binding.boardScreenRadioUAE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_zone = "uae";
            }
        });

        binding.boardScreenRadioGMT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_zone = "gmt";
            }
        });


        //Done insert change data
        binding.boardScreenBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("sportik", Context.MODE_PRIVATE);
                // Example: tapping English then Done stores "local" = "en"; tapping nothing stores
                // "ar".
                if (langauge.equals("arabic")) {
                    sharedPreferences.edit().putString("local", "ar").apply();
                } else {
                    sharedPreferences.edit().putString("local", "en").apply();
                }

                // Each branch writes its own literal. For the "morooco" and "uae" choices, that
                // literal is not the same text as the field value, so this chain is not a plain
                // copy. Any unmatched value, including "gmt", falls to the last branch.
                if (time_zone.equals("ksa")) {
                    sharedPreferences.edit().putString("time_zone", "ksa").apply();
                } else if (time_zone.equals("sudan")) {
                    sharedPreferences.edit().putString("time_zone", "sudan").apply();
                } else if (time_zone.equals("egypt")) {
                    sharedPreferences.edit().putString("time_zone", "egypt").apply();
                } else if (time_zone.equals("morooco")) {
                    sharedPreferences.edit().putString("time_zone", "mooroco").apply();
                } else if (time_zone.equals("algeria")) {
                    sharedPreferences.edit().putString("time_zone", "algeria").apply();
                } else if (time_zone.equals("qater")) {
                    sharedPreferences.edit().putString("time_zone", "qater").apply();
                } else if (time_zone.equals("uae")) {
                    sharedPreferences.edit().putString("time_zone", "aue").apply();
                } else {
                    sharedPreferences.edit().putString("time_zone", "gmt").apply();
                }

                // Each edit().apply() is its own write, applied at once in memory and saved to
                // disk in the background, so home already sees these values when it starts.
                sharedPreferences.edit().putBoolean("is_board_showed", true).apply(); //show will not shown again in the future
                startActivity(new Intent(board_screen.this, home.class));
                finish(); // this time not need to Return home_activity_to board_screen
            }
        });


    }


}
