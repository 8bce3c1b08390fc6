/*
 * Holds the root FrameLayout of the home layout along with twenty-four views reached through it: a
 * drawer, a navigation view, a toolbar, five content frames, four bottom tabs that each have a
 * container, an image and a text, and a few other items. Each of the two inflate methods leads to
 * bind, and bind builds the binding through the constructor only after every lookup has succeeded.
 * The root is stored twice, as rootView and as homeFramePerant, and the drawer, toolbar and frames
 * sit below that root instead of being the root themselves. A missing view aborts binding with a
 * NullPointerException that names the first id not found, taken in the order bind checks them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Every field is final and set once by the constructor, so a binding cannot be repointed at other
 * views; inflating again produces a new binding.
 */
public final class HomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout arrangementFrame;

  @NonNull
  public final FrameLayout channelsFrame;

  @NonNull
  public final LinearLayout homeArrangementLinear;

  @NonNull
  public final LinearLayout homeBottomLinear;

  @NonNull
  public final LinearLayout homeChannelsLinear;

  @NonNull
  public final DrawerLayout homeDrawer;

  @NonNull
  public final ImageView homeFb;

  /**
   * Not found by id: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout homeFramePerant;

  @NonNull
  public final ImageView homeImgArrangement;

  @NonNull
  public final ImageView homeImgChannels;

  @NonNull
  public final ImageView homeImgMatchs;

  @NonNull
  public final ImageView homeImgNews;

  @NonNull
  public final LinearLayout homeMatchesLinear;

  @NonNull
  public final NavigationView homeNavigation;

  @NonNull
  public final LinearLayout homeNewsLinear;

  @NonNull
  public final RelativeLayout homeRelative;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final TextView homeTxtArrangement;

  @NonNull
  public final TextView homeTxtChannels;

  @NonNull
  public final TextView homeTxtMatches;

  @NonNull
  public final TextView homeTxtNews;

  @NonNull
  public final FrameLayout matchsFrame;

  @NonNull
  public final FrameLayout newsFrame;

  @NonNull
  public final FrameLayout suggestionsFrame;

  /**
   * Assigns all twenty-five parameters as given; nothing here checks for null or compares
   * homeFramePerant with rootView, so only bind guarantees that they are the same view.
   */
  public HomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout arrangementFrame,
      @NonNull FrameLayout channelsFrame, @NonNull LinearLayout homeArrangementLinear,
      @NonNull LinearLayout homeBottomLinear, @NonNull LinearLayout homeChannelsLinear,
      @NonNull DrawerLayout homeDrawer, @NonNull ImageView homeFb,
      @NonNull FrameLayout homeFramePerant, @NonNull ImageView homeImgArrangement,
      @NonNull ImageView homeImgChannels, @NonNull ImageView homeImgMatchs,
      @NonNull ImageView homeImgNews, @NonNull LinearLayout homeMatchesLinear,
      @NonNull NavigationView homeNavigation, @NonNull LinearLayout homeNewsLinear,
      @NonNull RelativeLayout homeRelative, @NonNull Toolbar homeToolbar,
      @NonNull TextView homeTxtArrangement, @NonNull TextView homeTxtChannels,
      @NonNull TextView homeTxtMatches, @NonNull TextView homeTxtNews,
      @NonNull FrameLayout matchsFrame, @NonNull FrameLayout newsFrame,
      @NonNull FrameLayout suggestionsFrame) {
    this.rootView = rootView;
    this.arrangementFrame = arrangementFrame;
    this.channelsFrame = channelsFrame;
    this.homeArrangementLinear = homeArrangementLinear;
    this.homeBottomLinear = homeBottomLinear;
    this.homeChannelsLinear = homeChannelsLinear;
    this.homeDrawer = homeDrawer;
    this.homeFb = homeFb;
    this.homeFramePerant = homeFramePerant;
    this.homeImgArrangement = homeImgArrangement;
    this.homeImgChannels = homeImgChannels;
    this.homeImgMatchs = homeImgMatchs;
    this.homeImgNews = homeImgNews;
    this.homeMatchesLinear = homeMatchesLinear;
    this.homeNavigation = homeNavigation;
    this.homeNewsLinear = homeNewsLinear;
    this.homeRelative = homeRelative;
    this.homeToolbar = homeToolbar;
    this.homeTxtArrangement = homeTxtArrangement;
    this.homeTxtChannels = homeTxtChannels;
    this.homeTxtMatches = homeTxtMatches;
    this.homeTxtNews = homeTxtNews;
    this.matchsFrame = matchsFrame;
    this.newsFrame = newsFrame;
    this.suggestionsFrame = suggestionsFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout, which holds the drawer and the other views rather than being
    // the drawer.
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the frame comes back detached, as an activity needs
    // when it passes getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false; a non-null parent only shapes the root's layout params, and
    // any attaching happens by hand next.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Precondition: with attachToParent true, parent must be non-null or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each lookup that returns null breaks out of this labeled block past the return, and id keeps
    // the last id tried; for example, if everything up to home_fb exists but home_img_arrangement
    // does not, the break fires there and the message names home_img_arrangement.
    missingId: {
      id = R.id.arrangement_frame;
      FrameLayout arrangementFrame = rootView.findViewById(id);
      if (arrangementFrame == null) {
        break missingId;
      }

      id = R.id.channels_frame;
      FrameLayout channelsFrame = rootView.findViewById(id);
      if (channelsFrame == null) {
        break missingId;
      }

      id = R.id.home_arrangement_linear;
      LinearLayout homeArrangementLinear = rootView.findViewById(id);
      if (homeArrangementLinear == null) {
        break missingId;
      }

      id = R.id.home_bottom_linear;
      LinearLayout homeBottomLinear = rootView.findViewById(id);
      if (homeBottomLinear == null) {
        break missingId;
      }

      id = R.id.home_channels_linear;
      LinearLayout homeChannelsLinear = rootView.findViewById(id);
      if (homeChannelsLinear == null) {
        break missingId;
      }

      id = R.id.home_drawer;
      // findViewById searches the root and its descendants, so the drawer is found below the root
      // frame and the lookup does not require it to be the root.
      DrawerLayout homeDrawer = rootView.findViewById(id);
      if (homeDrawer == null) {
        break missingId;
      }

      id = R.id.home_fb;
      ImageView homeFb = rootView.findViewById(id);
      if (homeFb == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly. If the root is not a FrameLayout, this throws
      // ClassCastException, but only after the first seven views have been found, so a missing
      // earlier view is reported first.
      FrameLayout homeFramePerant = (FrameLayout) rootView;

      id = R.id.home_img_arrangement;
      ImageView homeImgArrangement = rootView.findViewById(id);
      if (homeImgArrangement == null) {
        break missingId;
      }

      id = R.id.home_img_channels;
      ImageView homeImgChannels = rootView.findViewById(id);
      if (homeImgChannels == null) {
        break missingId;
      }

      id = R.id.home_img_matchs;
      ImageView homeImgMatchs = rootView.findViewById(id);
      if (homeImgMatchs == null) {
        break missingId;
      }

      id = R.id.home_img_news;
      ImageView homeImgNews = rootView.findViewById(id);
      if (homeImgNews == null) {
        break missingId;
      }

      id = R.id.home_matches_linear;
      LinearLayout homeMatchesLinear = rootView.findViewById(id);
      if (homeMatchesLinear == null) {
        break missingId;
      }

      id = R.id.home_navigation;
      NavigationView homeNavigation = rootView.findViewById(id);
      if (homeNavigation == null) {
        break missingId;
      }

      id = R.id.home_news_linear;
      LinearLayout homeNewsLinear = rootView.findViewById(id);
      if (homeNewsLinear == null) {
        break missingId;
      }

      id = R.id.home_relative;
      RelativeLayout homeRelative = rootView.findViewById(id);
      if (homeRelative == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      Toolbar homeToolbar = rootView.findViewById(id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.home_txt_arrangement;
      TextView homeTxtArrangement = rootView.findViewById(id);
      if (homeTxtArrangement == null) {
        break missingId;
      }

      id = R.id.home_txt_channels;
      TextView homeTxtChannels = rootView.findViewById(id);
      if (homeTxtChannels == null) {
        break missingId;
      }

      id = R.id.home_txt_matches;
      TextView homeTxtMatches = rootView.findViewById(id);
      if (homeTxtMatches == null) {
        break missingId;
      }

      id = R.id.home_txt_news;
      TextView homeTxtNews = rootView.findViewById(id);
      if (homeTxtNews == null) {
        break missingId;
      }

      id = R.id.matchs_frame;
      FrameLayout matchsFrame = rootView.findViewById(id);
      if (matchsFrame == null) {
        break missingId;
      }

      id = R.id.news_frame;
      FrameLayout newsFrame = rootView.findViewById(id);
      if (newsFrame == null) {
        break missingId;
      }

      id = R.id.suggestions_frame;
      FrameLayout suggestionsFrame = rootView.findViewById(id);
      if (suggestionsFrame == null) {
        break missingId;
      }

      // Casting the root again cannot fail at this point, because the same cast already succeeded
      // for homeFramePerant.
      return new HomeBinding((FrameLayout) rootView, arrangementFrame, channelsFrame,
          homeArrangementLinear, homeBottomLinear, homeChannelsLinear, homeDrawer, homeFb,
          homeFramePerant, homeImgArrangement, homeImgChannels, homeImgMatchs, homeImgNews,
          homeMatchesLinear, homeNavigation, homeNewsLinear, homeRelative, homeToolbar,
          homeTxtArrangement, homeTxtChannels, homeTxtMatches, homeTxtNews, matchsFrame, newsFrame,
          suggestionsFrame);
    }
    // getResourceName gives the package:type/entry form of the failing id so the thrown message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
