/*
 * Gives typed access to the views of the fragment_search_dialog layout, whose root must be a
 * CardView. inflate inflates and optionally attaches the tree, then hands it to bind. bind casts
 * the root first, then looks up five children by id in a fixed order. It returns a binding only
 * when all are found; otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sportik_kora.R;

public final class SearchDialogBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView; both come from the single cast of the root.
   */
  @NonNull
  public final CardView searchDialogCard;

  @NonNull
  public final EditText searchDialogEditText;

  @NonNull
  public final ImageView searchDialogImgBack;

  @NonNull
  public final ProgressBar searchDialogProgress;

  @NonNull
  public final RecyclerView searchDialogRecycler;

  @NonNull
  public final TextView searchDialogTvError;

  public SearchDialogBinding(@NonNull CardView rootView, @NonNull CardView searchDialogCard,
      @NonNull EditText searchDialogEditText, @NonNull ImageView searchDialogImgBack,
      @NonNull ProgressBar searchDialogProgress, @NonNull RecyclerView searchDialogRecycler,
      @NonNull TextView searchDialogTvError) {
    this.rootView = rootView;
    this.searchDialogCard = searchDialogCard;
    this.searchDialogEditText = searchDialogEditText;
    this.searchDialogImgBack = searchDialogImgBack;
    this.searchDialogProgress = searchDialogProgress;
    this.searchDialogRecycler = searchDialogRecycler;
    this.searchDialogTvError = searchDialogTvError;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below, so bind gets the
    // inflated CardView, not the parent.
    View root = inflater.inflate(R.layout.fragment_search_dialog, parent, false);
    if (attachToParent) {
      // Calling with true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails at once with
      // ClassCastException.
      CardView searchDialogCard = (CardView) rootView;

      // The editText, img_back, progress, recycler, tv_error order decides which id is reported
      // when more than one is absent.
      id = R.id.search_dialog_editText;
      EditText searchDialogEditText = rootView.findViewById(id);
      if (searchDialogEditText == null) {
        break missingId;
      }

      id = R.id.search_dialog_img_back;
      ImageView searchDialogImgBack = rootView.findViewById(id);
      if (searchDialogImgBack == null) {
        break missingId;
      }

      id = R.id.search_dialog_progress;
      ProgressBar searchDialogProgress = rootView.findViewById(id);
      if (searchDialogProgress == null) {
        break missingId;
      }

      id = R.id.search_dialog_recycler;
      RecyclerView searchDialogRecycler = rootView.findViewById(id);
      if (searchDialogRecycler == null) {
        break missingId;
      }

      id = R.id.search_dialog_tv_error;
      TextView searchDialogTvError = rootView.findViewById(id);
      if (searchDialogTvError == null) {
        break missingId;
      }

      // Only reached when all five lookups are non-null.
      return new SearchDialogBinding((CardView) rootView, searchDialogCard, searchDialogEditText,
          searchDialogImgBack, searchDialogProgress, searchDialogRecycler, searchDialogTvError);
    }
    // id holds the constant of the lookup that returned null; getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
