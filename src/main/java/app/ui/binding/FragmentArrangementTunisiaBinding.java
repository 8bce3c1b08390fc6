/*
 * Ties the Tunisia arrangement layout to typed fields: a recycler, a failure text view and the
 * swipe-refresh root. bind finds the two children by id and uses the root itself as the swipe
 * field, so the root must be a SwipeRefreshLayout. A missing child ends in an exception naming its
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;

public final class FragmentArrangementTunisiaBinding implements ViewBinding {
  public final SwipeRefreshLayout rootView;

  public final RecyclerView arrangementTunisiaRecycler;

  /**
   * The same object as rootView, taken from the root rather than found by id.
   */
  public final SwipeRefreshLayout arrangementTunisiaSwipe;

  public final TextView arrangementTunisiaTvFailed;

  public FragmentArrangementTunisiaBinding(SwipeRefreshLayout rootView,
      RecyclerView arrangementTunisiaRecycler,
      SwipeRefreshLayout arrangementTunisiaSwipe,
      TextView arrangementTunisiaTvFailed) {
    this.rootView = rootView;
    this.arrangementTunisiaRecycler = arrangementTunisiaRecycler;
    this.arrangementTunisiaSwipe = arrangementTunisiaSwipe;
    this.arrangementTunisiaTvFailed = arrangementTunisiaTvFailed;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentArrangementTunisiaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentArrangementTunisiaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked to, so attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_arrangement_tunisia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentArrangementTunisiaBinding bind(View rootView) {
    int id;
    // The block exits early with id holding the failed lookup's id. Only the success path reaches
    // the return inside it.
    missingId: {
      id = R.id.arrangement_tunisia_recycler;
      RecyclerView arrangementTunisiaRecycler = rootView.findViewById(id);
      if (arrangementTunisiaRecycler == null) {
        break missingId;
      }

      // Casts the root with no id lookup. If the root is not a SwipeRefreshLayout, a
      // ClassCastException is thrown here, not the missing-view error.
      SwipeRefreshLayout arrangementTunisiaSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_tunisia_tv_failed;
      TextView arrangementTunisiaTvFailed = rootView.findViewById(id);
      if (arrangementTunisiaTvFailed == null) {
        break missingId;
      }

      return new FragmentArrangementTunisiaBinding((SwipeRefreshLayout) rootView,
          arrangementTunisiaRecycler, arrangementTunisiaSwipe, arrangementTunisiaTvFailed);
    }
    // Example: with the recycler present but arrangement_tunisia_tv_failed absent, id holds the
    // text view's id and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
