/*
 * Binds the fragment_arrangement_morooco layout into an object with fixed references to its root
 * SwipeRefreshLayout, a RecyclerView and a TextView. The inflate methods produce the view
 * hierarchy and hand it to bind. bind performs every findViewById call once and throws when a
 * required child is absent, so code holding an instance can use all fields without null checks.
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
public final class ArrangementMoroccoBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView arrangementMoroocoRecycler;

  /**
   * Not a separate child view: bind fills it with the root, so it is the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout arrangementMoroocoSwipe;

  @NonNull
  public final TextView arrangementMoroocoTvFailed;

  public ArrangementMoroccoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView arrangementMoroocoRecycler,
      @NonNull SwipeRefreshLayout arrangementMoroocoSwipe,
      @NonNull TextView arrangementMoroocoTvFailed) {
    this.rootView = rootView;
    this.arrangementMoroocoRecycler = arrangementMoroocoRecycler;
    this.arrangementMoroocoSwipe = arrangementMoroocoSwipe;
    this.arrangementMoroocoTvFailed = arrangementMoroocoTvFailed;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementMoroccoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementMoroccoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_arrangement_morooco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementMoroccoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrangement_morooco_recycler;
      // findViewById searches the root and its descendants, returning null when no view carries
      // the id; null here jumps past the construction to the error.
      RecyclerView arrangementMoroocoRecycler = rootView.findViewById(id);
      if (arrangementMoroocoRecycler == null) {
        break missingId;
      }

      SwipeRefreshLayout arrangementMoroocoSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_morooco_tv_failed;
      TextView arrangementMoroocoTvFailed = rootView.findViewById(id);
      if (arrangementMoroocoTvFailed == null) {
        break missingId;
      }

      return new ArrangementMoroccoBinding((SwipeRefreshLayout) rootView,
          arrangementMoroocoRecycler, arrangementMoroocoSwipe, arrangementMoroocoTvFailed);
    }
    // Converts the numeric id into its resource name so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
