/*
 * Gives typed access to the views of the fragment_news layout, whose root is a CoordinatorLayout.
 * inflate inflates and optionally attaches the tree, then calls bind. bind looks up seven children
 * by id in a fixed order, casting the root after the first two lookups. It returns a binding only
 * when every child is present and otherwise throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.sportik_kora.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NewsBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from R.id.matches_title_image, an id whose name is also used by MatchesBinding; ids are
   * shared app-wide, but each lookup stays inside its own tree.
   */
  @NonNull
  public final ImageView matchesTitleImage;

  @NonNull
  public final AppBarLayout newsAppbar;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout newsCoordinator;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final SwipeRefreshLayout newsSwipe;

  @NonNull
  public final TextView newsTitle1;

  @NonNull
  public final TextView newsTitle2;

  @NonNull
  public final TextView newsTvFailed;

  public NewsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView matchesTitleImage,
      @NonNull AppBarLayout newsAppbar, @NonNull CoordinatorLayout newsCoordinator,
      @NonNull RecyclerView newsRecycler, @NonNull SwipeRefreshLayout newsSwipe,
      @NonNull TextView newsTitle1, @NonNull TextView newsTitle2, @NonNull TextView newsTvFailed) {
    this.rootView = rootView;
    this.matchesTitleImage = matchesTitleImage;
    this.newsAppbar = newsAppbar;
    this.newsCoordinator = newsCoordinator;
    this.newsRecycler = newsRecycler;
    this.newsSwipe = newsSwipe;
    this.newsTitle1 = newsTitle1;
    this.newsTitle2 = newsTitle2;
    this.newsTvFailed = newsTvFailed;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but false yields the inflated root with parent-based layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches only rootView and its descendants, so a view with this id elsewhere
      // on screen is never found.
      id = R.id.matches_title_image;
      ImageView matchesTitleImage = rootView.findViewById(id);
      if (matchesTitleImage == null) {
        break missingId;
      }

      id = R.id.news_appbar;
      AppBarLayout newsAppbar = rootView.findViewById(id);
      if (newsAppbar == null) {
        break missingId;
      }

      // The root is cast only after two lookups succeed; a non-CoordinatorLayout root with both
      // views present fails here with ClassCastException.
      CoordinatorLayout newsCoordinator = (CoordinatorLayout) rootView;

      id = R.id.news_recycler;
      RecyclerView newsRecycler = rootView.findViewById(id);
      if (newsRecycler == null) {
        break missingId;
      }

      id = R.id.news_swipe;
      // The local's type fixes findViewById's return type, so a view with this id of another class
      // throws ClassCastException here.
      SwipeRefreshLayout newsSwipe = rootView.findViewById(id);
      if (newsSwipe == null) {
        break missingId;
      }

      id = R.id.news_title1;
      TextView newsTitle1 = rootView.findViewById(id);
      if (newsTitle1 == null) {
        break missingId;
      }

      id = R.id.news_title2;
      TextView newsTitle2 = rootView.findViewById(id);
      if (newsTitle2 == null) {
        break missingId;
      }

      id = R.id.news_tv_failed;
      TextView newsTvFailed = rootView.findViewById(id);
      if (newsTvFailed == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so no field of the result can be null.
      return new NewsBinding((CoordinatorLayout) rootView, matchesTitleImage, newsAppbar,
          newsCoordinator, newsRecycler, newsSwipe, newsTitle1, newsTitle2, newsTvFailed);
    }
    // id still holds the constant whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
