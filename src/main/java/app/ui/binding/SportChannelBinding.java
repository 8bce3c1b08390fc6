/*
 * Gives typed access to a layout whose root is a SwipeRefreshLayout containing a RecyclerView and
 * an empty-state TextView. inflate creates the layout and calls bind, which looks up the two
 * children by id and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;

public final class SportChannelBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerSportChannel;

  @NonNull
  public final TextView sportChannelTvEmptyChannels;

  /**
   * The same object as rootView, because bind takes it from the root by cast instead of by lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeSportChannel;

  public SportChannelBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerSportChannel,
      @NonNull TextView sportChannelTvEmptyChannels,
      @NonNull SwipeRefreshLayout swipeSportChannel) {
    this.rootView = rootView;
    this.recyclerSportChannel = recyclerSportChannel;
    this.sportChannelTvEmptyChannels = sportChannelTvEmptyChannels;
    this.swipeSportChannel = swipeSportChannel;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root without attaching it. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_sport_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // If the recycler lookup fails, the empty-state text is not searched for and the error names
    // R.id.recycler_sportChannel.
    missingId: {
      id = R.id.recycler_sportChannel;
      RecyclerView recyclerSportChannel = rootView.findViewById(id);
      if (recyclerSportChannel == null) {
        break missingId;
      }

      id = R.id.sport_channel_tv_empty_channels;
      TextView sportChannelTvEmptyChannels = rootView.findViewById(id);
      if (sportChannelTvEmptyChannels == null) {
        break missingId;
      }

      // Assigned from the root with no lookup, so it can never be the view the error names. The
      // cast runs only after both children were found.
      SwipeRefreshLayout swipeSportChannel = (SwipeRefreshLayout) rootView;

      return new SportChannelBinding((SwipeRefreshLayout) rootView, recyclerSportChannel,
          sportChannelTvEmptyChannels, swipeSportChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
