/*
 * Binds the fragment_arrangement_italy layout to an object exposing its root SwipeRefreshLayout, a
 * RecyclerView and a TextView. The two inflate overloads both finish in bind, and bind can wrap an
 * already inflated view too. The fields are final and set once, so callers keep the binding
 * instead of repeating findViewById calls.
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

/**
 * @noinspection ALL
 */
public final class ArrangementItalyBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView arrangementItalyRecycler;

  @NonNull
  public final SwipeRefreshLayout arrangementItalySwipe;

  @NonNull
  public final TextView arrangementItalyTvFailed;

  public ArrangementItalyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView arrangementItalyRecycler,
      @NonNull SwipeRefreshLayout arrangementItalySwipe,
      @NonNull TextView arrangementItalyTvFailed) {
    this.rootView = rootView;
    this.arrangementItalyRecycler = arrangementItalyRecycler;
    this.arrangementItalySwipe = arrangementItalySwipe;
    this.arrangementItalyTvFailed = arrangementItalyTvFailed;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementItalyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementItalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_arrangement_italy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementItalyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrangement_italy_recycler;
      RecyclerView arrangementItalyRecycler = rootView.findViewById(id);
      if (arrangementItalyRecycler == null) {
        break missingId;
      }

      // The swipe layout is not searched for; the root itself is cast, so bind on a root that is
      // not a SwipeRefreshLayout fails here with a ClassCastException rather than the missing-view
      // error.
      SwipeRefreshLayout arrangementItalySwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_italy_tv_failed;
      TextView arrangementItalyTvFailed = rootView.findViewById(id);
      if (arrangementItalyTvFailed == null) {
        break missingId;
      }

      return new ArrangementItalyBinding((SwipeRefreshLayout) rootView, arrangementItalyRecycler,
          arrangementItalySwipe, arrangementItalyTvFailed);
    }
    // Reached only by a break, because the successful path returns inside the block; the message
    // uses the resource name of whichever id was being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
