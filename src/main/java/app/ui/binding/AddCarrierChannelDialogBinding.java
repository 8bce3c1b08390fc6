/*
 * Holds typed references to the views of a dialog layout whose root is a CardView containing two
 * buttons, two text fields and a progress bar. Callers get an instance either from inflate, which
 * creates the layout and passes its root to bind, or from bind on a view they inflated themselves.
 * bind finds every child by id before calling the constructor, so a binding either has all six
 * references set or is not created at all.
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

public final class AddCarrierChannelDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button addCarrierBtnAdd;

  @NonNull
  public final Button addCarrierBtnClear;

  @NonNull
  public final EditText addCarrierChannel;

  @NonNull
  public final ProgressBar addCarrierProgress;

  @NonNull
  public final EditText addCarrierTeam;

  /**
   * Only stores the arguments and checks nothing itself; bind is the path that confirms each view
   * was actually found in the layout.
   */
  public AddCarrierChannelDialogBinding(@NonNull CardView rootView,
      @NonNull Button addCarrierBtnAdd, @NonNull Button addCarrierBtnClear,
      @NonNull EditText addCarrierChannel, @NonNull ProgressBar addCarrierProgress,
      @NonNull EditText addCarrierTeam) {
    this.rootView = rootView;
    this.addCarrierBtnAdd = addCarrierBtnAdd;
    this.addCarrierBtnClear = addCarrierBtnClear;
    this.addCarrierChannel = addCarrierChannel;
    this.addCarrierProgress = addCarrierProgress;
    this.addCarrierTeam = addCarrierTeam;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCarrierChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCarrierChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false stops the
    // inflater from attaching, so the call returns the inflated root and not the parent. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_add_carrier_channel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCarrierChannelDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The lookups run in a fixed order, and the first null jumps out of the labelled block, past
    // the constructor. For example, if the clear button is absent, the add button was found, id
    // still holds R.id.add_carrier_btn_clear, and neither text field nor the progress bar is
    // searched for.
    missingId: {
      id = R.id.add_carrier_btn_add;
      Button addCarrierBtnAdd = rootView.findViewById(id);
      if (addCarrierBtnAdd == null) {
        break missingId;
      }

      id = R.id.add_carrier_btn_clear;
      Button addCarrierBtnClear = rootView.findViewById(id);
      if (addCarrierBtnClear == null) {
        break missingId;
      }

      id = R.id.add_carrier_channel;
      EditText addCarrierChannel = rootView.findViewById(id);
      if (addCarrierChannel == null) {
        break missingId;
      }

      id = R.id.add_carrier_progress;
      ProgressBar addCarrierProgress = rootView.findViewById(id);
      if (addCarrierProgress == null) {
        break missingId;
      }

      id = R.id.add_carrier_team;
      EditText addCarrierTeam = rootView.findViewById(id);
      if (addCarrierTeam == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a CardView, and
      // this only happens after all five children were found.
      return new AddCarrierChannelDialogBinding((CardView) rootView, addCarrierBtnAdd,
          addCarrierBtnClear, addCarrierChannel, addCarrierProgress, addCarrierTeam);
    }
    // getResourceName turns the integer id into its package-qualified resource name, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
