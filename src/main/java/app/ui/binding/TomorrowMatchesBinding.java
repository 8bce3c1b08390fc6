/*
 * Ties the fragment_tomorow_matches layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which searches for the failure text and the recycler by id and returns a
 * holder whose fields stay fixed. The root must be a SwipeRefreshLayout and fills both rootView
 * and tomorowSwipe, so those two fields name the same view. A missing child or a root of another
 * type makes bind throw instead of returning an incomplete holder.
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

public final class TomorrowMatchesBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView tomorowMatchesTvFailed;

  @NonNull
  public final RecyclerView tomorowRecycler;

  /**
   * Identical to rootView: bind takes the root itself for this field rather than looking one up.
   */
  @NonNull
  public final SwipeRefreshLayout tomorowSwipe;

  public TomorrowMatchesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView tomorowMatchesTvFailed, @NonNull RecyclerView tomorowRecycler,
      @NonNull SwipeRefreshLayout tomorowSwipe) {
    this.rootView = rootView;
    this.tomorowMatchesTvFailed = tomorowMatchesTvFailed;
    this.tomorowRecycler = tomorowRecycler;
    this.tomorowSwipe = tomorowSwipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TomorrowMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TomorrowMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent; the optional attach
    // follows by hand, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_tomorow_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TomorrowMatchesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The failure text comes first and id always holds the id being sought, so with both children
    // absent tomorow_matches_tv_failed is the name reported.
    missingId: {
      id = R.id.tomorow_matches_tv_failed;
      TextView tomorowMatchesTvFailed = rootView.findViewById(id);
      if (tomorowMatchesTvFailed == null) {
        break missingId;
      }

      id = R.id.tomorow_recycler;
      RecyclerView tomorowRecycler = rootView.findViewById(id);
      if (tomorowRecycler == null) {
        break missingId;
      }

      // A cast, not a lookup, done after both searches succeed; a root of any other type throws
      // ClassCastException here.
      SwipeRefreshLayout tomorowSwipe = (SwipeRefreshLayout) rootView;

      return new TomorrowMatchesBinding((SwipeRefreshLayout) rootView, tomorowMatchesTvFailed,
          tomorowRecycler, tomorowSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
