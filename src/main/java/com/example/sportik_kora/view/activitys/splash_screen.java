/*
 * Splash screen that themes its root view through ChannelPresenter, draws full screen under the
 * system bars and the display cutout, then after two seconds opens home if the "sportik"
 * preference is_board_showed is true, otherwise board_screen, and closes itself.
 */
package com.example.sportik_kora.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import app.ui.binding.SplashScreenBinding;
import app.channel.presenter.ChannelPresenter;
import app.injection.HiltSplashScreenActivity;

public class splash_screen extends HiltSplashScreenActivity {

    public SharedPreferences sharedPreferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreenBinding binding = SplashScreenBinding.inflate(getLayoutInflater());
        ChannelPresenter presenter = new ChannelPresenter(null);
        // Called before setContentView with the splash root and five nulls, so theming is applied
        // before the view is shown.
        presenter.set_theme(this, sharedPreferences, binding.splashScreenRelative, null, null, null,null,null);



        setContentView(binding.getRoot());

        // From API 30, content is laid out behind the system bars instead of being inset by them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        // From API 28, content may also extend into the short-edge cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // After the delay, show the onboarding screen once, otherwise go straight home.
        Handler handler = new Handler();
        // The no-argument Handler posts to this thread's looper, the main thread here, and runs
        // the block after 2000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Reads the named "sportik" file directly rather than the sharedPreferences field;
                // a missing key counts as false, so a first launch goes to board_screen.
                if (getSharedPreferences("sportik", Context.MODE_PRIVATE).getBoolean("is_board_showed", false)) {
                    startActivity(new Intent(splash_screen.this, home.class));
                } else {
                    startActivity(new Intent(splash_screen.this, board_screen.class));
                }
                // Finishing the splash screen means pressing back on the next screen does not
                // return here.
                finish();

            }
        }, 2000);

    }
}
