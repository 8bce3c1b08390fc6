/*
 * Ties the fragment_arrangement_bahrain layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and returns a holder whose
 * final fields never change afterwards. The root must itself be a SwipeRefreshLayout, and it fills
 * both rootView and arrangementBahrainSwipe, so those two fields name one object. A missing child
 * or a root of another type makes bind throw instead of returning a partly filled holder.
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

public final class ArrangementBahrainBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView arrangementBahrainRecycler;

  /**
   * Always the same object as rootView, because bind casts the root into this field rather than
   * searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout arrangementBahrainSwipe;

  @NonNull
  public final TextView arrangementBahrainTvFailed;

  public ArrangementBahrainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView arrangementBahrainRecycler,
      @NonNull SwipeRefreshLayout arrangementBahrainSwipe,
      @NonNull TextView arrangementBahrainTvFailed) {
    this.rootView = rootView;
    this.arrangementBahrainRecycler = arrangementBahrainRecycler;
    this.arrangementBahrainSwipe = arrangementBahrainSwipe;
    this.arrangementBahrainTvFailed = arrangementBahrainTvFailed;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementBahrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementBahrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than the parent,
    // which bind needs; with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_arrangement_bahrain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementBahrainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in a fixed order and id holds the last one tried, so if both children are absent
    // the recycler's id is the one named.
    missingId: {
      id = R.id.arrangement_bahrain_recycler;
      RecyclerView arrangementBahrainRecycler = rootView.findViewById(id);
      if (arrangementBahrainRecycler == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of any other type throws ClassCastException here rather than
      // the missing-view error.
      SwipeRefreshLayout arrangementBahrainSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.arrangement_bahrain_tv_failed;
      TextView arrangementBahrainTvFailed = rootView.findViewById(id);
      if (arrangementBahrainTvFailed == null) {
        break missingId;
      }

      return new ArrangementBahrainBinding((SwipeRefreshLayout) rootView,
          arrangementBahrainRecycler, arrangementBahrainSwipe, arrangementBahrainTvFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
