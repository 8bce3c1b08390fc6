/*
 * Robolectric tests for the contact-us screen of the home activity, which mails the typed text.
 * setUp opens the screen through the navigation menu. send() types the text, taps send, confirms
 * the dialog and waits for the success or failure icon. One test runs a local GreenMail SMTP
 * server and checks the received mail and the cleared form. The other checks the empty-text toast
 * and a failed send with no server running.
 */
package app.sports.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Rows.text;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.example.sportik_kora.R;
import com.example.sportik_kora.view.activitys.home;
import com.google.android.material.navigation.NavigationView;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import javax.mail.internet.MimeMessage;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.Host;
import standin.StandInRule;
import standin.Wait;

@RunWith(RobolectricTestRunner.class)
public class ContactUsJobTest {
    @Rule public final StandInRule standIns = new StandInRule();
    private home home;

    @Before
    public void setUp() {
        Host.installProviders();
        // setup() takes the activity through create, start and resume, so its views exist before
        // the menu item is invoked.
        home = Robolectric.buildActivity(home.class).setup().get();
        ((NavigationView) home.findViewById(R.id.home_navigation)).getMenu().performIdentifierAction(R.id.menu_navigation_contact_us, 0);
        // Idling the main looper runs the work the menu action queued, so the contact-us views can
        // be found by id.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text, taps send and, when the confirm dialog comes, its send button; waits for the outcome icon. */
    private void send(String typed, int outcome) throws InterruptedException {
        ((EditText) home.findViewById(R.id.suggestions_edit_text)).setText(typed);
        // If this click shows no dialog, getLatestDialog returns null and the next line fails with
        // a NullPointerException.
        home.findViewById(R.id.suggestions_btn_send).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The result of Wait.until is asserted, so reaching the 20000 ms limit fails the test
        // instead of passing silently.
        assertTrue(Wait.until(() -> home.findViewById(outcome).getVisibility() == View.VISIBLE, 20000));
    }

    @Test
    public void typedTextIsMailedWithTheCodesLogin() throws Exception {
        GreenMail mail = new GreenMail(new ServerSetup(587, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        // Registers the sender account the code is expected to log in with.
        mail.setUser("sender@mail.example", "sender@mail.example", "PASSWORD_PLACEHOLDER");
        mail.start();
        try {
            send("Please add the Sudan league", R.id.suggestion_image_success);
            MimeMessage[] got = mail.getReceivedMessages();
            // Exactly one message means the confirmed send went out once.
            assertEquals(1, got.length);
            assertEquals("Message from sportik", got[0].getSubject());
            assertEquals("recipient@mail.example", got[0].getAllRecipients()[0].toString());
            assertEquals("Please add the Sudan league", GreenMailUtil.getBody(got[0]).trim());
        } finally {
            // Stopping in finally frees port 587 even when an assertion fails. The other test
            // relies on no server listening there.
            mail.stop();
        }
        assertEquals(home.getString(R.string.report_dialog_tv_sending_successfully), text(home.getWindow().getDecorView(), R.id.suggestion_tv_error_or_success_send));
        assertEquals("", text(home.getWindow().getDecorView(), R.id.suggestions_edit_text));
        // After a successful send the text is cleared and send is disabled; the failure test
        // expects the opposite.
        assertFalse(home.findViewById(R.id.suggestions_btn_send).isEnabled());
    }

    @Test
    public void emptyTextAsksToWriteAndAFailedSendKeepsTheText() throws Exception {
        // The edit text is still empty here, so the click must only warn.
        home.findViewById(R.id.suggestions_btn_send).performClick();
        assertEquals("write something", ShadowToast.getTextOfLatestToast());
        // Null proves the empty-text click opened no confirm dialog, because no dialog was shown
        // earlier in this test.
        assertNull(ShadowDialog.getLatestDialog());

        // no mail server listening: the code shows the exception's text
        send("Live scores please", R.id.suggestion_image_failed);
        // The shown text is the exception's message, so only a fragment of it is matched.
        assertTrue(text(home.getWindow().getDecorView(), R.id.suggestion_tv_error_or_success_send).contains("Couldn't connect to host"));
        assertEquals("Live scores please", text(home.getWindow().getDecorView(), R.id.suggestions_edit_text));
        assertTrue(home.findViewById(R.id.suggestions_btn_send).isEnabled());
    }
}
