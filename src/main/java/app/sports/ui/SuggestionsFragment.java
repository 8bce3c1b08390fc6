/*
 * Screen where the user types a suggestion and sends it by email. The send button checks that
 * there is text and then opens a confirmation dialog. Confirming calls send_message, which
 * switches the views to a sending state, builds and sends an SMTP message on a new thread, and
 * posts success or failure back to the UI thread. onCreateView sets up the activity, binding,
 * language and theme that these later steps depend on.
 */
package app.sports.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.sportik_kora.R;

import app.channel.presenter.ChannelPresenter;
import app.ui.binding.SuggestionsBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class SuggestionsFragment extends Fragment {

    /**
     * binding and activity are set only in onCreateView, so send_message and show_dialog must not
     * run before it.
     */
    public SuggestionsBinding binding;
    public Configuration configuration;
    public Activity activity;

    public SharedPreferences sharedPreferences;

    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public SuggestionsFragment() {
        // Utils.getApp supplies the application, so both values are built without needing the
        // hosting activity.
        this(AppProvidersModule.get_sharedPref(Utils.getApp()), AppProvidersModule.get_configration(Utils.getApp()));
    }

    /**
     * The two values are only stored here; onCreateView later passes them to the presenter for the
     * language and the theme.
     */
    public SuggestionsFragment(SharedPreferences sharedPreferences,
                                Configuration configuration) {

        this.sharedPreferences = sharedPreferences;
        this.configuration = configuration;
    }


    private void send_message() {

        // Before the network call the views switch to a sending state: the spinner is shown, the
        // failure icon is hidden, the status text is set, and the button is disabled so a second
        // tap cannot start a second send.
        binding.suggestionsProgressBar.setVisibility(View.VISIBLE);

        binding.suggestionImageFailed.setVisibility(View.GONE);
        binding.suggestionTvErrorOrSuccessSend.
                setText(activity.getResources().getString(R.string.report_dialog_tv_sending));
        binding.suggestionTvErrorOrSuccessSend.setVisibility(View.VISIBLE);
        binding.suggestionsBtnSend.setEnabled(false);

        // Transport.send blocks on the network, which Android does not allow on the main thread.
        // The send therefore runs on a new thread, and every view update after it is posted
        // through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The settings require a login and ask JavaMail to upgrade the plain connection on
                // port 587 with STARTTLS when the server offers it.
                Properties properties = new Properties();
                properties.put("mail.smtp.auth", "true");
                properties.put("mail.smtp.starttls.enable", "true");
                properties.put("mail.smtp.host", "smtp-mail.outlook.com");
                properties.put("mail.smtp.port", "587");

                // The Authenticator hands over the login only when the session asks for it during
                // sending.
                Session session = Session.getInstance(properties, new Authenticator() {
                    @Override
                    public PasswordAuthentication getPasswordAuthentication() {
                        return new PasswordAuthentication("sender@mail.example",
                                "PASSWORD_PLACEHOLDER");
                    }
                });
                // debug output would include the SMTP login
                session.setDebug(false);
                MimeMessage message = new MimeMessage(session);
                try {
                    message.setFrom(new InternetAddress("sender@mail.example"));
                    message.setRecipient(Message.RecipientType.TO,
                            new InternetAddress("recipient@mail.example"));
                    message.setSubject("Message from sportik");
                    // The body is the text field's content as read at send time; the subject and
                    // both addresses are fixed.
                    message.setText(binding.suggestionsEditText.getText().toString());
                    Transport.send(message);

                    // On success the text box is cleared and the send button stays disabled.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.suggestionsProgressBar.setVisibility(View.GONE);
                            binding.suggestionTvErrorOrSuccessSend
                                    .setText(activity.getResources().getString(R.string.report_dialog_tv_sending_successfully));
                            binding.suggestionImageSuccess.setVisibility(View.VISIBLE);
                            binding.suggestionsEditText.setText("");

                        }

                    });

                } catch (MessagingException e) {
                    e.printStackTrace();

                    // On failure the send button is re-enabled so the user can retry. The typed
                    // text is kept, and the failure message is followed by the error's own text.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            binding.suggestionsBtnSend.setEnabled(true);
                            binding.suggestionsProgressBar.setVisibility(View.GONE);
                            binding.suggestionTvErrorOrSuccessSend.setText(activity.getResources().getString(R.string.report_dialog_tv_failed_sending));
                            // The concatenation uses the exception's toString, so the class name
                            // appears before the message.
                            binding.suggestionTvErrorOrSuccessSend.append("\n" + e);
                            binding.suggestionImageFailed.setVisibility(View.VISIBLE);

                        }
                    });

                }
                return;
            }
        }).start();


    }

    /**
     * Asks for confirmation before sending. setCancelable(false) means that pressing back or
     * tapping outside does not close the dialog, so only Send or Cancel ends it, and only Send
     * calls send_message.
     */
    private void show_dialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        String sendLabel = activity.getResources().getString(R.string.report_dialog_button_send);

        DialogInterface.OnClickListener sendListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                send_message();
            }
        };
        String cancelLabel = activity.getResources().getString(R.string.report_dialog_button_cancel);

        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };


        builder.setMessage(R.string.report_dialog_message).setPositiveButton(sendLabel, sendListener)
                .setNegativeButton(cancelLabel, cancelListener).setCancelable(false);

        builder.create().show();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        activity = getActivity();

        // The presenter uses the activity stored just above. set_language runs before the layout
        // is inflated, while the theme call must come after inflation because it takes views from
        // the binding.
        ChannelPresenter presenter = new ChannelPresenter(null);

        presenter.set_language(activity, sharedPreferences, configuration);

        binding =
                SuggestionsBinding.inflate(inflater, container, false);

        presenter.set_theme_for_news_and_suggestions(activity, sharedPreferences
                , binding.suggestionsCoordinator,
                binding.suggestionsAppbar,
                binding.suggestionsTitle1,
                binding.suggestionsTitle2,
                binding.suggestionsBtnSend,
                binding.suggestionsTvDescripe1,
                binding.suggestionsTvDescripe2);

        binding.suggestionsBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the length is checked: an empty box shows a toast and sends nothing, while
                // a single space (length 1) still opens the dialog.
                if (binding.suggestionsEditText.getText().toString().length() > 0) {
                    show_dialog();
                } else {
                    Toast.makeText(activity, "write something", Toast.LENGTH_SHORT).show();
                }

            }
        });

        return binding.getRoot();
    }
}
