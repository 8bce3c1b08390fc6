/*
 * Inflates or wraps the fragment_arrangement_suadi layout and holds its views as final fields.
 * Both inflate overloads build the view tree and hand it to bind, which checks the two looked-up
 * children before calling the constructor. The root itself serves as the swipe-refresh view, so
 * rootView and arrangementSuadiSwipe are the same object.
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

public final class ArrangementSuadiBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView arrangementSuadiRecycler;

  @NonNull
  public final SwipeRefreshLayout arrangementSuadiSwipe;

  @NonNull
  public final TextView arrangementSuadiTvFailed;

  public ArrangementSuadiBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView arrangementSuadiRecycler,
      @NonNull SwipeRefreshLayout arrangementSuadiSwipe, @NonNull TextView arrangementSuadiTvFailed) {
    this.rootView = rootView;
    this.arrangementSuadiRecycler = arrangementSuadiRecycler;
    this.arrangementSuadiSwipe = arrangementSuadiSwipe;
    this.arrangementSuadiTvFailed = arrangementSuadiTvFailed;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementSuadiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementSuadiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the layout's own root comes back; a given parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_arrangement_suadi, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementSuadiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.arrangement_suadi_recycler;
      RecyclerView arrangementSuadiRecycler = rootView.findViewById(id);
      if (arrangementSuadiRecycler == null) {
        break missingId;
      }

      // The swipe view is the root, so no lookup is needed; a root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout arrangementSuadiSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_suadi_tv_failed;
      TextView arrangementSuadiTvFailed = rootView.findViewById(id);
      if (arrangementSuadiTvFailed == null) {
        break missingId;
      }

      return new ArrangementSuadiBinding((SwipeRefreshLayout) rootView, arrangementSuadiRecycler,
          arrangementSuadiSwipe, arrangementSuadiTvFailed);
    }
    // Reached only by a break, with id naming the failed lookup; e.g. a layout lacking
    // arrangement_suadi_tv_failed reports that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
