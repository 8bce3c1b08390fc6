/*
 * Settings screen that reads and writes one SharedPreferences store for the theme color, the
 * language ("local"), the time zone and a "close_new" flag. onCreate applies the language through
 * ChannelPresenter, inflates both layouts, styles the window, marks the saved color with
 * check_color and then wires every control in onClick. A theme or language choice writes its key,
 * clears the task with finishAffinity and starts home again, while a time zone choice only writes
 * its key and shows a toast. The sharedPreferences field must be non-null before onCreate runs,
 * since onCreate reads it without a check. Seven taps on the title open a password dialog that
 * leads to myController.
 */
package com.example.sportik_kora.view.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.sportik_kora.R;

import app.ui.binding.SecurControllerDialogBinding;
import app.ui.binding.SettingsBinding;
import app.channel.presenter.ChannelPresenter;
import app.injection.HiltSettingsActivity;
import app.sports.ui.NotificationSettingsDialog;

public class settings extends HiltSettingsActivity {

    /**
     * Compared with exact, case-sensitive string equality against the text typed into the
     * controller dialog.
     */
    public String Cpassword = "YOUR_CONTROLLER_PASSWORD";
    public SettingsBinding binding;
    /**
     * Inflated once in onCreate and used as the controller dialog's content view; the dialog is
     * built only when count equals 7, so this view gets a parent only once.
     */
    public SecurControllerDialogBinding securBinding;
    public SharedPreferences sharedPreferences;
    public Configuration configuration;
    /**
     * Read once in onCreate with "blue" as the default; the color clicks never update it, because
     * they restart into home instead.
     */
    public String theme;
    /**
     * Title tap counter, never reset during this activity's life.
     */
    public int count = 0;

    /**
     * Writes close_new = true after the default back handling, the same write the back image
     * button makes, so both ways out leave the flag set; apply() saves it asynchronously.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("close_new", true);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built with a null argument and used only to apply the language before any view exists.
        ChannelPresenter presenter = new ChannelPresenter(null) ;

        // Runs before the layouts are inflated, so the views are created after the language step.
        presenter.set_language(settings.this,sharedPreferences,configuration);

        binding = SettingsBinding.inflate(getLayoutInflater());
        // Null parent and attachToRoot false, because this view is only attached later as the
        // dialog's content.
        securBinding = SecurControllerDialogBinding.inflate(LayoutInflater.from(this),null,false);
        setContentView(binding.getRoot());
        // Needs binding, so it must come after the inflate above.
        rotation_image_back();
        theme = sharedPreferences.getString("theme", "blue");

        if (theme.equals("black")) {
            set_theme(getResources().getColor(R.color.white));
        } else if (theme.equals("blue")) {
            set_theme(getResources().getColor(R.color.white));
        } else if (theme.equals("yallow")) {
            set_theme(getResources().getColor(R.color.white));
        } else {
            set_theme(getResources().getColor(R.color.white));
        }

        check_color();
        onClick();
    }


    /**
     * Shows only the check mark of the saved theme and leaves the other three as the layout sets
     * them; any value other than black, blue or yallow, including "white", marks white.
     */
    private void check_color() {

        if (theme.equals("black")) {
            binding.settingsColorBlackCheck.setVisibility(View.VISIBLE);
        } else if (theme.equals("blue")) {
            binding.settingsColorBlueCheck.setVisibility(View.VISIBLE);
        } else if (theme.equals("yallow")) {
            binding.settingsColorYallowCheck.setVisibility(View.VISIBLE);
        } else {
            binding.settingsColorWhiteCheck.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every color listener shows its own check, hides the other three and then calls save_color,
     * which restarts the app, so the check change is visible only briefly.
     */
    private void onClick() {
        binding.settingsColorWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.settingsColorWhiteCheck.setVisibility(View.VISIBLE);
                binding.settingsColorBlackCheck.setVisibility(View.GONE);
                binding.settingsColorBlueCheck.setVisibility(View.GONE);
                binding.settingsColorYallowCheck.setVisibility(View.GONE);
                save_color("white");
            }

        });

        binding.settingsColorBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.settingsColorWhiteCheck.setVisibility(View.GONE);
                binding.settingsColorBlackCheck.setVisibility(View.VISIBLE);
                binding.settingsColorBlueCheck.setVisibility(View.GONE);
                binding.settingsColorYallowCheck.setVisibility(View.GONE);
                save_color("black");
            }

        });
        binding.settingsColorBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.settingsColorWhiteCheck.setVisibility(View.GONE);
                binding.settingsColorBlackCheck.setVisibility(View.GONE);
                binding.settingsColorBlueCheck.setVisibility(View.VISIBLE);
                binding.settingsColorYallowCheck.setVisibility(View.GONE);
                save_color("blue");
            }

        });
        binding.settingsColorYallow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.settingsColorWhiteCheck.setVisibility(View.GONE);
                binding.settingsColorBlackCheck.setVisibility(View.GONE);
                binding.settingsColorBlueCheck.setVisibility(View.GONE);
                binding.settingsColorYallowCheck.setVisibility(View.VISIBLE);
                save_color("yallow");
            }

        });
        // Same close_new write as onBackPressed, followed by finish() instead of the default back
        // handling.
        binding.settingsImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("close_new", true);
                editor.apply();
                finish();
            }
        });

        binding.settingsNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationSettingsDialog dialog = new NotificationSettingsDialog();
                // Shown with an empty tag, so the tag cannot be used to find this dialog later.
                dialog.show(getSupportFragmentManager(), "");
            }
        });

        binding.settingsLangauge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 maps to "en" and index 1 to "ar" in the listener below, so this order
                // must stay in step with it.
                final CharSequence[] options = {"English", "عربي"};
                int choice;
                // The default "ar" checks item 1; any other stored value, such as "en", checks
                // item 0 (English).
                if (sharedPreferences.getString("local", "ar").equals("ar")) {
                    choice = 1;
                } else {
                    choice = 0;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(settings.this, R.style.Theme_MaterialComponents_Light_Dialog);

                // A tap saves and restarts at once, even when the tapped item is the one already
                // checked.
                builder.setSingleChoiceItems(options, choice, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            save_language("en");
                            dialog.dismiss();
                        } else {
                            save_language("ar");
                            dialog.dismiss();

                        }

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });


        // The seventh tap on the title opens the password prompt for the controller screen.
        binding.settingsTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                // count keeps rising after 7, so the eighth and later taps (count 8, 9 and so on)
                // never open the dialog again.
                if (count == 7) {
                    final AlertDialog dialog = new AlertDialog.Builder(settings.this, R.style.Theme_MaterialComponents_Light_Dialog)
                            .setView(securBinding.getRoot())
                            .create();
                    // Transparent window background, so only the inflated layout's own background
                    // shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    securBinding.securControllerBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String password = securBinding.securControllerEditText.getText().toString();
                            // On a match, myController is started and the dialog closes; otherwise
                            // a toast appears and the dialog stays open for another try.
                            if(password.equals(Cpassword)){
                                startActivity(new Intent(getBaseContext(),myController.class));
                                dialog.dismiss();
                            }else{
                                Toast.makeText(settings.this,"wrong password",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    dialog.show();


                }
            }
        });


        binding.settingsTimeZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or unknown value matches no branch, so choice stays 0 and Sudan is
                // preselected.
                String selected_time_zone = sharedPreferences.getString("time_zone", "");
                int choice = 0;

                if (selected_time_zone.equals("sudan")) {
                    choice = 0;
                } else if (selected_time_zone.equals("ksa")) {
                    choice = 1;
                } else if (selected_time_zone.equals("egypt")) {
                    choice = 2;
                } else if (selected_time_zone.equals("aue")) {
                    choice = 3;
                } else if (selected_time_zone.equals("qater")) {
                    choice = 4;
                } else if (selected_time_zone.equals("algeria")) {
                    choice = 5;
                } else if (selected_time_zone.equals("mooroco")) {
                    choice = 6;
                } else if (selected_time_zone.equals("gmt")) {
                    choice = 7;
                }


                // The order must match both the choice indexes above and the switch below; for
                // example, stored "egypt" gives choice 2, shows options[2] as checked, and case 2
                // writes "egypt" back.
                String[] options = new String[8];
                options[0] = getResources().getString(R.string.settings_time_zone_sudan);
                options[1] = getResources().getString(R.string.settings_time_zone_KSA);
                options[2] = getResources().getString(R.string.settings_time_zone_egypt);
                options[3] = getResources().getString(R.string.settings_time_zone_AUE);
                options[4] = getResources().getString(R.string.settings_time_zone_Qater);
                options[5] = getResources().getString(R.string.settings_time_zone_ALgeria);
                options[6] = getResources().getString(R.string.settings_time_zone_Mooroco);
                options[7] = getResources().getString(R.string.settings_time_zone_GMT);

                AlertDialog.Builder builder = new AlertDialog.Builder(settings.this, R.style.Theme_MaterialComponents_Light_Dialog);

                builder.setSingleChoiceItems(options, choice, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // There is no default case; which can only be 0 to 7 because options has
                        // eight entries.
                        switch (which) {
                            case 0:

                                save_time_zone("sudan", dialog);
                                break;


                            case 1:


                                save_time_zone("ksa", dialog);
                                break;


                            case 2:


                                save_time_zone("egypt", dialog);
                                break;

                            case 3:

                                save_time_zone("aue", dialog);
                                break;
                            case 4:


                                save_time_zone("qater", dialog);
                                break;
                            case 5:


                                save_time_zone("algeria", dialog);
                                break;
                            case 6:

                                save_time_zone("mooroco", dialog);
                                break;
                            case 7:

                                save_time_zone("gmt", dialog);
                                break;

                        }

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

    }


    /**
     * With the default "ar", the back arrow is turned 180 degrees so it points the other way for
     * right-to-left text.
     */
    private void rotation_image_back() {
        String local = sharedPreferences.getString("local", "ar");
        if (local.equals("ar")) {
            binding.settingsImageBack.setRotation(180);
        }

    }

    /**
     * apply() saves asynchronously, then finishAffinity closes this activity and the ones below it
     * in the task, so home starts fresh with no older screen behind it.
     */
    private void save_color(String color) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("theme", color);
        editor.apply();
        finishAffinity();
        startActivity(new Intent(getBaseContext(), home.class));

    }

    private void save_language(String language) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("local", language);
        editor.apply();
        finishAffinity();
        startActivity(new Intent(settings.this, home.class));
    }

    /**
     * Unlike color and language, this does not restart anything; it dismisses the list dialog it
     * is given and confirms with a long toast.
     */
    private void save_time_zone(String zone, DialogInterface dialog) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("time_zone", zone);
        editor.apply();
        dialog.dismiss();
        Toast.makeText(this, R.string.settings_timezone_changed, Toast.LENGTH_LONG).show();
    }

    /**
     * The light-status-bar flag asks for dark status icons, which suits the light color passed in.
     */
    private void set_theme(int color) {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // From Lollipop on, the bar colors are set directly; older versions instead make the
        // status bar translucent and shift the content down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(color);
            window.setNavigationBarColor(color);
            binding.settingsLinear.setBackgroundColor(color);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // Push the content below the translucent status bar.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // The top margin is 24 dp scaled by 1.2, converted to pixels; at density 2.0 that is
            // 2.0 × 24 × 1.2 = 57.6, truncated to 57 px.
            layoutParams.setMargins(0, (int) (getResources().getDisplayMetrics().density * 24 * 1.2), 0, 0);
            binding.settingsLinear.setLayoutParams(layoutParams);

            binding.settingsFrameLayout.setBackgroundColor(color);
            binding.settingsLinear.setBackgroundColor(color);


        }

    }
}
