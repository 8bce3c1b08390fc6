/*
 * Wraps the root card of one inflated layout together with the eight widgets found inside it: a
 * send button, three text inputs, success and failure images, a progress bar and a status text.
 * Both inflate methods end in bind, and a caller that already holds the inflated view can call
 * bind directly. bind resolves every widget by id and passes them to the constructor, and all
 * fields are final, so one binding keeps pointing at the same views for as long as it lives. If
 * any widget is absent, no binding is built and a NullPointerException names that id.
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

public final class ChangeReleaseDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button changeReleaseBtnSend;

  @NonNull
  public final EditText changeReleaseEditTextAppUrl;

  @NonNull
  public final EditText changeReleaseEditTextRelease;

  @NonNull
  public final EditText changeReleaseEditTextReleaseNote;

  @NonNull
  public final ImageView changeReleaseImgFailed;

  @NonNull
  public final ImageView changeReleaseImgSuccess;

  @NonNull
  public final ProgressBar changeReleaseProgressBar;

  @NonNull
  public final TextView changeReleaseTvStatus;

  public ChangeReleaseDialogBinding(@NonNull CardView rootView, @NonNull Button changeReleaseBtnSend,
      @NonNull EditText changeReleaseEditTextAppUrl,
      @NonNull EditText changeReleaseEditTextRelease,
      @NonNull EditText changeReleaseEditTextReleaseNote,
      @NonNull ImageView changeReleaseImgFailed, @NonNull ImageView changeReleaseImgSuccess,
      @NonNull ProgressBar changeReleaseProgressBar, @NonNull TextView changeReleaseTvStatus) {
    this.rootView = rootView;
    this.changeReleaseBtnSend = changeReleaseBtnSend;
    this.changeReleaseEditTextAppUrl = changeReleaseEditTextAppUrl;
    this.changeReleaseEditTextRelease = changeReleaseEditTextRelease;
    this.changeReleaseEditTextReleaseNote = changeReleaseEditTextReleaseNote;
    this.changeReleaseImgFailed = changeReleaseImgFailed;
    this.changeReleaseImgSuccess = changeReleaseImgSuccess;
    this.changeReleaseProgressBar = changeReleaseProgressBar;
    this.changeReleaseTvStatus = changeReleaseTvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // This is the same CardView that bind cast from its argument, returned with its concrete type,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ChangeReleaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeReleaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies the layout
    // params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_change_release_dialog, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeReleaseDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block past the return, leaving id set to the
    // id that failed; for example, if the views up to the images exist but the progress bar does
    // not, id equals R.id.change_release_progressBar at the throw.
    missingId: {
      id = R.id.change_release_btn_send;
      Button changeReleaseBtnSend = rootView.findViewById(id);
      if (changeReleaseBtnSend == null) {
        break missingId;
      }

      id = R.id.change_release_editText_app_url;
      EditText changeReleaseEditTextAppUrl = rootView.findViewById(id);
      if (changeReleaseEditTextAppUrl == null) {
        break missingId;
      }

      id = R.id.change_release_editText_release;
      EditText changeReleaseEditTextRelease = rootView.findViewById(id);
      if (changeReleaseEditTextRelease == null) {
        break missingId;
      }

      id = R.id.change_release_editText_release_note;
      EditText changeReleaseEditTextReleaseNote = rootView.findViewById(id);
      if (changeReleaseEditTextReleaseNote == null) {
        break missingId;
      }

      id = R.id.change_release_img_failed;
      ImageView changeReleaseImgFailed = rootView.findViewById(id);
      if (changeReleaseImgFailed == null) {
        break missingId;
      }

      id = R.id.change_release_img_success;
      ImageView changeReleaseImgSuccess = rootView.findViewById(id);
      if (changeReleaseImgSuccess == null) {
        break missingId;
      }

      id = R.id.change_release_progressBar;
      ProgressBar changeReleaseProgressBar = rootView.findViewById(id);
      if (changeReleaseProgressBar == null) {
        break missingId;
      }

      id = R.id.change_release_tv_status;
      TextView changeReleaseTvStatus = rootView.findViewById(id);
      if (changeReleaseTvStatus == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, and it throws ClassCastException
      // rather than the missing-view error if the root is not a CardView.
      return new ChangeReleaseDialogBinding((CardView) rootView, changeReleaseBtnSend,
          changeReleaseEditTextAppUrl, changeReleaseEditTextRelease, changeReleaseEditTextReleaseNote,
          changeReleaseImgFailed, changeReleaseImgSuccess, changeReleaseProgressBar,
          changeReleaseTvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
