/*
 * Ties the fragment_yesterday_matches layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up the failure text and the recycler by id and returns a
 * holder of final references. The root must be a SwipeRefreshLayout and is stored as both rootView
 * and yesterdaySwipe, so those two fields point at one object. bind throws when either child is
 * missing or the root has another type, rather than return a partly filled holder.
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

public final class YesterdayMatchesBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView yesterdayMatchesTvFailed;

  @NonNull
  public final RecyclerView yesterdayRecycler;

  /**
   * Filled by casting the root, so it is the same view as rootView and not a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout yesterdaySwipe;

  public YesterdayMatchesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView yesterdayMatchesTvFailed, @NonNull RecyclerView yesterdayRecycler,
      @NonNull SwipeRefreshLayout yesterdaySwipe) {
    this.rootView = rootView;
    this.yesterdayMatchesTvFailed = yesterdayMatchesTvFailed;
    this.yesterdayRecycler = yesterdayRecycler;
    this.yesterdaySwipe = yesterdaySwipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YesterdayMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YesterdayMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root comes back for bind; attaching is done by
    // hand, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_yesterday_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YesterdayMatchesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The failure text is sought before the recycler and id keeps the last id tried, so if both
    // are absent the message names yesterday_matches_tv_failed.
    missingId: {
      id = R.id.yesterday_matches_tv_failed;
      TextView yesterdayMatchesTvFailed = rootView.findViewById(id);
      if (yesterdayMatchesTvFailed == null) {
        break missingId;
      }

      id = R.id.yesterday_recycler;
      RecyclerView yesterdayRecycler = rootView.findViewById(id);
      if (yesterdayRecycler == null) {
        break missingId;
      }

      // Runs only after both children were found; a root that is not a SwipeRefreshLayout throws
      // ClassCastException here rather than the missing-view error.
      SwipeRefreshLayout yesterdaySwipe = (SwipeRefreshLayout) rootView;

      return new YesterdayMatchesBinding((SwipeRefreshLayout) rootView, yesterdayMatchesTvFailed,
          yesterdayRecycler, yesterdaySwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
