/*
 * Builds an AlertDialog around the inflated release form on a transparent window. The send button
 * checks the fields, brings the database connection online, switches the form to a sending state
 * and calls update_data with the typed values. The two update_data callbacks then post the outcome
 * to the UI thread. The binding and activity are set in onCreateDialog and read by those
 * callbacks.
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

import app.ui.binding.ChangeReleaseDialogBinding;
import app.sports.model.SportsModel;
import app.sports.model.SportsModelContract;
import app.sports.DataCallbacks;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

/**
 * Admin dialog: collects a release name, the app's url and a release note and hands them to
 * SportsModel.update_data; only the update_data callbacks change this dialog.
 */
public class ReleaseChangeDialog extends DialogFragment implements DataCallbacks {
    public ChangeReleaseDialogBinding binding;
    public Activity activity;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        binding = ChangeReleaseDialogBinding.inflate(LayoutInflater.from(activity), null, false);
        // Created once per dialog and captured by the click listener, so every tap uses this same
        // model.
        SportsModelContract mModel = new SportsModel(this);
        Dialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.changeReleaseBtnSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // goOnline reconnects the database client if it had been taken offline, before the
                // write is started.
                FirebaseDatabase.getInstance().goOnline();
                String release = binding.changeReleaseEditTextRelease.getText().toString();
                String app_url = binding.changeReleaseEditTextAppUrl.getText().toString();
                String release_note = binding.changeReleaseEditTextReleaseNote.getText().toString();
                // Release and url must be non-empty, while the note may be empty; for example,
                // release "x" with an empty url only shows the toast.
                if (release.length() > 0 && app_url.length() > 0) {
                    binding.changeReleaseTvStatus.setText("sending");
                    binding.changeReleaseTvStatus.setVisibility(View.VISIBLE);
                    binding.changeReleaseProgressBar.setVisibility(View.VISIBLE);
                    // No callback enables the button again, so one dialog sends at most once.
                    binding.changeReleaseBtnSend.setEnabled(false);
                    // A null message makes update_data send only the release group.
                    mModel.update_data(null, null, release, app_url, release_note);
                } else {
                    Toast.makeText(activity, "fill release details", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return dialog;
    }

    @Override
    public void Model_update_data_onResponse() {
        // Posted to the UI thread so the views may be changed whatever thread the model calls back
        // on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replacing the text ends the sending state set on the tap.
                binding.changeReleaseTvStatus.setText("send successfull");
                binding.changeReleaseProgressBar.setVisibility(View.GONE);
                // The success image shows beside the new status text; the failure path below shows
                // its own image instead.
                binding.changeReleaseImgSuccess.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void Model_update_data_onFailed() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.changeReleaseTvStatus.setText("send failed");
                binding.changeReleaseProgressBar.setVisibility(View.GONE);
                binding.changeReleaseImgFailed.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The other callbacks do not concern this dialog and are left empty.
     */
    @Override
    public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title, String release, String app_url, String release_note) { }

    public void Model_get_data_onFailed() { }

    @Override
    public void Model_upload_file_onProgress(int total, int progress) { }

    @Override
    public void Model_upload_file_onResponse() { }

    @Override
    public void Model_upload_file_onFailed() { }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() { }

    @Override
    public void Model_onFailed_news_from_jsoup() { }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() { }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRows) { }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> items) { }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> tableMatches) { }

    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> channels) { }

    @Override
    public void Controller_onLoss_channel_from_dir() { }
}
