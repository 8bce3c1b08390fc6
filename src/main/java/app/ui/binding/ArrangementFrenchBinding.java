/*
 * Ties the fragment_arrangement_french layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up the recycler and the failure text by id and returns a
 * holder of final references. The root must be a SwipeRefreshLayout and is stored as both rootView
 * and arrangementFrenchSwipe, so those two fields point at one object. bind throws when a child is
 * missing or the root has another type, rather than return an incomplete holder.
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

public final class ArrangementFrenchBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView arrangementFrenchRecycler;

  /**
   * Filled by casting the root, so it is the same view as rootView rather than a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout arrangementFrenchSwipe;

  @NonNull
  public final TextView arrangementFrenchTvFailed;

  public ArrangementFrenchBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView arrangementFrenchRecycler,
      @NonNull SwipeRefreshLayout arrangementFrenchSwipe,
      @NonNull TextView arrangementFrenchTvFailed) {
    this.rootView = rootView;
    this.arrangementFrenchRecycler = arrangementFrenchRecycler;
    this.arrangementFrenchSwipe = arrangementFrenchSwipe;
    this.arrangementFrenchTvFailed = arrangementFrenchTvFailed;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementFrenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementFrenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root comes back for bind; attaching is done by
    // hand, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_arrangement_french, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementFrenchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The recycler is checked first and id holds the last id tried, so if both children are absent
    // the message names the recycler.
    missingId: {
      id = R.id.arrangement_french_recycler;
      RecyclerView arrangementFrenchRecycler = rootView.findViewById(id);
      if (arrangementFrenchRecycler == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException at this point.
      SwipeRefreshLayout arrangementFrenchSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_french_tv_failed;
      TextView arrangementFrenchTvFailed = rootView.findViewById(id);
      if (arrangementFrenchTvFailed == null) {
        break missingId;
      }

      return new ArrangementFrenchBinding((SwipeRefreshLayout) rootView, arrangementFrenchRecycler,
          arrangementFrenchSwipe, arrangementFrenchTvFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
