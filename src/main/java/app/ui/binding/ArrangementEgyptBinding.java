/*
 * Ties the fragment_arrangement_egypt layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds the recycler and the failure text by id and returns a
 * holder of final references. The root must be a SwipeRefreshLayout and serves as both rootView
 * and arrangementEgyptSwipe, so those two fields are one object. If a child is absent, or the root
 * has another type, bind throws rather than return an incomplete holder.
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

public final class ArrangementEgyptBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView arrangementEgyptRecycler;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout arrangementEgyptSwipe;

  @NonNull
  public final TextView arrangementEgyptTvFailed;

  public ArrangementEgyptBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView arrangementEgyptRecycler,
      @NonNull SwipeRefreshLayout arrangementEgyptSwipe,
      @NonNull TextView arrangementEgyptTvFailed) {
    this.rootView = rootView;
    this.arrangementEgyptRecycler = arrangementEgyptRecycler;
    this.arrangementEgyptSwipe = arrangementEgyptSwipe;
    this.arrangementEgyptTvFailed = arrangementEgyptTvFailed;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementEgyptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementEgyptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself; attaching is
    // done by hand below, and attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_arrangement_egypt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementEgyptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The recycler is checked before the failure text, and id keeps the last id tried, so when
    // both are missing the recycler's name appears in the message.
    missingId: {
      id = R.id.arrangement_egypt_recycler;
      RecyclerView arrangementEgyptRecycler = rootView.findViewById(id);
      if (arrangementEgyptRecycler == null) {
        break missingId;
      }

      // A cast rather than a search: a root of any other type fails here with ClassCastException.
      SwipeRefreshLayout arrangementEgyptSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_egypt_tv_failed;
      TextView arrangementEgyptTvFailed = rootView.findViewById(id);
      if (arrangementEgyptTvFailed == null) {
        break missingId;
      }

      return new ArrangementEgyptBinding((SwipeRefreshLayout) rootView, arrangementEgyptRecycler,
          arrangementEgyptSwipe, arrangementEgyptTvFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
