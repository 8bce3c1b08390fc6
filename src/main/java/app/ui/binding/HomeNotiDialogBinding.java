/*
 * Gives typed access to a dialog layout whose root is a CardView with two buttons, two text fields
 * and a progress bar. Instances come from inflate, which creates the layout and passes its root to
 * bind, or from bind called directly on an existing view. bind finds all five children by id in a
 * fixed order and throws on the first one missing, so every field of a constructed binding is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;

public final class HomeNotiDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button homeNotiDialogBtnSend;

  @NonNull
  public final Button homeNotiDialogBtnSendMovingText;

  @NonNull
  public final ProgressBar homeNotiDialogProgress;

  @NonNull
  public final EditText homeNotiDialogTxt;

  @NonNull
  public final EditText homeNotiDialogTxtMovingText;

  /**
   * Assigns the arguments without checking them; bind is the path that confirms each one was
   * found.
   */
  public HomeNotiDialogBinding(@NonNull CardView rootView,
      @NonNull Button homeNotiDialogBtnSend, @NonNull Button homeNotiDialogBtnSendMovingText,
      @NonNull ProgressBar homeNotiDialogProgress, @NonNull EditText homeNotiDialogTxt,
      @NonNull EditText homeNotiDialogTxtMovingText) {
    this.rootView = rootView;
    this.homeNotiDialogBtnSend = homeNotiDialogBtnSend;
    this.homeNotiDialogBtnSendMovingText = homeNotiDialogBtnSendMovingText;
    this.homeNotiDialogProgress = homeNotiDialogProgress;
    this.homeNotiDialogTxt = homeNotiDialogTxt;
    this.homeNotiDialogTxtMovingText = homeNotiDialogTxtMovingText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNotiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without any container's layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNotiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root view. Attaching happens only when
    // asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_send_home_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNotiDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The first null lookup exits the block with id naming that view. For example, if the progress
    // bar is missing, the two buttons were found, id holds R.id.home_noti_dialog_progress, and
    // neither text field is looked up.
    missingId: {
      id = R.id.home_noti_dialog_btn_send;
      Button homeNotiDialogBtnSend = rootView.findViewById(id);
      if (homeNotiDialogBtnSend == null) {
        break missingId;
      }

      id = R.id.home_noti_dialog_btn_send_moving_text;
      Button homeNotiDialogBtnSendMovingText = rootView.findViewById(id);
      if (homeNotiDialogBtnSendMovingText == null) {
        break missingId;
      }

      id = R.id.home_noti_dialog_progress;
      ProgressBar homeNotiDialogProgress = rootView.findViewById(id);
      if (homeNotiDialogProgress == null) {
        break missingId;
      }

      id = R.id.home_noti_dialog_txt;
      EditText homeNotiDialogTxt = rootView.findViewById(id);
      if (homeNotiDialogTxt == null) {
        break missingId;
      }

      id = R.id.home_noti_dialog_txt_moving_text;
      EditText homeNotiDialogTxtMovingText = rootView.findViewById(id);
      if (homeNotiDialogTxtMovingText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view is not a CardView, and only after
      // all five children were found.
      return new HomeNotiDialogBinding((CardView) rootView, homeNotiDialogBtnSend,
          homeNotiDialogBtnSendMovingText, homeNotiDialogProgress, homeNotiDialogTxt,
          homeNotiDialogTxtMovingText);
    }
    // getResourceName gives the package-qualified name, so the exception message names the missing
    // view by its layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
