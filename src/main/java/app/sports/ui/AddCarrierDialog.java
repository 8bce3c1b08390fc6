/*
 * A dialog that lets the user add a team-and-channel entry or clear all such entries through a
 * SportsModel, which reports results back through the DataCallbacks methods. onCreateDialog
 * creates the model with this fragment as its callback target, inflates the layout and wires two
 * buttons. Each click reopens the Firebase connection, shows the progress indicator, then starts
 * the model request. The add path reports through Model_update_data_onResponse/onFailed and the
 * clear path through Model_upload_file_onResponse/onFailed, judging by their messages. Both pairs
 * hide the progress indicator and show a toast. The remaining callbacks are left empty.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.sports.DataCallbacks;
import app.sports.model.SportsModel;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;
import app.ui.binding.AddCarrierChannelDialogBinding;

import com.google.firebase.database.FirebaseDatabase;

import java.io.IOException;
import java.util.List;

/**
 * Acts as its own DataCallbacks so the model it creates can report straight back to this dialog.
 */
public class AddCarrierDialog extends DialogFragment implements DataCallbacks {
    /**
     * Set in onCreateDialog; every callback reads it, so callbacks assume the dialog was created
     * first.
     */
    public AddCarrierChannelDialogBinding binding;
    // Kept for the result toasts, which may come after the dialog was dismissed.
    public Activity activity;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A new model is made each time the dialog is built, and both click lambdas capture this
        // one instance.
        SportsModel model = new SportsModel(this);
        activity = getActivity();
        // Inflated with no parent because the AlertDialog, not a container, hosts the root view.
        binding = AddCarrierChannelDialogBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        Dialog dialog = new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
        // Clears the window's default background so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.addCarrierBtnAdd.setOnClickListener((view) -> {
            // MatchesFragment takes the database offline after its read, so the connection is
            // brought back online before each request.
            FirebaseDatabase.getInstance().goOnline();
            // Stays visible until one of the result callbacks sets it back to GONE.
            binding.addCarrierProgress.setVisibility(View.VISIBLE);
            // The field texts are passed as typed; no check for empty input is made here.
            model.add_carrier_channel(binding.addCarrierTeam.getText().toString(), binding.addCarrierChannel.getText().toString());
        });
        binding.addCarrierBtnClear.setOnClickListener((view) -> {
            FirebaseDatabase.getInstance().goOnline();
            binding.addCarrierProgress.setVisibility(View.VISIBLE);
            // Takes no input; the model decides what "all" covers.
            model.delete_all_carrier_channels();
        });
        return dialog;
    }

    @Override
    public void Model_update_data_onResponse() {
        // Uses the stored activity rather than getActivity(), since the toast may run after
        // dismissal.
        binding.addCarrierProgress.setVisibility(View.GONE);
        Toast.makeText(activity, "seccessfull", Toast.LENGTH_LONG).show();
    }

    @Override
    public void Model_update_data_onFailed() {
        binding.addCarrierProgress.setVisibility(View.GONE);
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show();
    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> tableMatches) {

    }

    @Override
    public void Model_upload_file_onProgress(int total, int progress) {

    }

    @Override
    public void Model_upload_file_onResponse() {
        // delete intirly
        binding.addCarrierProgress.setVisibility(View.GONE);
        // Despite the upload_file name, this pair reports the result of the clear button's delete
        // request.
        Toast.makeText(activity, " deleted successfully", Toast.LENGTH_LONG).show();
    }

    @Override
    public void Model_upload_file_onFailed() {
        binding.addCarrierProgress.setVisibility(View.GONE);
        Toast.makeText(activity, "failed delete", Toast.LENGTH_LONG).show();
    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> newsList) {

    }

    @Override
    public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title, String release, String app_url, String release_note) throws IOException {

    }

    public void Model_get_data_onFailed() {

    }

    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> channels) {

    }

    @Override
    public void Controller_onLoss_channel_from_dir() {

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

    }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRows) {

    }
}
