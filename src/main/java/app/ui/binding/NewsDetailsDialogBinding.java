/*
 * Inflates or wraps the news_details_dialog layout and holds its views as final fields. Both
 * inflate overloads build the view tree and pass it to bind, which looks up seven children in a
 * fixed order, stops at the first one absent, and otherwise calls the constructor. The card is the
 * root itself, so rootView and newsDialogCard refer to one object. Callers show getRoot and reach
 * the image, progress bar, buttons and texts through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.sportik_kora.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class NewsDetailsDialogBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView newsDetailsDialogBack;

  @NonNull
  public final ShapeableImageView newsDetailsDialogImage;

  @NonNull
  public final ProgressBar newsDetailsDialogProgress;

  @NonNull
  public final ImageView newsDetailsDialogShare;

  @NonNull
  public final TextView newsDetailsDialogTvDetails;

  @NonNull
  public final TextView newsDetailsDialogTvTitle;

  @NonNull
  public final RelativeLayout newsDetailsRelative;

  @NonNull
  public final CardView newsDialogCard;

  /**
   * Stores whatever it receives without checks; only bind verifies that the views exist, so
   * building a holder directly skips that validation.
   */
  public NewsDetailsDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView newsDetailsDialogBack, @NonNull ShapeableImageView newsDetailsDialogImage,
      @NonNull ProgressBar newsDetailsDialogProgress, @NonNull ImageView newsDetailsDialogShare,
      @NonNull TextView newsDetailsDialogTvDetails, @NonNull TextView newsDetailsDialogTvTitle,
      @NonNull RelativeLayout newsDetailsRelative, @NonNull CardView newsDialogCard) {
    this.rootView = rootView;
    this.newsDetailsDialogBack = newsDetailsDialogBack;
    this.newsDetailsDialogImage = newsDetailsDialogImage;
    this.newsDetailsDialogProgress = newsDetailsDialogProgress;
    this.newsDetailsDialogShare = newsDetailsDialogShare;
    this.newsDetailsDialogTvDetails = newsDetailsDialogTvDetails;
    this.newsDetailsDialogTvTitle = newsDetailsDialogTvTitle;
    this.newsDetailsRelative = newsDetailsRelative;
    this.newsDialogCard = newsDialogCard;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout params from the XML are not applied and nothing is
    // attached; the caller must add getRoot to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the layout's root comes back instead of
    // the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.news_details_dialog, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was
      // missing.
      id = R.id.news_details_dialog_back;
      ImageView newsDetailsDialogBack = rootView.findViewById(id);
      if (newsDetailsDialogBack == null) {
        break missingId;
      }

      id = R.id.news_details_dialog_image;
      // The generic findViewById casts on assignment, so a view of another class under this ID
      // throws ClassCastException rather than breaking out.
      ShapeableImageView newsDetailsDialogImage = rootView.findViewById(id);
      if (newsDetailsDialogImage == null) {
        break missingId;
      }

      id = R.id.news_details_dialog_progress;
      ProgressBar newsDetailsDialogProgress = rootView.findViewById(id);
      if (newsDetailsDialogProgress == null) {
        break missingId;
      }

      id = R.id.news_details_dialog_share;
      ImageView newsDetailsDialogShare = rootView.findViewById(id);
      if (newsDetailsDialogShare == null) {
        break missingId;
      }

      id = R.id.news_details_dialog_tv_details;
      TextView newsDetailsDialogTvDetails = rootView.findViewById(id);
      if (newsDetailsDialogTvDetails == null) {
        break missingId;
      }

      id = R.id.news_details_dialog_tv_title;
      TextView newsDetailsDialogTvTitle = rootView.findViewById(id);
      if (newsDetailsDialogTvTitle == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported: if both the title text and the relative
      // layout are absent, the title's ID is named.
      id = R.id.news_details_relative;
      RelativeLayout newsDetailsRelative = rootView.findViewById(id);
      if (newsDetailsRelative == null) {
        break missingId;
      }

      // The card needs no lookup because it is the root; a root that is not a CardView throws
      // ClassCastException here.
      CardView newsDialogCard = (CardView) rootView;

      return new NewsDetailsDialogBinding((CardView) rootView, newsDetailsDialogBack,
          newsDetailsDialogImage, newsDetailsDialogProgress, newsDetailsDialogShare,
          newsDetailsDialogTvDetails, newsDetailsDialogTvTitle, newsDetailsRelative,
          newsDialogCard);
    }
    // Only reached by a break; e.g. a layout lacking news_details_dialog_share reports that ID's
    // full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
