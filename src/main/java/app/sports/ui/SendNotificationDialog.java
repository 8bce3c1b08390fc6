/*
 * Dialog that takes a notification title and message, passes them to the sports model's
 * update_data call and then shows the result. onCreateDialog builds an AlertDialog over a
 * transparent window background, creates a model that reports to this dialog and wires the send
 * button. A press with both fields filled switches the view to a sending state, disables the
 * button and hands message and title to the model. The model answers through
 * Model_update_data_onResponse or Model_update_data_onFailed, which stop the progress bar and show
 * a status text and icon. The other callbacks are empty.
 */
package app.sports.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.SendNotificationDialogBinding;
import app.sports.model.SportsModel;
import app.sports.model.SportsModelContract;
import app.channel.presenter.ChannelPresenter;
import app.sports.DataCallbacks;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

public class SendNotificationDialog extends DialogFragment implements DataCallbacks {
    public SendNotificationDialogBinding binding;
    /**
     * Set in onCreateDialog and used as the dialog's context, for the toast and to run the result
     * callbacks on the UI thread.
     */
    public Activity activity;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        // Inflated with no parent because the root view is given to the AlertDialog through
        // setView.
        binding = SendNotificationDialogBinding.inflate(LayoutInflater.from(activity), null, false);
        // A local variable, but the click listener below captures it, so it stays reachable; its
        // results come back to this dialog's callbacks.
        SportsModelContract mModel = new SportsModel(this);
        Dialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .create();
        new ChannelPresenter(this);
        // With a transparent window background, only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.sendNotificationBtnSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The database is put online on every press, before the fields are checked.
                FirebaseDatabase.getInstance().goOnline();
                // Both fields need at least one character, and whitespace counts. For example,
                // title "A" with an empty message leads to the toast branch.
                if (binding.sendNotificationEditTextMessage.getText().toString().length() > 0 && binding.sendNotificationEditTextTitle.getText().toString().length() > 0) {
                    binding.sendNotificationTvStatus.setText("sending");
                    binding.sendNotificationTvStatus.setVisibility(View.VISIBLE);
                    binding.sendNotificationProgressBar.setVisibility(View.VISIBLE);
                    // Neither result callback enables the button again, so each instance of the
                    // dialog can start at most one send.
                    binding.sendNotificationBtnSend.setEnabled(false);
                    String messgae = binding.sendNotificationEditTextMessage.getText().toString();
                    String title = binding.sendNotificationEditTextTitle.getText().toString();
                    // The last three arguments are null; this dialog supplies only message and
                    // title.
                    mModel.update_data(messgae, title, null, null, null);
                } else {
                    Toast.makeText(activity, "fill message details", Toast.LENGTH_SHORT).show();
                }

            }
        });
        return dialog;
    }


    /**
     * Works on the UI thread, since the model may call from another thread. Replaces the status
     * text, hides the progress bar and shows the success icon.
     */
    @Override
    public void Model_update_data_onResponse() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.sendNotificationTvStatus.setText("send successfull");
                binding.sendNotificationProgressBar.setVisibility(View.GONE);
                binding.sendNotificationImgSuccess.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Mirrors the success path with the failure text and icon, and the send button stays disabled.
     */
    @Override
    public void Model_update_data_onFailed() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.sendNotificationTvStatus.setText("send failed");
                binding.sendNotificationProgressBar.setVisibility(View.GONE);
                binding.sendNotificationImgFailed.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * This dialog does not use the remaining callbacks, and they do nothing.
     */
    @Override
    public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title, String release, String app_url, String release_note) {

    }

    public void Model_get_data_onFailed() {

    }

    @Override
    public void Model_upload_file_onProgress(int total, int progress) {

    }

    @Override
    public void Model_upload_file_onResponse() {

    }

    @Override
    public void Model_upload_file_onFailed() {

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRowList) {

    }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> newsItemList) {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> matchList) {

    }

    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> links) {

    }

    @Override
    public void Controller_onLoss_channel_from_dir() {

    }
}
