/*
 * Ties the fragment_arrangement_england layout to typed fields. inflate creates the view tree and
 * hands its root to bind, which searches for the recycler and the failure text by id and returns a
 * holder whose fields are fixed once built. The root must be a SwipeRefreshLayout and fills both
 * rootView and arrangementEnglandSwipe, so those two fields name the same view. Any missing child,
 * or a root of another type, makes bind throw instead of returning a partial holder.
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

public final class ArrangementEnglandBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView arrangementEnglandRecycler;

  /**
   * Always identical to rootView, since bind takes the root itself for this field instead of
   * searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout arrangementEnglandSwipe;

  @NonNull
  public final TextView arrangementEnglandTvFailed;

  public ArrangementEnglandBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView arrangementEnglandRecycler,
      @NonNull SwipeRefreshLayout arrangementEnglandSwipe,
      @NonNull TextView arrangementEnglandTvFailed) {
    this.rootView = rootView;
    this.arrangementEnglandRecycler = arrangementEnglandRecycler;
    this.arrangementEnglandSwipe = arrangementEnglandSwipe;
    this.arrangementEnglandTvFailed = arrangementEnglandTvFailed;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementEnglandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementEnglandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent; the optional attach
    // follows by hand, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_arrangement_england, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementEnglandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The order is fixed and id always carries the id being sought, so with both children absent
    // the recycler's name is the one reported.
    missingId: {
      id = R.id.arrangement_england_recycler;
      RecyclerView arrangementEnglandRecycler = rootView.findViewById(id);
      if (arrangementEnglandRecycler == null) {
        break missingId;
      }

      // No lookup takes place here; a root that is not a SwipeRefreshLayout throws
      // ClassCastException instead of the missing-view error.
      SwipeRefreshLayout arrangementEnglandSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_england_tv_failed;
      TextView arrangementEnglandTvFailed = rootView.findViewById(id);
      if (arrangementEnglandTvFailed == null) {
        break missingId;
      }

      return new ArrangementEnglandBinding((SwipeRefreshLayout) rootView,
          arrangementEnglandRecycler, arrangementEnglandSwipe, arrangementEnglandTvFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
