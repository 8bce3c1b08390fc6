/*
 * Inflates or wraps the secur_controller_dialog layout and holds its card root, button and edit
 * text as final fields. Both inflate overloads build the view tree and pass it to bind, which
 * checks the button, then the edit text, and constructs the holder only when both are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.sportik_kora.R;

public final class SecurControllerDialogBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button securControllerBtn;

  @NonNull
  public final EditText securControllerEditText;

  public SecurControllerDialogBinding(@NonNull CardView rootView,
      @NonNull Button securControllerBtn, @NonNull EditText securControllerEditText) {
    this.rootView = rootView;
    this.securControllerBtn = securControllerBtn;
    this.securControllerEditText = securControllerEditText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurControllerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag only decides whether the root is added to the parent; the inflater itself
   * never attaches, so the layout's root is what bind receives.
   */
  @NonNull
  public static SecurControllerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secur_controller_dialog, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurControllerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.secur_controller_btn;
      Button securControllerBtn = rootView.findViewById(id);
      if (securControllerBtn == null) {
        break missingId;
      }

      // Reassigning id before this lookup makes a missing edit text report its own ID, not the
      // button's.
      id = R.id.secur_controller_editText;
      EditText securControllerEditText = rootView.findViewById(id);
      if (securControllerEditText == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException here instead of the
      // missing-view error.
      return new SecurControllerDialogBinding((CardView) rootView, securControllerBtn,
          securControllerEditText);
    }
    // Reached only by a break; if both children are absent, the button's ID is named because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
