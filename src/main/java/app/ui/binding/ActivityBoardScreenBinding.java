/*
 * Ties the board screen layout to typed fields. inflate builds the view tree, bind looks up a done
 * button and ten radio buttons by id, and the constructor stores them. The lookups run in a fixed
 * order and stop at the first missing view, which becomes an exception naming that id. The root
 * must be a NestedScrollView, because bind casts it without a check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;

public final class ActivityBoardScreenBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot for use as the screen's content view.
   */
  public final NestedScrollView rootView;

  public final Button boardScreenBtnDone;

  public final RadioButton boardScreenRadioAlgeria;

  public final RadioButton boardScreenRadioArabic;

  public final RadioButton boardScreenRadioEgypt;

  public final RadioButton boardScreenRadioEnglish;

  public final RadioButton boardScreenRadioGMT;

  public final RadioButton boardScreenRadioKSA;

  public final RadioButton boardScreenRadioMorooco;

  public final RadioButton boardScreenRadioQater;

  public final RadioButton boardScreenRadioSudan;

  public final RadioButton boardScreenRadioUAE;

  /**
   * Stores the views as given. bind is the path that checks they exist, so direct callers must
   * pass views that are not null.
   */
  public ActivityBoardScreenBinding(NestedScrollView rootView,
      Button boardScreenBtnDone, RadioButton boardScreenRadioAlgeria,
      RadioButton boardScreenRadioArabic, RadioButton boardScreenRadioEgypt,
      RadioButton boardScreenRadioEnglish, RadioButton boardScreenRadioGMT,
      RadioButton boardScreenRadioKSA, RadioButton boardScreenRadioMorooco,
      RadioButton boardScreenRadioQater, RadioButton boardScreenRadioSudan,
      RadioButton boardScreenRadioUAE) {
    this.rootView = rootView;
    this.boardScreenBtnDone = boardScreenBtnDone;
    this.boardScreenRadioAlgeria = boardScreenRadioAlgeria;
    this.boardScreenRadioArabic = boardScreenRadioArabic;
    this.boardScreenRadioEgypt = boardScreenRadioEgypt;
    this.boardScreenRadioEnglish = boardScreenRadioEnglish;
    this.boardScreenRadioGMT = boardScreenRadioGMT;
    this.boardScreenRadioKSA = boardScreenRadioKSA;
    this.boardScreenRadioMorooco = boardScreenRadioMorooco;
    this.boardScreenRadioQater = boardScreenRadioQater;
    this.boardScreenRadioSudan = boardScreenRadioSudan;
    this.boardScreenRadioUAE = boardScreenRadioUAE;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  public static ActivityBoardScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBoardScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches by hand. Passing parent still lets layout params
    // be built for that container type.
    View root = inflater.inflate(R.layout.activity_board_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view that holds these ids, including one inflated elsewhere, as long as its root
   * is a NestedScrollView.
   */
  public static ActivityBoardScreenBinding bind(View rootView) {
    int id;
    // The labeled block gives one exit for failures. Each failed lookup breaks out with id still
    // holding the id that failed, while the success path returns from inside the block.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the first one wins.
      id = R.id.board_screen_btn_done;
      Button boardScreenBtnDone = rootView.findViewById(id);
      if (boardScreenBtnDone == null) {
        break missingId;
      }

      id = R.id.board_screen_radio_algeria;
      RadioButton boardScreenRadioAlgeria = rootView.findViewById(id);
      if (boardScreenRadioAlgeria == null) {
        break missingId;
      }

      id = R.id.board_screen_radio_arabic;
      RadioButton boardScreenRadioArabic = rootView.findViewById(id);
      if (boardScreenRadioArabic == null) {
        break missingId;
      }

      id = R.id.board_screen_radio_egypt;
      RadioButton boardScreenRadioEgypt = rootView.findViewById(id);
      if (boardScreenRadioEgypt == null) {
        break missingId;
      }

      id = R.id.board_screen_radio_english;
      RadioButton boardScreenRadioEnglish = rootView.findViewById(id);
      if (boardScreenRadioEnglish == null) {
        break missingId;
      }

      id = R.id.board_screen_radio_GMT;
      RadioButton boardScreenRadioGMT = rootView.findViewById(id);
      if (boardScreenRadioGMT == null) {
        break missingId;
      }

      id = R.id.board_screen_radio_KSA;
      RadioButton boardScreenRadioKSA = rootView.findViewById(id);
      if (boardScreenRadioKSA == null) {
        break missingId;
      }

      id = R.id.board_screen_radio_morooco;
      RadioButton boardScreenRadioMorooco = rootView.findViewById(id);
      if (boardScreenRadioMorooco == null) {
        break missingId;
      }

      id = R.id.board_screen_radio_qater;
      RadioButton boardScreenRadioQater = rootView.findViewById(id);
      if (boardScreenRadioQater == null) {
        break missingId;
      }

      id = R.id.board_screen_radio_sudan;
      RadioButton boardScreenRadioSudan = rootView.findViewById(id);
      if (boardScreenRadioSudan == null) {
        break missingId;
      }

      id = R.id.board_screen_radio_UAE;
      RadioButton boardScreenRadioUAE = rootView.findViewById(id);
      if (boardScreenRadioUAE == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a NestedScrollView.
      return new ActivityBoardScreenBinding((NestedScrollView) rootView, boardScreenBtnDone,
          boardScreenRadioAlgeria, boardScreenRadioArabic, boardScreenRadioEgypt,
          boardScreenRadioEnglish, boardScreenRadioGMT, boardScreenRadioKSA, boardScreenRadioMorooco,
          boardScreenRadioQater, boardScreenRadioSudan, boardScreenRadioUAE);
    }
    // Example: if only board_screen_radio_KSA is absent, the six earlier lookups pass, id holds
    // the KSA id, and the message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
