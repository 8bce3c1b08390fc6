/*
 * Holds typed references to a dialog layout whose root is a CardView containing title and message
 * text fields, a send button, a progress bar, a status text and two ImageViews. inflate creates
 * the layout from its resource and passes the root to bind, and bind can also be called on a view
 * inflated elsewhere. The seven children are looked up by id in field order. The binding is built
 * only after all seven are found; otherwise an exception names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;

public final class SendNotificationDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button sendNotificationBtnSend;

  @NonNull
  public final EditText sendNotificationEditTextMessage;

  @NonNull
  public final EditText sendNotificationEditTextTitle;

  @NonNull
  public final ImageView sendNotificationImgFailed;

  @NonNull
  public final ImageView sendNotificationImgSuccess;

  @NonNull
  public final ProgressBar sendNotificationProgressBar;

  @NonNull
  public final TextView sendNotificationTvStatus;

  /**
   * Takes the views in field order. The two EditTexts share a type, as do the two ImageViews, so
   * swapping either pair still compiles and is not caught here.
   */
  public SendNotificationDialogBinding(@NonNull CardView rootView,
      @NonNull Button sendNotificationBtnSend,
      @NonNull EditText sendNotificationEditTextMessage,
      @NonNull EditText sendNotificationEditTextTitle,
      @NonNull ImageView sendNotificationImgFailed,
      @NonNull ImageView sendNotificationImgSuccess,
      @NonNull ProgressBar sendNotificationProgressBar, @NonNull TextView sendNotificationTvStatus) {
    this.rootView = rootView;
    this.sendNotificationBtnSend = sendNotificationBtnSend;
    this.sendNotificationEditTextMessage = sendNotificationEditTextMessage;
    this.sendNotificationEditTextTitle = sendNotificationEditTextTitle;
    this.sendNotificationImgFailed = sendNotificationImgFailed;
    this.sendNotificationImgSuccess = sendNotificationImgSuccess;
    this.sendNotificationProgressBar = sendNotificationProgressBar;
    this.sendNotificationTvStatus = sendNotificationTvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SendNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout parameters taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. The false flag stops the inflater from adding
    // the view and makes it return the root, and the explicit addView below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_send_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendNotificationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The first null result breaks to the error path. For example, if the success image is
    // missing, the first four lookups succeed, id holds R.id.send_notification_img_success, and
    // the progress bar and status text are never searched for.
    missingId: {
      id = R.id.send_notification_btn_send;
      Button sendNotificationBtnSend = rootView.findViewById(id);
      if (sendNotificationBtnSend == null) {
        break missingId;
      }

      id = R.id.send_notification_editText_message;
      EditText sendNotificationEditTextMessage = rootView.findViewById(id);
      if (sendNotificationEditTextMessage == null) {
        break missingId;
      }

      id = R.id.send_notification_editText_title;
      EditText sendNotificationEditTextTitle = rootView.findViewById(id);
      if (sendNotificationEditTextTitle == null) {
        break missingId;
      }

      id = R.id.send_notification_img_failed;
      ImageView sendNotificationImgFailed = rootView.findViewById(id);
      if (sendNotificationImgFailed == null) {
        break missingId;
      }

      id = R.id.send_notification_img_success;
      ImageView sendNotificationImgSuccess = rootView.findViewById(id);
      if (sendNotificationImgSuccess == null) {
        break missingId;
      }

      id = R.id.send_notification_progressBar;
      ProgressBar sendNotificationProgressBar = rootView.findViewById(id);
      if (sendNotificationProgressBar == null) {
        break missingId;
      }

      id = R.id.send_notification_tv_status;
      TextView sendNotificationTvStatus = rootView.findViewById(id);
      if (sendNotificationTvStatus == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a CardView raises
      // ClassCastException instead of the missing-view error.
      return new SendNotificationDialogBinding((CardView) rootView, sendNotificationBtnSend,
          sendNotificationEditTextMessage, sendNotificationEditTextTitle, sendNotificationImgFailed,
          sendNotificationImgSuccess, sendNotificationProgressBar, sendNotificationTvStatus);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
