/*
 * Gives typed access to the views of the channels_adapter_view layout. inflate turns the layout
 * into a view tree, optionally adds it to a parent, and then calls bind. bind requires the root
 * itself to be a RelativeLayout and looks up five children in a fixed order. It returns a binding
 * only when every child is found; otherwise it throws, naming the first missing id.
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

import com.example.sportik_kora.R;

public final class ChannelAdapterBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout channelAdapterLinear;

  @NonNull
  public final ImageView channelAdapterViewDelete;

  @NonNull
  public final ImageView channelAdapterViewFovarate;

  @NonNull
  public final ImageView channelAdapterViewLogo;

  @NonNull
  public final ProgressBar channelAdapterViewProgress;

  @NonNull
  public final TextView channelsTvName;

  public ChannelAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout channelAdapterLinear,
      @NonNull ImageView channelAdapterViewDelete,
      @NonNull ImageView channelAdapterViewFovarate, @NonNull ImageView channelAdapterViewLogo,
      @NonNull ProgressBar channelAdapterViewProgress, @NonNull TextView channelsTvName) {
    this.rootView = rootView;
    this.channelAdapterLinear = channelAdapterLinear;
    this.channelAdapterViewDelete = channelAdapterViewDelete;
    this.channelAdapterViewFovarate = channelAdapterViewFovarate;
    this.channelAdapterViewLogo = channelAdapterViewLogo;
    this.channelAdapterViewProgress = channelAdapterViewProgress;
    this.channelsTvName = channelsTvName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the view is added separately so the
    // returned value is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.channels_adapter_view, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails at once
      // with ClassCastException and no id is checked.
      RelativeLayout channelAdapterLinear = (RelativeLayout) rootView;

      // Checks run in the order delete, fovarate, logo, progress, name; when several are absent,
      // only the first in that order is reported.
      id = R.id.channel_adapter_view_delete;
      ImageView channelAdapterViewDelete = rootView.findViewById(id);
      if (channelAdapterViewDelete == null) {
        break missingId;
      }

      id = R.id.channel_adapter_view_fovarate;
      ImageView channelAdapterViewFovarate = rootView.findViewById(id);
      if (channelAdapterViewFovarate == null) {
        break missingId;
      }

      id = R.id.channel_adapter_view_logo;
      ImageView channelAdapterViewLogo = rootView.findViewById(id);
      if (channelAdapterViewLogo == null) {
        break missingId;
      }

      id = R.id.channel_adapter_view_progress;
      // The local's type selects findViewById's return type, so a view with this id that is not a
      // ProgressBar causes a ClassCastException here.
      ProgressBar channelAdapterViewProgress = rootView.findViewById(id);
      if (channelAdapterViewProgress == null) {
        break missingId;
      }

      id = R.id.channels_tv_name;
      TextView channelsTvName = rootView.findViewById(id);
      if (channelsTvName == null) {
        break missingId;
      }

      return new ChannelAdapterBinding((RelativeLayout) rootView, channelAdapterLinear,
          channelAdapterViewDelete, channelAdapterViewFovarate, channelAdapterViewLogo,
          channelAdapterViewProgress, channelsTvName);
    }
    // Reached only through a break, so id always holds the constant that was just looked up and
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
