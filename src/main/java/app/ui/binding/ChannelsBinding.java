/*
 * Binds the CoordinatorLayout root of one screen layout to the app bar, tab strip, ViewPager2,
 * progress bar, refresh image, relative layout and text and image views looked up inside it. Both
 * inflate methods end in bind, and bind either returns a complete binding or throws; no partial
 * binding is ever returned. The root is kept twice, as rootView and as channelCoordinator, because
 * that view is not looked up by id but taken from bind's argument. Views are resolved in a fixed
 * order, and the first one that is missing ends the process with a NullPointerException that names
 * it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.sportik_kora.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ChannelsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout channelAppbar;

  @NonNull
  public final CoordinatorLayout channelCoordinator;

  @NonNull
  public final ProgressBar channelsProgressBar;

  @NonNull
  public final ImageView channelsRefreshDownload;

  @NonNull
  public final RelativeLayout channelsRelative;

  @NonNull
  public final TabLayout channelsTabs;

  @NonNull
  public final TextView channelsTitle1;

  @NonNull
  public final TextView channelsTitle2;

  @NonNull
  public final ViewPager2 channelsViewPager;

  @NonNull
  public final ImageView matchesTitleImage;

  @NonNull
  public final TextView tvMoving;

  /**
   * rootView and channelCoordinator receive the same object when called from bind; a direct caller
   * may pass two different layouts, since nothing here compares them.
   */
  public ChannelsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout channelAppbar,
      @NonNull CoordinatorLayout channelCoordinator, @NonNull ProgressBar channelsProgressBar,
      @NonNull ImageView channelsRefreshDownload, @NonNull RelativeLayout channelsRelative,
      @NonNull TabLayout channelsTabs, @NonNull TextView channelsTitle1,
      @NonNull TextView channelsTitle2, @NonNull ViewPager2 channelsViewPager,
      @NonNull ImageView matchesTitleImage, @NonNull TextView tvMoving) {
    this.rootView = rootView;
    this.channelAppbar = channelAppbar;
    this.channelCoordinator = channelCoordinator;
    this.channelsProgressBar = channelsProgressBar;
    this.channelsRefreshDownload = channelsRefreshDownload;
    this.channelsRelative = channelsRelative;
    this.channelsTabs = channelsTabs;
    this.channelsTitle1 = channelsTitle1;
    this.channelsTitle2 = channelsTitle2;
    this.channelsViewPager = channelsViewPager;
    this.matchesTitleImage = matchesTitleImage;
    this.tvMoving = tvMoving;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the outer CoordinatorLayout, which is also the view held in channelCoordinator.
    return rootView;
  }

  @NonNull
  public static ChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller decides where
    // to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a non-null parent only supplies layout
    // params, and attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_chanals, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out of this block to the throw, and id still holds the failing id; for
    // example, with the app bar present but channels_progressBar missing, the second check breaks
    // and the message names the progress bar.
    missingId: {
      id = R.id.channel_appbar;
      AppBarLayout channelAppbar = rootView.findViewById(id);
      if (channelAppbar == null) {
        break missingId;
      }

      // No lookup here: the root itself is used as channelCoordinator. Because this cast follows
      // the app-bar check, a missing app bar is reported before a root of the wrong type causes a
      // ClassCastException.
      CoordinatorLayout channelCoordinator = (CoordinatorLayout) rootView;

      id = R.id.channels_progressBar;
      ProgressBar channelsProgressBar = rootView.findViewById(id);
      if (channelsProgressBar == null) {
        break missingId;
      }

      id = R.id.channels_refresh_download;
      ImageView channelsRefreshDownload = rootView.findViewById(id);
      if (channelsRefreshDownload == null) {
        break missingId;
      }

      id = R.id.channels_relative;
      RelativeLayout channelsRelative = rootView.findViewById(id);
      if (channelsRelative == null) {
        break missingId;
      }

      id = R.id.channels_tabs;
      TabLayout channelsTabs = rootView.findViewById(id);
      if (channelsTabs == null) {
        break missingId;
      }

      id = R.id.channels_title1;
      TextView channelsTitle1 = rootView.findViewById(id);
      if (channelsTitle1 == null) {
        break missingId;
      }

      id = R.id.channels_title2;
      TextView channelsTitle2 = rootView.findViewById(id);
      if (channelsTitle2 == null) {
        break missingId;
      }

      id = R.id.channels_view_pager;
      ViewPager2 channelsViewPager = rootView.findViewById(id);
      if (channelsViewPager == null) {
        break missingId;
      }

      id = R.id.matches_title_image;
      ImageView matchesTitleImage = rootView.findViewById(id);
      if (matchesTitleImage == null) {
        break missingId;
      }

      id = R.id.tv_moving;
      TextView tvMoving = rootView.findViewById(id);
      if (tvMoving == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; this cannot fail, because the same cast
      // already succeeded above.
      return new ChannelsBinding((CoordinatorLayout) rootView, channelAppbar, channelCoordinator,
          channelsProgressBar, channelsRefreshDownload, channelsRelative, channelsTabs,
          channelsTitle1, channelsTitle2, channelsViewPager, matchesTitleImage, tvMoving);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
