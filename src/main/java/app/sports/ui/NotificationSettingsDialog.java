/*
 * Shows a dialog with three switches that turn notification kinds on or off, and stores each
 * choice as a boolean in the app's private preferences. onCreateDialog inflates the layout, opens
 * the preferences and builds the dialog. It then loads the stored states into the switches and
 * only after that attaches the change listeners, which write through save_in_shared. A key that
 * has never been written reads as on.
 */
package app.sports.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.sportik_kora.R;

import app.ui.binding.SettingNotificationDialogBinding;

public class NotificationSettingsDialog  extends DialogFragment {

    public Activity activity;
    public SharedPreferences sharedPreferences;

    public SettingNotificationDialogBinding binding;


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        activity=getActivity();
        // A dialog has no parent view at inflation time, so the layout is inflated without one and
        // then set as the dialog's content.
        binding=SettingNotificationDialogBinding.inflate(
                LayoutInflater.from(activity),null,false);

        // Opened here rather than injected, so these settings live in the preferences file named
        // in this call.
        sharedPreferences=
                activity.getSharedPreferences("sportik",
                        Context.MODE_PRIVATE);

        Dialog dialog=
                new AlertDialog.Builder(
                        activity,R.style.Theme_MaterialComponents_Light_Dialog)
                        .setView(binding.getRoot()).create();

        // The default window background is replaced with a transparent one, so only what the
        // layout itself draws frames the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Switch states are loaded before the listeners exist. Otherwise these setChecked calls
        // would fire the listeners and write each value straight back.
        check_notification_switch();
        onClick();

        return dialog;

    }

    private void onClick() {

        binding.settingNotificationSwitchNews.setOnCheckedChangeListener(

                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                        // Each listener stores the new state under its own key. For example,
                        // turning the news switch off writes notification_news = false.
                        if (isChecked){

                            save_in_shared("notification_news",true);

                        }else {

                            save_in_shared("notification_news",false);

                        }

                    }
                });


        binding.settingNotificationSwitchStartMatch.setOnCheckedChangeListener(

                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                        if (isChecked){

                            save_in_shared("notification_start_match",true);

                        }else {
                            save_in_shared("notification_start_match",false);
                        }
                    }
                });

        binding.settingNotificationSwitchEndMatch.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked){

                            save_in_shared("notification_end_match",true);
                        }else {
                            save_in_shared("notification_end_match",false);

                        }

                    }
                });


    }

    private void save_in_shared(String name,boolean on){
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // toggle does not block the UI thread.
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putBoolean(name,on);
        editor.apply();
    }


    private void check_notification_switch() {

        boolean is_start_on=sharedPreferences.getBoolean("notification_start_match",true);
        boolean is_end_on=sharedPreferences.getBoolean("notification_end_match",true);
        boolean is_news_on=sharedPreferences.getBoolean("notification_news",true);


        // Each switch mirrors its own stored value. The three checks are independent, so their
        // order does not matter.
        if (is_start_on){

            binding.settingNotificationSwitchStartMatch.setChecked(true);
        }else {
            binding.settingNotificationSwitchStartMatch.setChecked(false);
        }
        if (is_news_on){

            binding.settingNotificationSwitchNews.setChecked(true);
        }else {
            binding.settingNotificationSwitchNews.setChecked(false);

        }
        if (is_end_on){
            binding.settingNotificationSwitchEndMatch.setChecked(true);

        }else {
            binding.settingNotificationSwitchEndMatch.setChecked(false);

        }


    }

}
