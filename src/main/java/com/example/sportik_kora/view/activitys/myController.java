/*
 * Admin screen whose tiles open dialog fragments for carriers, home notifications, sent
 * notifications and release changes. An upload tile opens the system file picker. A picked file's
 * Uri goes to SportsModel.upload_file, and the model reports back through this activity's
 * DataCallbacks methods. Only the upload callbacks act: they switch to the UI thread to update the
 * progress bar, title and button. The other callbacks are empty here.
 */
package com.example.sportik_kora.view.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;
import app.sports.ui.AddCarrierDialog;
import app.sports.ui.HomeNotificationDialog;
import app.sports.ui.ReleaseChangeDialog;
import app.sports.ui.SendNotificationDialog;
import app.sports.DataCallbacks;
import app.sports.model.SportsModel;
import app.sports.model.SportsModelContract;
import app.ui.binding.MyControllerBinding;

import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

public class myController extends AppCompatActivity  implements DataCallbacks {

    public SportsModelContract mModel;
    public MyControllerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=MyControllerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The model is given this activity as the receiver of its DataCallbacks results.
        mModel=new SportsModel(this);

        onClick();


    }

    private void onClick() {
        binding.myControllerRelativeAddCarrierChannel.setOnClickListener(v -> new AddCarrierDialog().show(getSupportFragmentManager(), ""));

        binding.myControllerRelativeUploadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 1);
            }
        });

        binding.myControllerRelativeHomeNotification.setOnClickListener(view -> new HomeNotificationDialog().show(getSupportFragmentManager(), ""));

        // Only hides the upload card and changes the title; it does not start or stop an upload.
        binding.uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.uploadTvTitle.setText("Please waite ...");
                binding.uploadCardView.setVisibility(View.GONE);
            }
        });

        binding.myControllerRelativeSendNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SendNotificationDialog().show(getSupportFragmentManager(), "");
            }
        });

        binding.myControllerRelativeChangeRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ReleaseChangeDialog().show(getSupportFragmentManager(), "");
            }
        });

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the screen unchanged. On success the Firebase
        // Realtime Database client is put back online before the upload, and the button stays
        // hidden until a success or failure callback shows it again.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            FirebaseDatabase.getInstance().goOnline();
            Uri uri = data.getData();
            binding.uploadTvTitle.setText("Upload Progress ...");
            mModel.upload_file(uri);
            binding.uploadCardView.setVisibility(View.VISIBLE);
            binding.uploadBtn.setVisibility(View.GONE);

        }
    }

    /**
     * Left empty: this screen uses only the upload callbacks of DataCallbacks.
     */
    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> channels) {

    }

    @Override
    public void Controller_onLoss_channel_from_dir() {

    }

    @Override
    public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title, String release, String app_url, String release_note) {

    }

    public void Model_get_data_onFailed() {

    }

    @Override
    public void Model_update_data_onResponse() {

    }

    @Override
    public void Model_update_data_onFailed() {

    }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> list) {

    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> list) {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> list) {

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }

    @Override
    public void Model_upload_file_onResponse() {

        // runOnUiThread runs the block at once on the main thread or posts it there from any other
        // thread, so view changes always happen on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.uploadBtn.setVisibility(View.VISIBLE);
                binding.uploadTvTitle.setText("Upload Successfully");

            }
        });
    }

    @Override
    public void Model_upload_file_onProgress(int total, int progress) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Multiplying before dividing keeps integer precision: progress 500000 of total
                // 2000000 gives 50000000 / 2000000 = 25.
                binding.uploadProgressBar.setProgress(progress * 100 / total);
                // The label reads the value back from the bar, so it shows whatever the bar holds
                // after setProgress.
                binding.uploadTvIncrement.setText(binding.uploadProgressBar.getProgress() + " %");

            }
        });


    }

    @Override
    public void Model_upload_file_onFailed() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Brings the upload button back so another file can be picked after a failure.
                binding.uploadBtn.setVisibility(View.VISIBLE);
                binding.uploadTvTitle.setText("Failed Upload !");


            }
        });
    }


}
