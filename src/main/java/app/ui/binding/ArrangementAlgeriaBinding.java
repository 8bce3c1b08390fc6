/*
 * Provides typed references to a layout whose root is a SwipeRefreshLayout holding a RecyclerView
 * and a TextView for failures. inflate creates the layout and passes its root to bind, which looks
 * up the two children by id and throws if either is absent. The swipe field is just the root cast
 * again, so rootView and arrangementAlgeriaSwipe are the same object.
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

public final class ArrangementAlgeriaBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView arrangementAlgeriaRecycler;

  @NonNull
  public final SwipeRefreshLayout arrangementAlgeriaSwipe;

  @NonNull
  public final TextView arrangementAlgeriaTvFailed;

  public ArrangementAlgeriaBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView arrangementAlgeriaRecycler,
      @NonNull SwipeRefreshLayout arrangementAlgeriaSwipe,
      @NonNull TextView arrangementAlgeriaTvFailed) {
    this.rootView = rootView;
    this.arrangementAlgeriaRecycler = arrangementAlgeriaRecycler;
    this.arrangementAlgeriaSwipe = arrangementAlgeriaSwipe;
    this.arrangementAlgeriaTvFailed = arrangementAlgeriaTvFailed;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementAlgeriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementAlgeriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root. If attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_arrangement_algeria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementAlgeriaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // If the recycler lookup fails, control leaves the block with id still holding
    // R.id.arrangement_algeria_recycler, and the failure text is never searched for.
    missingId: {
      id = R.id.arrangement_algeria_recycler;
      RecyclerView arrangementAlgeriaRecycler = rootView.findViewById(id);
      if (arrangementAlgeriaRecycler == null) {
        break missingId;
      }

      // The swipe container is the root itself, so it gets no lookup and cannot cause the
      // missing-view error. A root of any other type fails here with ClassCastException.
      SwipeRefreshLayout arrangementAlgeriaSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_algeria_tv_failed;
      TextView arrangementAlgeriaTvFailed = rootView.findViewById(id);
      if (arrangementAlgeriaTvFailed == null) {
        break missingId;
      }

      return new ArrangementAlgeriaBinding((SwipeRefreshLayout) rootView,
          arrangementAlgeriaRecycler, arrangementAlgeriaSwipe, arrangementAlgeriaTvFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
