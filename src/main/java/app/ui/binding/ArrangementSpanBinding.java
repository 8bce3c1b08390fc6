/*
 * Inflates or wraps the fragment_arrangement_span layout and holds its views as final fields. Both
 * inflate overloads build the view tree and pass it to bind, which checks the two looked-up
 * children and then calls the constructor. The root itself serves as the swipe-refresh view, so
 * rootView and arrangementSpanSwipe are one object.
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

public final class ArrangementSpanBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView arrangementSpanRecycler;

  @NonNull
  public final SwipeRefreshLayout arrangementSpanSwipe;

  @NonNull
  public final TextView arrangementSpanTvFailed;

  public ArrangementSpanBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView arrangementSpanRecycler,
      @NonNull SwipeRefreshLayout arrangementSpanSwipe, @NonNull TextView arrangementSpanTvFailed) {
    this.rootView = rootView;
    this.arrangementSpanRecycler = arrangementSpanRecycler;
    this.arrangementSpanSwipe = arrangementSpanSwipe;
    this.arrangementSpanTvFailed = arrangementSpanTvFailed;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementSpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementSpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the layout's own root comes back; a given parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_arrangement_span, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementSpanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.arrangement_span_recycler;
      RecyclerView arrangementSpanRecycler = rootView.findViewById(id);
      if (arrangementSpanRecycler == null) {
        break missingId;
      }

      // The swipe view is the root, so no lookup is needed; a root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout arrangementSpanSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_span_tv_failed;
      TextView arrangementSpanTvFailed = rootView.findViewById(id);
      if (arrangementSpanTvFailed == null) {
        break missingId;
      }

      return new ArrangementSpanBinding((SwipeRefreshLayout) rootView, arrangementSpanRecycler,
          arrangementSpanSwipe, arrangementSpanTvFailed);
    }
    // Reached only by a break, with id naming the failed lookup; e.g. a layout lacking
    // arrangement_span_tv_failed reports that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
