/*
 * Ties the fragment_today_matches layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds the failure text and the recycler by id and returns a holder of
 * final references. The root must be a SwipeRefreshLayout and serves as both rootView and
 * todaySwipe, so those two fields are one object. bind throws if a child is missing or the root
 * has another type, instead of returning a partial holder.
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

public final class TodayMatchesBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView todayMatchesTvFailed;

  @NonNull
  public final RecyclerView todayRecycler;

  /**
   * Always the same object as rootView, because bind casts the root into it rather than searching
   * for a child.
   */
  @NonNull
  public final SwipeRefreshLayout todaySwipe;

  public TodayMatchesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView todayMatchesTvFailed, @NonNull RecyclerView todayRecycler,
      @NonNull SwipeRefreshLayout todaySwipe) {
    this.rootView = rootView;
    this.todayMatchesTvFailed = todayMatchesTvFailed;
    this.todayRecycler = todayRecycler;
    this.todaySwipe = todaySwipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the layout root comes back for bind; attaching is
    // done by hand, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_today_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayMatchesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The failure text is checked before the recycler, so when both are absent the message names
    // today_matches_tv_failed.
    missingId: {
      id = R.id.today_matches_tv_failed;
      TextView todayMatchesTvFailed = rootView.findViewById(id);
      if (todayMatchesTvFailed == null) {
        break missingId;
      }

      id = R.id.today_recycler;
      RecyclerView todayRecycler = rootView.findViewById(id);
      if (todayRecycler == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of the wrong type throws ClassCastException
      // only once both children were found.
      SwipeRefreshLayout todaySwipe = (SwipeRefreshLayout) rootView;

      return new TodayMatchesBinding((SwipeRefreshLayout) rootView, todayMatchesTvFailed,
          todayRecycler, todaySwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
