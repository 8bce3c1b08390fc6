/*
 * Inflates or wraps the setting_notification_dialog layout and holds its card root and three
 * switches as final fields. Both inflate overloads build the view tree and pass it to bind, which
 * looks up the end-match, news and start-match switches in that order and constructs the holder
 * only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.sportik_kora.R;

public final class SettingNotificationDialogBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Switch settingNotificationSwitchEndMatch;

  @NonNull
  public final Switch settingNotificationSwitchNews;

  @NonNull
  public final Switch settingNotificationSwitchStartMatch;

  /**
   * Stores the views without checks; bind is the path that verifies each switch exists.
   */
  public SettingNotificationDialogBinding(@NonNull CardView rootView,
      @NonNull Switch settingNotificationSwitchEndMatch,
      @NonNull Switch settingNotificationSwitchNews,
      @NonNull Switch settingNotificationSwitchStartMatch) {
    this.rootView = rootView;
    this.settingNotificationSwitchEndMatch = settingNotificationSwitchEndMatch;
    this.settingNotificationSwitchNews = settingNotificationSwitchNews;
    this.settingNotificationSwitchStartMatch = settingNotificationSwitchStartMatch;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached and no parent layout params apply; the caller adds
    // getRoot to a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's root comes back; a given parent still supplies
    // layout params, and attaching is done by hand.
    View root = inflater.inflate(R.layout.setting_notification_dialog, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingNotificationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported: with both the end-match and news switches
      // missing, only the end-match ID is named.
      id = R.id.setting_notification_switch_end_match;
      Switch settingNotificationSwitchEndMatch = rootView.findViewById(id);
      if (settingNotificationSwitchEndMatch == null) {
        break missingId;
      }

      id = R.id.setting_notification_switch_news;
      Switch settingNotificationSwitchNews = rootView.findViewById(id);
      if (settingNotificationSwitchNews == null) {
        break missingId;
      }

      id = R.id.setting_notification_switch_start_match;
      Switch settingNotificationSwitchStartMatch = rootView.findViewById(id);
      if (settingNotificationSwitchStartMatch == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException here after all three
      // lookups succeed.
      return new SettingNotificationDialogBinding((CardView) rootView,
          settingNotificationSwitchEndMatch, settingNotificationSwitchNews,
          settingNotificationSwitchStartMatch);
    }
    // Reached only by a break, with id holding the switch that failed; e.g. a missing start-match
    // switch reports that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
