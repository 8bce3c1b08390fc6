/*
 * Binds the fragment_suggestions layout, whose root is a CoordinatorLayout, to typed fields for
 * its title image, success and failure images, status text, app bar, send button, text input,
 * progress bar, two titles and two description texts. inflate builds the tree without letting the
 * inflater attach it, adds it to a parent by hand when asked, then passes the root to bind. bind
 * checks the twelve required children in a fixed order and returns a holder only when all are
 * found; otherwise it throws naming the first one absent. The root fills both rootView and
 * suggestionsCoordinator, so those fields refer to one view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SuggestionsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView matchesTitleImage;

  @NonNull
  public final ImageView suggestionImageFailed;

  @NonNull
  public final ImageView suggestionImageSuccess;

  @NonNull
  public final TextView suggestionTvErrorOrSuccessSend;

  @NonNull
  public final AppBarLayout suggestionsAppbar;

  @NonNull
  public final Button suggestionsBtnSend;

  /**
   * Not a separate child: bind casts the root into this field, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout suggestionsCoordinator;

  @NonNull
  public final EditText suggestionsEditText;

  @NonNull
  public final ProgressBar suggestionsProgressBar;

  @NonNull
  public final TextView suggestionsTitle1;

  @NonNull
  public final TextView suggestionsTitle2;

  @NonNull
  public final TextView suggestionsTvDescripe1;

  @NonNull
  public final TextView suggestionsTvDescripe2;

  public SuggestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView matchesTitleImage, @NonNull ImageView suggestionImageFailed,
      @NonNull ImageView suggestionImageSuccess,
      @NonNull TextView suggestionTvErrorOrSuccessSend, @NonNull AppBarLayout suggestionsAppbar,
      @NonNull Button suggestionsBtnSend, @NonNull CoordinatorLayout suggestionsCoordinator,
      @NonNull EditText suggestionsEditText, @NonNull ProgressBar suggestionsProgressBar,
      @NonNull TextView suggestionsTitle1, @NonNull TextView suggestionsTitle2,
      @NonNull TextView suggestionsTvDescripe1, @NonNull TextView suggestionsTvDescripe2) {
    this.rootView = rootView;
    this.matchesTitleImage = matchesTitleImage;
    this.suggestionImageFailed = suggestionImageFailed;
    this.suggestionImageSuccess = suggestionImageSuccess;
    this.suggestionTvErrorOrSuccessSend = suggestionTvErrorOrSuccessSend;
    this.suggestionsAppbar = suggestionsAppbar;
    this.suggestionsBtnSend = suggestionsBtnSend;
    this.suggestionsCoordinator = suggestionsCoordinator;
    this.suggestionsEditText = suggestionsEditText;
    this.suggestionsProgressBar = suggestionsProgressBar;
    this.suggestionsTitle1 = suggestionsTitle1;
    this.suggestionsTitle2 = suggestionsTitle2;
    this.suggestionsTvDescripe1 = suggestionsTvDescripe1;
    this.suggestionsTvDescripe2 = suggestionsTvDescripe2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, which bind needs;
    // the optional attach follows by hand, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each step stores its id before searching, so the failure path always names the view being
    // sought. Example: if both suggestions_btn_send and suggestions_edit_text are missing,
    // checking stops at suggestions_btn_send and only that name reaches the message; later
    // children are never looked up.
    missingId: {
      id = R.id.matches_title_image;
      ImageView matchesTitleImage = rootView.findViewById(id);
      if (matchesTitleImage == null) {
        break missingId;
      }

      // The success and failure images and the status text are all required; a layout lacking any
      // one of them cannot be bound.
      id = R.id.suggestion_image_failed;
      ImageView suggestionImageFailed = rootView.findViewById(id);
      if (suggestionImageFailed == null) {
        break missingId;
      }

      id = R.id.suggestion_image_success;
      ImageView suggestionImageSuccess = rootView.findViewById(id);
      if (suggestionImageSuccess == null) {
        break missingId;
      }

      id = R.id.suggestion_tv_error_or_success_send;
      TextView suggestionTvErrorOrSuccessSend = rootView.findViewById(id);
      if (suggestionTvErrorOrSuccessSend == null) {
        break missingId;
      }

      id = R.id.suggestions_appbar;
      AppBarLayout suggestionsAppbar = rootView.findViewById(id);
      if (suggestionsAppbar == null) {
        break missingId;
      }

      id = R.id.suggestions_btn_send;
      Button suggestionsBtnSend = rootView.findViewById(id);
      if (suggestionsBtnSend == null) {
        break missingId;
      }

      // No lookup here, so id still holds suggestions_btn_send; a root of any type other than
      // CoordinatorLayout throws ClassCastException, not the missing-view error.
      CoordinatorLayout suggestionsCoordinator = (CoordinatorLayout) rootView;

      id = R.id.suggestions_edit_text;
      EditText suggestionsEditText = rootView.findViewById(id);
      if (suggestionsEditText == null) {
        break missingId;
      }

      id = R.id.suggestions_progressBar;
      ProgressBar suggestionsProgressBar = rootView.findViewById(id);
      if (suggestionsProgressBar == null) {
        break missingId;
      }

      id = R.id.suggestions_title1;
      TextView suggestionsTitle1 = rootView.findViewById(id);
      if (suggestionsTitle1 == null) {
        break missingId;
      }

      id = R.id.suggestions_title2;
      TextView suggestionsTitle2 = rootView.findViewById(id);
      if (suggestionsTitle2 == null) {
        break missingId;
      }

      id = R.id.suggestions_tv_descripe1;
      TextView suggestionsTvDescripe1 = rootView.findViewById(id);
      if (suggestionsTvDescripe1 == null) {
        break missingId;
      }

      id = R.id.suggestions_tv_descripe2;
      TextView suggestionsTvDescripe2 = rootView.findViewById(id);
      if (suggestionsTvDescripe2 == null) {
        break missingId;
      }

      // Only reached once all twelve lookups have returned non-null, so every field of the new
      // holder is set.
      return new SuggestionsBinding((CoordinatorLayout) rootView, matchesTitleImage,
          suggestionImageFailed, suggestionImageSuccess, suggestionTvErrorOrSuccessSend,
          suggestionsAppbar, suggestionsBtnSend, suggestionsCoordinator, suggestionsEditText,
          suggestionsProgressBar, suggestionsTitle1, suggestionsTitle2, suggestionsTvDescripe1,
          suggestionsTvDescripe2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
