/*
 * Drives the admin screen myController end to end under Robolectric. setUp reaches it through
 * settings the way a user does, and each test then taps one entry and fills the dialog or file
 * picker it opens. Each test checks both what the screen shows and what StandInRule.read returns
 * for the database node afterwards. The StandInRule field is a JUnit rule, so it wraps every test.
 * The open and waitForToast helpers keep the tap, the main-looper flush and the toast polling in
 * one place.
 */
package com.example.sportik_kora.view.activitys;

import static standin.StandInRule.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.sports.ui.AddCarrierDialog;
import app.sports.ui.HomeNotificationDialog;
import app.sports.ui.ReleaseChangeDialog;
import app.sports.ui.SendNotificationDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.StandInRule;
import standin.Wait;

@RunWith(RobolectricTestRunner.class)
public class AdminJobTest {
    @Rule public final StandInRule standIns = new StandInRule();
    private myController admin;

    /** The admin screen opens only behind the settings password, as a user reaches it. */
    @Before
    public void setUp() {
        settings settings = Robolectric.buildActivity(settings.class).setup().get();
        // Exactly seven taps on the title make settings show the password dialog; SettingsJobTest
        // checks that six taps show nothing.
        for (int i = 0; i < 7; i++) settings.binding.settingsTvTitle.performClick();
        // Typing the activity's own Cpassword value keeps this setup working whatever that value
        // is.
        settings.securBinding.securControllerEditText.setText(settings.Cpassword);
        settings.securBinding.securControllerBtn.performClick();
        // The intent that settings started is passed to buildActivity, so myController runs with
        // exactly what the password check produced.
        admin = Robolectric.buildActivity(myController.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    /** Taps an entry of the admin screen and returns the dialog fragment it shows. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(View entry) {
        entry.performClick();
        // Flushing the main looper lets the fragment transaction started by the click run; without
        // it getFragments would still be empty and get(0) would throw.
        shadowOf(Looper.getMainLooper()).idle();
        // Relies on the shown dialog being the only fragment of the admin screen; the unchecked
        // cast lets each caller name its dialog type, and a wrong type fails with
        // ClassCastException where the result is assigned.
        return (T) admin.getSupportFragmentManager().getFragments().get(0);
    }


    private static void waitForToast(String text) throws InterruptedException {
        // The comparison is exact, so the expected text must match character for character,
        // including a leading space as in " deleted successfully"; 5000 is the limit given to
        // Wait.until.
        assertTrue(Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void pickedFileIsUploadedWithProgressAndNamedInTheDatabase() throws Exception {
        admin.binding.myControllerRelativeUploadFile.performClick();
        Intent pick = shadowOf(admin).getNextStartedActivityForResult().intent;
        // The picker must be started for a result, and the test keeps its intent because
        // receiveResult pairs the answer with that request.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File picked = new File(admin.getCacheDir(), "picked.m3u");
        // The three lines written here total 67 bytes in UTF-8 (8 + 28 + 31), and they are
        // returned through a file Uri, so the activity reads real content.
        Files.write(picked.toPath(), "#EXTM3U\n#EXTINF:-1,uploaded channel\nhttp://127.0.0.1/live/clip.mp4\n".getBytes(StandardCharsets.UTF_8));
        shadowOf(admin).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The progress card must be visible as soon as the result arrives, before the upload
        // completes.
        assertEquals(View.VISIBLE, admin.binding.uploadCardView.getVisibility());
        // The title text is the completion signal; the limit of 15000 is three times that of the
        // toast waits because the whole file has to be sent first.
        assertTrue(Wait.until(() -> "Upload Successfully".equals(admin.binding.uploadTvTitle.getText().toString()), 15000));
        assertEquals(100, admin.binding.uploadProgressBar.getProgress());
        assertEquals("100 %", admin.binding.uploadTvIncrement.getText().toString());

        DataSnapshot s = read("sportik");
        String name = s.child("filename").getValue(String.class);
        // The file name comes from the database, and that name both builds the expected public URL
        // and locates the stored copy under DIR.
        File stored = StandInRule.DIR.resolve("sites/127.0.0.1/files/" + name).toFile();
        try {
            assertEquals("http://127.0.0.1/files/" + name, s.child("m3u_file").getValue(String.class));
            // Equal lengths show the whole file arrived, so both sides should hold the same 67
            // bytes.
            assertEquals(picked.length(), stored.length());
        } finally {
            // The delete runs in finally so that a failed assertion does not leave the stored file
            // behind.
            stored.delete();
        }
    }

    @Test
    public void carrierChannelIsWrittenAndCleared() throws Exception {
        AddCarrierDialog dialog = open(admin.binding.myControllerRelativeAddCarrierChannel);
        dialog.binding.addCarrierTeam.setText("Red Lions");
        dialog.binding.addCarrierChannel.setText("mbc 1");
        dialog.binding.addCarrierBtnAdd.performClick();
        waitForToast("seccessfull");
        boolean found = false;
        // Every child is scanned because the test does not know the key the dialog wrote under; a
        // match needs team and channel in the same child.
        for (DataSnapshot c : read("carrier_channel").getChildren()) {
            found |= "Red Lions".equals(c.child("team").getValue(String.class))
                    && "mbc 1".equals(c.child("channel").getValue(String.class));
        }
        assertTrue(found);

        dialog.binding.addCarrierBtnClear.performClick();
        waitForToast(" deleted successfully");
        // The progress view must be GONE again once the delete answer has arrived.
        assertEquals(View.GONE, dialog.binding.addCarrierProgress.getVisibility());
        // An empty carrier_channel node yields an iterator whose hasNext is false, which proves
        // every entry was removed.
        assertFalse(read("carrier_channel").getChildren().iterator().hasNext());

        // closed before the answer comes, the dialog still shows its result
        dialog.binding.addCarrierBtnAdd.performClick();
        dialog.dismiss();
        // executePendingTransactions makes the dismissal take effect now instead of on a later
        // looper turn, so the fragment is gone before the add answer arrives.
        admin.getSupportFragmentManager().executePendingTransactions();
        waitForToast("seccessfull");
    }

    @Test
    public void noticeAndBannerButtonsSendTheirOwnFields() throws Exception {
        HomeNotificationDialog dialog = open(admin.binding.myControllerRelativeHomeNotification);
        dialog.binding.homeNotiDialogTxt.setText("Kick-off moved to nine");
        dialog.binding.homeNotiDialogTxtMovingText.setText("Derby tonight");
        dialog.binding.homeNotiDialogBtnSend.performClick();
        waitForToast("seccessfully");
        // closed before the answer comes, the dialog still shows its result
        int toasts = ShadowToast.shownToastCount();
        dialog.binding.homeNotiDialogBtnSendMovingText.performClick();
        dialog.dismiss();
        admin.getSupportFragmentManager().executePendingTransactions();
        assertTrue(Wait.until(() -> ShadowToast.shownToastCount() == toasts + 1, 5000));
        DataSnapshot s = read("sportik");
        assertEquals("Kick-off moved to nine", s.child("home_notify").getValue(String.class));
        // The two values sit under separate keys of sportik, which shows that each button wrote
        // only its own field.
        assertEquals("Derby tonight", s.child("moving_text").getValue(String.class));
    }

    @Test
    public void broadcastAndReleaseAreWritten() throws Exception {
        SendNotificationDialog send = open(admin.binding.myControllerRelativeSendNotification);
        send.binding.sendNotificationEditTextTitle.setText("Tonight");
        send.binding.sendNotificationEditTextMessage.setText("Final at eight");
        send.binding.sendNotificationBtnSend.performClick();
        assertTrue(Wait.until(() -> "send successfull".equals(send.binding.sendNotificationTvStatus.getText().toString()), 5000));
        // The dismissal matters because open returns the first fragment in the list; the looper
        // flush inside the next open removes this dialog before the release dialog is read.
        send.dismiss();

        ReleaseChangeDialog release = open(admin.binding.myControllerRelativeChangeRelease);
        release.binding.changeReleaseEditTextRelease.setText("2.0.0");
        release.binding.changeReleaseEditTextAppUrl.setText("https://timekora.com/app2/");
        release.binding.changeReleaseEditTextReleaseNote.setText("faster");
        release.binding.changeReleaseBtnSend.performClick();
        assertTrue(Wait.until(() -> "send successfull".equals(release.binding.changeReleaseTvStatus.getText().toString()), 5000));

        // All five values live under sportik, so one read confirms that the two dialogs wrote
        // separate keys without overwriting each other.
        DataSnapshot s = read("sportik");
        assertEquals("Tonight", s.child("title").getValue(String.class));
        assertEquals("Final at eight", s.child("message").getValue(String.class));
        assertEquals("2.0.0", s.child("release").getValue(String.class));
        assertEquals("https://timekora.com/app2/", s.child("app_url").getValue(String.class));
        assertEquals("faster", s.child("release_note").getValue(String.class));
    }
}
