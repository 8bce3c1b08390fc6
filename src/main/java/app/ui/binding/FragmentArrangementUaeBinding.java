/*
 * Ties the UAE arrangement layout to typed fields: a recycler, a failure text view and the
 * swipe-refresh root, with the root doubling as the swipe field. bind stops at the first child
 * missing by id and throws an exception naming it. The root must be a SwipeRefreshLayout.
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

public final class FragmentArrangementUaeBinding implements ViewBinding {
  public final SwipeRefreshLayout rootView;

  public final RecyclerView arrangementUaeRecycler;

  /**
   * Holds the root itself, so it and rootView are one object.
   */
  public final SwipeRefreshLayout arrangementUaeSwipe;

  public final TextView arrangementUaeTvFailed;

  public FragmentArrangementUaeBinding(SwipeRefreshLayout rootView,
      RecyclerView arrangementUaeRecycler,
      SwipeRefreshLayout arrangementUaeSwipe,
      TextView arrangementUaeTvFailed) {
    this.rootView = rootView;
    this.arrangementUaeRecycler = arrangementUaeRecycler;
    this.arrangementUaeSwipe = arrangementUaeSwipe;
    this.arrangementUaeTvFailed = arrangementUaeTvFailed;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentArrangementUaeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentArrangementUaeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent afterwards, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_arrangement_uae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentArrangementUaeBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id left at the missing view's id. Success returns from
    // inside.
    missingId: {
      id = R.id.arrangement_uae_recycler;
      RecyclerView arrangementUaeRecycler = rootView.findViewById(id);
      if (arrangementUaeRecycler == null) {
        break missingId;
      }

      // No lookup for this field: the root is cast directly and throws ClassCastException if it
      // has another type.
      SwipeRefreshLayout arrangementUaeSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_uae_tv_failed;
      TextView arrangementUaeTvFailed = rootView.findViewById(id);
      if (arrangementUaeTvFailed == null) {
        break missingId;
      }

      return new FragmentArrangementUaeBinding((SwipeRefreshLayout) rootView,
          arrangementUaeRecycler, arrangementUaeSwipe, arrangementUaeTvFailed);
    }
    // Example: if arrangement_uae_recycler is missing, the first check breaks out, and the message
    // names the recycler even if the text view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
