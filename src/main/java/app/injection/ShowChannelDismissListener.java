/*
 * Dialog button listener that closes its dialog whichever button was pressed, so one instance can
 * serve any button.
 */
package app.injection;

import android.content.DialogInterface;

import com.example.sportik_kora.view.activitys.show_channel;

 public class ShowChannelDismissListener implements DialogInterface.OnClickListener {

    public final show_channel activity;

    public ShowChannelDismissListener(show_channel activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
