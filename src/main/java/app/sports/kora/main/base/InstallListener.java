package app.sports.kora.main.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.sportik_kora.view.activitys.show_channel;

 /**
  * Dialog button handler that opens the store page of the Web Video Cast app, so it can be
  * installed when casting finds it missing.
  */
 public class InstallListener implements DialogInterface.OnClickListener {

    public final show_channel activity;

    public InstallListener(show_channel activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
        activity.startActivity(intent);
    }

}
