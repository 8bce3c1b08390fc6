/*
 * Holds typed references to the views of the fragment_arrangement_germany layout: its root
 * SwipeRefreshLayout, a RecyclerView and a TextView. Both inflate overloads inflate the layout and
 * end in bind, which can also be called on a view inflated elsewhere. bind looks each child up by
 * id once and either returns a complete binding or throws, so every field of a returned object is
 * non-null.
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
public final class ArrangementGermanyBinding implements ViewBinding {
  /**
   * Top view of the layout; bind stores the same object in arrangementGermanySwipe as well.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView arrangementGermanyRecycler;

  @NonNull
  public final SwipeRefreshLayout arrangementGermanySwipe;

  @NonNull
  public final TextView arrangementGermanyTvFailed;

  public ArrangementGermanyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView arrangementGermanyRecycler,
      @NonNull SwipeRefreshLayout arrangementGermanySwipe,
      @NonNull TextView arrangementGermanyTvFailed) {
    this.rootView = rootView;
    this.arrangementGermanyRecycler = arrangementGermanyRecycler;
    this.arrangementGermanySwipe = arrangementGermanySwipe;
    this.arrangementGermanyTvFailed = arrangementGermanyTvFailed;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementGermanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementGermanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets a non-null parent supply layout params without adding the
    // view; the attach is done separately below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_arrangement_germany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementGermanyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break out of this labelled block leaves it naming the
    // missing view for the message below.
    missingId: {
      id = R.id.arrangement_germany_recycler;
      RecyclerView arrangementGermanyRecycler = rootView.findViewById(id);
      if (arrangementGermanyRecycler == null) {
        break missingId;
      }

      SwipeRefreshLayout arrangementGermanySwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_germany_tv_failed;
      TextView arrangementGermanyTvFailed = rootView.findViewById(id);
      if (arrangementGermanyTvFailed == null) {
        break missingId;
      }

      return new ArrangementGermanyBinding((SwipeRefreshLayout) rootView,
          arrangementGermanyRecycler, arrangementGermanySwipe, arrangementGermanyTvFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
