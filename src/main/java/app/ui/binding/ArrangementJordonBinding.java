/*
 * Gives typed access to the fragment_arrangement_jordon layout's three views: a SwipeRefreshLayout
 * at the root, a RecyclerView and a TextView. Callers can inflate the layout through either
 * inflate method or bind an existing view; in both cases bind does the lookups and builds the
 * object.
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
public final class ArrangementJordonBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView arrangementJordonRecycler;

  @NonNull
  public final SwipeRefreshLayout arrangementJordonSwipe;

  @NonNull
  public final TextView arrangementJordonTvFailed;

  public ArrangementJordonBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView arrangementJordonRecycler,
      @NonNull SwipeRefreshLayout arrangementJordonSwipe,
      @NonNull TextView arrangementJordonTvFailed) {
    this.rootView = rootView;
    this.arrangementJordonRecycler = arrangementJordonRecycler;
    this.arrangementJordonSwipe = arrangementJordonSwipe;
    this.arrangementJordonTvFailed = arrangementJordonTvFailed;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementJordonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementJordonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_arrangement_jordon, parent, false);
    // The view is added to parent only after inflation, so with attachToParent true the parent
    // must be non-null; the binding is built from root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementJordonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, recycler then text view, so when both are absent the error
      // names the recycler id.
      id = R.id.arrangement_jordon_recycler;
      RecyclerView arrangementJordonRecycler = rootView.findViewById(id);
      if (arrangementJordonRecycler == null) {
        break missingId;
      }

      SwipeRefreshLayout arrangementJordonSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_jordon_tv_failed;
      TextView arrangementJordonTvFailed = rootView.findViewById(id);
      if (arrangementJordonTvFailed == null) {
        break missingId;
      }

      // rootView is cast a second time here for the rootView field, so that field and
      // arrangementJordonSwipe refer to the same layout.
      return new ArrangementJordonBinding((SwipeRefreshLayout) rootView,
          arrangementJordonRecycler, arrangementJordonSwipe, arrangementJordonTvFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
