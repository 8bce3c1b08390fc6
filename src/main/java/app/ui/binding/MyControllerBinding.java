/*
 * Ties the LinearLayout root of one controller screen to five clickable rows, each a
 * RelativeLayout, and to an upload group made of a card, a button, a progress bar and two texts.
 * Callers get a binding from one of the two inflate methods, which inflate the layout and hand the
 * root to bind, or they call bind on a view they already hold. bind looks up all ten views by id
 * in a fixed order and creates the binding only after every one is found. The first missing view
 * stops the process with a NullPointerException that names its id, so no binding is returned with
 * a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;

/**
 * Fields are final and set once, so each binding refers to one inflated tree; a new inflate call
 * returns a separate binding with separate views.
 */
public final class MyControllerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout myControllerRelativeAddCarrierChannel;

  @NonNull
  public final RelativeLayout myControllerRelativeChangeRelease;

  @NonNull
  public final RelativeLayout myControllerRelativeHomeNotification;

  @NonNull
  public final RelativeLayout myControllerRelativeSendNotification;

  @NonNull
  public final RelativeLayout myControllerRelativeUploadFile;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final CardView uploadCardView;

  @NonNull
  public final ProgressBar uploadProgressBar;

  @NonNull
  public final TextView uploadTvIncrement;

  @NonNull
  public final TextView uploadTvTitle;

  public MyControllerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout myControllerRelativeAddCarrierChannel,
      @NonNull RelativeLayout myControllerRelativeChangeRelease,
      @NonNull RelativeLayout myControllerRelativeHomeNotification,
      @NonNull RelativeLayout myControllerRelativeSendNotification,
      @NonNull RelativeLayout myControllerRelativeUploadFile, @NonNull Button uploadBtn,
      @NonNull CardView uploadCardView, @NonNull ProgressBar uploadProgressBar,
      @NonNull TextView uploadTvIncrement, @NonNull TextView uploadTvTitle) {
    this.rootView = rootView;
    this.myControllerRelativeAddCarrierChannel = myControllerRelativeAddCarrierChannel;
    this.myControllerRelativeChangeRelease = myControllerRelativeChangeRelease;
    this.myControllerRelativeHomeNotification = myControllerRelativeHomeNotification;
    this.myControllerRelativeSendNotification = myControllerRelativeSendNotification;
    this.myControllerRelativeUploadFile = myControllerRelativeUploadFile;
    this.uploadBtn = uploadBtn;
    this.uploadCardView = uploadCardView;
    this.uploadProgressBar = uploadProgressBar;
    this.uploadTvIncrement = uploadTvIncrement;
    this.uploadTvTitle = uploadTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout that bind cast from its argument, keeping its concrete type.
    return rootView;
  }

  @NonNull
  public static MyControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; a non-null parent only contributes layout params,
    // and the optional attach happens by hand below.
    View root = inflater.inflate(R.layout.activity_my_controller, parent, false);
    if (attachToParent) {
      // Precondition: parent may be null only when attachToParent is false; otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyControllerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A null from any lookup breaks out of this block to the throw, and id keeps the failing id;
    // for example, with the five rows and upload_btn present but upload_cardView missing, the
    // message names upload_cardView.
    missingId: {
      id = R.id.myController_relative_add_carrier_channel;
      RelativeLayout myControllerRelativeAddCarrierChannel = rootView.findViewById(id);
      if (myControllerRelativeAddCarrierChannel == null) {
        break missingId;
      }

      id = R.id.myController_relative_change_release;
      RelativeLayout myControllerRelativeChangeRelease = rootView.findViewById(id);
      if (myControllerRelativeChangeRelease == null) {
        break missingId;
      }

      id = R.id.myController_relative_home_notification;
      RelativeLayout myControllerRelativeHomeNotification = rootView.findViewById(id);
      if (myControllerRelativeHomeNotification == null) {
        break missingId;
      }

      id = R.id.myController_relative_send_notification;
      RelativeLayout myControllerRelativeSendNotification = rootView.findViewById(id);
      if (myControllerRelativeSendNotification == null) {
        break missingId;
      }

      id = R.id.myController_relative_upload_file;
      RelativeLayout myControllerRelativeUploadFile = rootView.findViewById(id);
      if (myControllerRelativeUploadFile == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      // The five rows are checked before the upload views, so if both kinds are missing the error
      // names a row.
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.upload_cardView;
      CardView uploadCardView = rootView.findViewById(id);
      if (uploadCardView == null) {
        break missingId;
      }

      id = R.id.upload_progressBar;
      ProgressBar uploadProgressBar = rootView.findViewById(id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.upload_tv_increment;
      TextView uploadTvIncrement = rootView.findViewById(id);
      if (uploadTvIncrement == null) {
        break missingId;
      }

      id = R.id.upload_tv_title;
      TextView uploadTvTitle = rootView.findViewById(id);
      if (uploadTvTitle == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException instead of the missing-view error if
      // bind received a view that is not a LinearLayout.
      return new MyControllerBinding((LinearLayout) rootView, myControllerRelativeAddCarrierChannel,
          myControllerRelativeChangeRelease, myControllerRelativeHomeNotification,
          myControllerRelativeSendNotification, myControllerRelativeUploadFile, uploadBtn,
          uploadCardView, uploadProgressBar, uploadTvIncrement, uploadTvTitle);
    }
    // Resolves the failing numeric id to its package:type/entry name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
