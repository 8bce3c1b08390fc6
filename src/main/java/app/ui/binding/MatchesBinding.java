/*
 * Gives typed access to the views of the fragment_matchs layout, with a CoordinatorLayout as the
 * root. inflate builds and optionally attaches the tree, then passes it to bind. bind checks eight
 * children by id in a fixed order and casts the root partway through. It returns a binding only
 * when every lookup succeeds and otherwise throws, naming the first missing id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.sportik_kora.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MatchesBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout matchesAppbar;

  /**
   * Refers to the same object as rootView; both are the root view cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout matchesCoordinator;

  @NonNull
  public final RelativeLayout matchesRelative;

  @NonNull
  public final TabLayout matchesTabs;

  @NonNull
  public final TextView matchesTitle1;

  @NonNull
  public final TextView matchesTitle2;

  @NonNull
  public final ImageView matchesTitleImage;

  @NonNull
  public final ViewPager2 matchesViewPager;

  @NonNull
  public final TextView tvMoving;

  public MatchesBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout matchesAppbar,
      @NonNull CoordinatorLayout matchesCoordinator, @NonNull RelativeLayout matchesRelative,
      @NonNull TabLayout matchesTabs, @NonNull TextView matchesTitle1,
      @NonNull TextView matchesTitle2, @NonNull ImageView matchesTitleImage,
      @NonNull ViewPager2 matchesViewPager, @NonNull TextView tvMoving) {
    this.rootView = rootView;
    this.matchesAppbar = matchesAppbar;
    this.matchesCoordinator = matchesCoordinator;
    this.matchesRelative = matchesRelative;
    this.matchesTabs = matchesTabs;
    this.matchesTitle1 = matchesTitle1;
    this.matchesTitle2 = matchesTitle2;
    this.matchesTitleImage = matchesTitleImage;
    this.matchesViewPager = matchesViewPager;
    this.tvMoving = tvMoving;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params; adding is done below, so the value handed to
    // bind is the inflated CoordinatorLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_matchs, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The app bar is checked before the root is cast. A tree missing matches_appbar therefore
      // reports that id even when the root is also of the wrong type.
      id = R.id.matches_appbar;
      AppBarLayout matchesAppbar = rootView.findViewById(id);
      if (matchesAppbar == null) {
        break missingId;
      }

      // If matches_appbar was found but the root is not a CoordinatorLayout, bind fails here with
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout matchesCoordinator = (CoordinatorLayout) rootView;

      id = R.id.matches_relative;
      RelativeLayout matchesRelative = rootView.findViewById(id);
      if (matchesRelative == null) {
        break missingId;
      }

      id = R.id.matches_tabs;
      TabLayout matchesTabs = rootView.findViewById(id);
      if (matchesTabs == null) {
        break missingId;
      }

      id = R.id.matches_title1;
      TextView matchesTitle1 = rootView.findViewById(id);
      if (matchesTitle1 == null) {
        break missingId;
      }

      id = R.id.matches_title2;
      TextView matchesTitle2 = rootView.findViewById(id);
      if (matchesTitle2 == null) {
        break missingId;
      }

      id = R.id.matches_title_image;
      ImageView matchesTitleImage = rootView.findViewById(id);
      if (matchesTitleImage == null) {
        break missingId;
      }

      id = R.id.matches_view_pager;
      // findViewById takes its return type from this ViewPager2 local, so a view with this id of
      // another class throws ClassCastException at this assignment.
      ViewPager2 matchesViewPager = rootView.findViewById(id);
      if (matchesViewPager == null) {
        break missingId;
      }

      id = R.id.tv_moving;
      TextView tvMoving = rootView.findViewById(id);
      if (tvMoving == null) {
        break missingId;
      }

      // Only reached when all eight lookups return non-null, so every field of the new binding is
      // set.
      return new MatchesBinding((CoordinatorLayout) rootView, matchesAppbar, matchesCoordinator,
          matchesRelative, matchesTabs, matchesTitle1, matchesTitle2, matchesTitleImage,
          matchesViewPager, tvMoving);
    }
    // Converts the int id of the first absent view into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
