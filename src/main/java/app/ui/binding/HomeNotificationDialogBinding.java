/*
 * Holds typed references to the home_notification_dialog layout: a RelativeLayout root containing
 * a CardView, two ImageViews and a TextView. Either inflate method inflates the layout and passes
 * the result to bind, and bind can also wrap a view inflated elsewhere. Each lookup in bind must
 * succeed before the next runs, and the first failure ends the sequence with a
 * NullPointerException naming that id. Only a layout containing all four children yields a
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;

/**
 * @noinspection ALL
 */
public final class HomeNotificationDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView homeNotificationCardView;

  @NonNull
  public final ImageView homeNotificationImgClose;

  @NonNull
  public final ImageView homeNotificationImgNotice;

  @NonNull
  public final TextView homeNotificationTvMessage;

  public HomeNotificationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView homeNotificationCardView, @NonNull ImageView homeNotificationImgClose,
      @NonNull ImageView homeNotificationImgNotice,
      @NonNull TextView homeNotificationTvMessage) {
    this.rootView = rootView;
    this.homeNotificationCardView = homeNotificationCardView;
    this.homeNotificationImgClose = homeNotificationImgClose;
    this.homeNotificationImgNotice = homeNotificationImgNotice;
    this.homeNotificationTvMessage = homeNotificationTvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached by the inflater, so parent only contributes layout
    // params; attachToParent then decides the addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in the order of the constructor's parameters; the id of each attempt
      // stays in id so the code after the block can report it.
      id = R.id.home_notification_cardView;
      CardView homeNotificationCardView = rootView.findViewById(id);
      if (homeNotificationCardView == null) {
        break missingId;
      }

      id = R.id.home_notification_img_close;
      ImageView homeNotificationImgClose = rootView.findViewById(id);
      if (homeNotificationImgClose == null) {
        break missingId;
      }

      id = R.id.home_notification_img_notice;
      ImageView homeNotificationImgNotice = rootView.findViewById(id);
      if (homeNotificationImgNotice == null) {
        break missingId;
      }

      id = R.id.home_notification_tv_message;
      TextView homeNotificationTvMessage = rootView.findViewById(id);
      if (homeNotificationTvMessage == null) {
        break missingId;
      }

      return new HomeNotificationDialogBinding((RelativeLayout) rootView,
          homeNotificationCardView, homeNotificationImgClose, homeNotificationImgNotice,
          homeNotificationTvMessage);
    }
    // Only reached by a break, since a full set of views returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
