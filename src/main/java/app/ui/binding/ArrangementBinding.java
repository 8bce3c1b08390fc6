/*
 * Binds the fragment_arrangement layout, whose root is a CoordinatorLayout, to typed fields for
 * its relative layout, app bar, tab row, two titles, view pager and title image. inflate builds
 * the tree without letting the inflater attach it, adds it to a parent by hand when asked, then
 * passes the root to bind. bind checks the seven required children one at a time and either
 * returns a holder with every field set or throws naming the first child it could not find. The
 * root fills both rootView and arrangementCoordinator, so those two fields refer to one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.sportik_kora.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ArrangementBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout arranementRelative;

  @NonNull
  public final AppBarLayout arrangementAppbar;

  /**
   * Not a separate child: bind casts the root into this field, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout arrangementCoordinator;

  @NonNull
  public final TabLayout arrangementTabs;

  @NonNull
  public final TextView arrangementTitle1;

  @NonNull
  public final TextView arrangementTitle2;

  @NonNull
  public final ViewPager2 arrangementViewPager;

  @NonNull
  public final ImageView matchesTitleImage;

  public ArrangementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout arranementRelative, @NonNull AppBarLayout arrangementAppbar,
      @NonNull CoordinatorLayout arrangementCoordinator, @NonNull TabLayout arrangementTabs,
      @NonNull TextView arrangementTitle1, @NonNull TextView arrangementTitle2,
      @NonNull ViewPager2 arrangementViewPager, @NonNull ImageView matchesTitleImage) {
    this.rootView = rootView;
    this.arranementRelative = arranementRelative;
    this.arrangementAppbar = arrangementAppbar;
    this.arrangementCoordinator = arrangementCoordinator;
    this.arrangementTabs = arrangementTabs;
    this.arrangementTitle1 = arrangementTitle1;
    this.arrangementTitle2 = arrangementTitle2;
    this.arrangementViewPager = arrangementViewPager;
    this.matchesTitleImage = matchesTitleImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent; attaching
    // happens just below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each step writes its id before looking, so the failure path names the view that was being
    // sought. Example: if both arrangement_tabs and arrangement_view_pager are absent, checking
    // stops at arrangement_tabs and only that name is reported.
    missingId: {
      id = R.id.arranement_relative;
      RelativeLayout arranementRelative = rootView.findViewById(id);
      if (arranementRelative == null) {
        break missingId;
      }

      id = R.id.arrangement_appbar;
      AppBarLayout arrangementAppbar = rootView.findViewById(id);
      if (arrangementAppbar == null) {
        break missingId;
      }

      // No lookup here, so id still holds arrangement_appbar; a root that is not a
      // CoordinatorLayout throws ClassCastException instead of the missing-view error.
      CoordinatorLayout arrangementCoordinator = (CoordinatorLayout) rootView;

      id = R.id.arrangement_tabs;
      TabLayout arrangementTabs = rootView.findViewById(id);
      if (arrangementTabs == null) {
        break missingId;
      }

      id = R.id.arrangement_title1;
      TextView arrangementTitle1 = rootView.findViewById(id);
      if (arrangementTitle1 == null) {
        break missingId;
      }

      id = R.id.arrangement_title2;
      TextView arrangementTitle2 = rootView.findViewById(id);
      if (arrangementTitle2 == null) {
        break missingId;
      }

      id = R.id.arrangement_view_pager;
      ViewPager2 arrangementViewPager = rootView.findViewById(id);
      if (arrangementViewPager == null) {
        break missingId;
      }

      id = R.id.matches_title_image;
      ImageView matchesTitleImage = rootView.findViewById(id);
      if (matchesTitleImage == null) {
        break missingId;
      }

      return new ArrangementBinding((CoordinatorLayout) rootView, arranementRelative,
          arrangementAppbar, arrangementCoordinator, arrangementTabs, arrangementTitle1,
          arrangementTitle2, arrangementViewPager, matchesTitleImage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
