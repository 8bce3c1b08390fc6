/*
 * Inflates or wraps the fragment_arrangement_qater layout and holds its views as final fields.
 * Both inflate overloads build the view tree and hand it to bind, which checks the two looked-up
 * children before calling the constructor. The root itself serves as the swipe-refresh view, so
 * rootView and arrangementQaterSwipe are the same object.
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

import com.example.sportik_kora.R;

public final class ArrangementQaterBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView arrangementQaterRecycler;

  @NonNull
  public final SwipeRefreshLayout arrangementQaterSwipe;

  @NonNull
  public final TextView arrangementQaterTvFailed;

  public ArrangementQaterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView arrangementQaterRecycler,
      @NonNull SwipeRefreshLayout arrangementQaterSwipe, @NonNull TextView arrangementQaterTvFailed) {
    this.rootView = rootView;
    this.arrangementQaterRecycler = arrangementQaterRecycler;
    this.arrangementQaterSwipe = arrangementQaterSwipe;
    this.arrangementQaterTvFailed = arrangementQaterTvFailed;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementQaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementQaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the layout's own root comes back; a given parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_arrangement_qater, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementQaterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.arrangement_qater_recycler;
      RecyclerView arrangementQaterRecycler = rootView.findViewById(id);
      if (arrangementQaterRecycler == null) {
        break missingId;
      }

      // The swipe view is the root, so no lookup is needed; a root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout arrangementQaterSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_qater_tv_failed;
      TextView arrangementQaterTvFailed = rootView.findViewById(id);
      if (arrangementQaterTvFailed == null) {
        break missingId;
      }

      return new ArrangementQaterBinding((SwipeRefreshLayout) rootView, arrangementQaterRecycler,
          arrangementQaterSwipe, arrangementQaterTvFailed);
    }
    // Reached only by a break, with id naming the failed lookup; e.g. a layout lacking
    // arrangement_qater_tv_failed reports that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
