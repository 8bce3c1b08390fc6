/*
 * Gives typed access to the views of a screen layout whose root is a SwipeRefreshLayout. Besides
 * the root, the layout supplies a plain View, an empty-state TextView, five LinearLayouts, a
 * NestedScrollView, a ProgressBar, five RecyclerViews and ten TextViews in name pairs, each with a
 * matching "Title" view. inflate creates the layout and delegates to bind, which looks up all
 * twenty-four child views by id and fails on the first one missing. The root is held twice, as
 * rootView and as swipeAllChannel, because bind takes the swipe container from the root itself
 * instead of searching for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;

public final class AllChannelFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Typed only as View, so the binding assumes nothing about the concrete class; a caller that
   * needs a subtype's methods has to cast it.
   */
  @NonNull
  public final View allChannelView;

  @NonNull
  public final TextView allChannelsTvEmptyChannels;

  @NonNull
  public final LinearLayout linearBein;

  @NonNull
  public final LinearLayout linearMbc;

  @NonNull
  public final LinearLayout linearNetflix;

  @NonNull
  public final LinearLayout linearOther;

  @NonNull
  public final LinearLayout linearRotana;

  @NonNull
  public final NestedScrollView nestedAllChannel;

  @NonNull
  public final ProgressBar progressAllChannel;

  @NonNull
  public final RecyclerView recyclerAllChannelBein;

  @NonNull
  public final RecyclerView recyclerAllChannelMbc;

  @NonNull
  public final RecyclerView recyclerAllChannelNetflix;

  @NonNull
  public final RecyclerView recyclerAllChannelOther;

  @NonNull
  public final RecyclerView recyclerAllChannelRotana;

  /**
   * Refers to the same object as rootView. Because bind never looks it up by id, a missing swipe
   * id can never be what the error below names.
   */
  @NonNull
  public final SwipeRefreshLayout swipeAllChannel;

  @NonNull
  public final TextView tvAllChannelBein;

  @NonNull
  public final TextView tvAllChannelBeinTitle;

  @NonNull
  public final TextView tvAllChannelMbc;

  @NonNull
  public final TextView tvAllChannelMbcTitle;

  @NonNull
  public final TextView tvAllChannelNews;

  @NonNull
  public final TextView tvAllChannelNewsTitle;

  @NonNull
  public final TextView tvAllChannelOther;

  @NonNull
  public final TextView tvAllChannelOtherTitle;

  @NonNull
  public final TextView tvAllChannelRotana;

  @NonNull
  public final TextView tvAllChannelRotanaTitle;

  /**
   * Takes twenty-six arguments in field order. Many of them share a type: five RecyclerViews, five
   * LinearLayouts and eleven TextViews. Only position links an argument to its field, so two views
   * of the same type passed in swapped places still compile.
   */
  public AllChannelFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View allChannelView, @NonNull TextView allChannelsTvEmptyChannels,
      @NonNull LinearLayout linearBein, @NonNull LinearLayout linearMbc,
      @NonNull LinearLayout linearNetflix, @NonNull LinearLayout linearOther,
      @NonNull LinearLayout linearRotana, @NonNull NestedScrollView nestedAllChannel,
      @NonNull ProgressBar progressAllChannel, @NonNull RecyclerView recyclerAllChannelBein,
      @NonNull RecyclerView recyclerAllChannelMbc, @NonNull RecyclerView recyclerAllChannelNetflix,
      @NonNull RecyclerView recyclerAllChannelOther, @NonNull RecyclerView recyclerAllChannelRotana,
      @NonNull SwipeRefreshLayout swipeAllChannel, @NonNull TextView tvAllChannelBein,
      @NonNull TextView tvAllChannelBeinTitle, @NonNull TextView tvAllChannelMbc,
      @NonNull TextView tvAllChannelMbcTitle, @NonNull TextView tvAllChannelNews,
      @NonNull TextView tvAllChannelNewsTitle, @NonNull TextView tvAllChannelOther,
      @NonNull TextView tvAllChannelOtherTitle, @NonNull TextView tvAllChannelRotana,
      @NonNull TextView tvAllChannelRotanaTitle) {
    this.rootView = rootView;
    this.allChannelView = allChannelView;
    this.allChannelsTvEmptyChannels = allChannelsTvEmptyChannels;
    this.linearBein = linearBein;
    this.linearMbc = linearMbc;
    this.linearNetflix = linearNetflix;
    this.linearOther = linearOther;
    this.linearRotana = linearRotana;
    this.nestedAllChannel = nestedAllChannel;
    this.progressAllChannel = progressAllChannel;
    this.recyclerAllChannelBein = recyclerAllChannelBein;
    this.recyclerAllChannelMbc = recyclerAllChannelMbc;
    this.recyclerAllChannelNetflix = recyclerAllChannelNetflix;
    this.recyclerAllChannelOther = recyclerAllChannelOther;
    this.recyclerAllChannelRotana = recyclerAllChannelRotana;
    this.swipeAllChannel = swipeAllChannel;
    this.tvAllChannelBein = tvAllChannelBein;
    this.tvAllChannelBeinTitle = tvAllChannelBeinTitle;
    this.tvAllChannelMbc = tvAllChannelMbc;
    this.tvAllChannelMbcTitle = tvAllChannelMbcTitle;
    this.tvAllChannelNews = tvAllChannelNews;
    this.tvAllChannelNewsTitle = tvAllChannelNewsTitle;
    this.tvAllChannelOther = tvAllChannelOther;
    this.tvAllChannelOtherTitle = tvAllChannelOtherTitle;
    this.tvAllChannelRotana = tvAllChannelRotana;
    this.tvAllChannelRotanaTitle = tvAllChannelRotanaTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false the inflater returns the layout's own root, and parent only
    // provides layout parameters. Attaching, if asked for, is done explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_all_channel, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllChannelFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The twenty-four child lookups run in field order inside the labelled block, and the first
    // null jumps past the return to the error code. For example, if progress_allChannel were
    // absent, the eight lookups before it succeed, id holds R.id.progress_allChannel, and the
    // fifteen after it are never tried.
    missingId: {
      id = R.id.allChannel_view;
      View allChannelView = rootView.findViewById(id);
      if (allChannelView == null) {
        break missingId;
      }

      id = R.id.all_channels_tv_empty_channels;
      TextView allChannelsTvEmptyChannels = rootView.findViewById(id);
      if (allChannelsTvEmptyChannels == null) {
        break missingId;
      }

      id = R.id.linear_bein;
      LinearLayout linearBein = rootView.findViewById(id);
      if (linearBein == null) {
        break missingId;
      }

      id = R.id.linear_mbc;
      LinearLayout linearMbc = rootView.findViewById(id);
      if (linearMbc == null) {
        break missingId;
      }

      id = R.id.linear_netflix;
      LinearLayout linearNetflix = rootView.findViewById(id);
      if (linearNetflix == null) {
        break missingId;
      }

      id = R.id.linear_other;
      LinearLayout linearOther = rootView.findViewById(id);
      if (linearOther == null) {
        break missingId;
      }

      id = R.id.linear_rotana;
      LinearLayout linearRotana = rootView.findViewById(id);
      if (linearRotana == null) {
        break missingId;
      }

      id = R.id.nested_allChannel;
      NestedScrollView nestedAllChannel = rootView.findViewById(id);
      if (nestedAllChannel == null) {
        break missingId;
      }

      id = R.id.progress_allChannel;
      ProgressBar progressAllChannel = rootView.findViewById(id);
      if (progressAllChannel == null) {
        break missingId;
      }

      id = R.id.recycler_allChannel_bein;
      RecyclerView recyclerAllChannelBein = rootView.findViewById(id);
      if (recyclerAllChannelBein == null) {
        break missingId;
      }

      id = R.id.recycler_allChannel_mbc;
      RecyclerView recyclerAllChannelMbc = rootView.findViewById(id);
      if (recyclerAllChannelMbc == null) {
        break missingId;
      }

      id = R.id.recycler_allChannel_netflix;
      RecyclerView recyclerAllChannelNetflix = rootView.findViewById(id);
      if (recyclerAllChannelNetflix == null) {
        break missingId;
      }

      id = R.id.recycler_allChannel_other;
      RecyclerView recyclerAllChannelOther = rootView.findViewById(id);
      if (recyclerAllChannelOther == null) {
        break missingId;
      }

      id = R.id.recycler_allChannel_rotana;
      RecyclerView recyclerAllChannelRotana = rootView.findViewById(id);
      if (recyclerAllChannelRotana == null) {
        break missingId;
      }

      // There is no lookup here, because the swipe container is the root; id keeps its previous
      // value. If the root is some other type, this cast raises ClassCastException rather than the
      // missing-view error.
      SwipeRefreshLayout swipeAllChannel = (SwipeRefreshLayout) rootView;

      id = R.id.tv_allChannel_bein;
      TextView tvAllChannelBein = rootView.findViewById(id);
      if (tvAllChannelBein == null) {
        break missingId;
      }

      id = R.id.tv_allChannel_bein_title;
      TextView tvAllChannelBeinTitle = rootView.findViewById(id);
      if (tvAllChannelBeinTitle == null) {
        break missingId;
      }

      id = R.id.tv_allChannel_mbc;
      TextView tvAllChannelMbc = rootView.findViewById(id);
      if (tvAllChannelMbc == null) {
        break missingId;
      }

      id = R.id.tv_allChannel_mbc_title;
      TextView tvAllChannelMbcTitle = rootView.findViewById(id);
      if (tvAllChannelMbcTitle == null) {
        break missingId;
      }

      id = R.id.tv_allChannel_news;
      TextView tvAllChannelNews = rootView.findViewById(id);
      if (tvAllChannelNews == null) {
        break missingId;
      }

      id = R.id.tv_allChannel_news_title;
      TextView tvAllChannelNewsTitle = rootView.findViewById(id);
      if (tvAllChannelNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_allChannel_other;
      TextView tvAllChannelOther = rootView.findViewById(id);
      if (tvAllChannelOther == null) {
        break missingId;
      }

      id = R.id.tv_allChannel_other_title;
      TextView tvAllChannelOtherTitle = rootView.findViewById(id);
      if (tvAllChannelOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_allChannel_rotana;
      TextView tvAllChannelRotana = rootView.findViewById(id);
      if (tvAllChannelRotana == null) {
        break missingId;
      }

      id = R.id.tv_allChannel_rotana_title;
      TextView tvAllChannelRotanaTitle = rootView.findViewById(id);
      if (tvAllChannelRotanaTitle == null) {
        break missingId;
      }

      // The same object fills both the rootView and the swipeAllChannel parameters, so the two
      // fields can never refer to different views.
      return new AllChannelFragmentBinding((SwipeRefreshLayout) rootView, allChannelView,
          allChannelsTvEmptyChannels, linearBein, linearMbc, linearNetflix, linearOther,
          linearRotana, nestedAllChannel, progressAllChannel, recyclerAllChannelBein,
          recyclerAllChannelMbc, recyclerAllChannelNetflix, recyclerAllChannelOther,
          recyclerAllChannelRotana, swipeAllChannel, tvAllChannelBein, tvAllChannelBeinTitle,
          tvAllChannelMbc, tvAllChannelMbcTitle, tvAllChannelNews, tvAllChannelNewsTitle,
          tvAllChannelOther, tvAllChannelOtherTitle, tvAllChannelRotana, tvAllChannelRotanaTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never get a binding with some views
    // left unbound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
