/*
 * Wraps the news_adapter_view layout, a RelativeLayout root with a ShapeableImageView and two
 * TextViews, in an object with a final typed field for each. The inflate overloads inflate the
 * layout and pass it to bind. bind finds the three children by id in the order image, date, title.
 * It throws a NullPointerException naming the first one that is missing instead of returning a
 * partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * @noinspection ALL
 */
public final class NewsAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView newsAdapterImage;

  @NonNull
  public final TextView newsAdapterTvDate;

  @NonNull
  public final TextView newsAdapterTvTitle;

  public NewsAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView newsAdapterImage, @NonNull TextView newsAdapterTvDate,
      @NonNull TextView newsAdapterTvTitle) {
    this.rootView = rootView;
    this.newsAdapterImage = newsAdapterImage;
    this.newsAdapterTvDate = newsAdapterTvDate;
    this.newsAdapterTvTitle = newsAdapterTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_adapter_image;
      // The target type makes findViewById cast to ShapeableImageView, so a plain ImageView under
      // this id throws ClassCastException rather than reaching the missing-view error.
      ShapeableImageView newsAdapterImage = rootView.findViewById(id);
      if (newsAdapterImage == null) {
        break missingId;
      }

      id = R.id.news_adapter_tv_date;
      TextView newsAdapterTvDate = rootView.findViewById(id);
      if (newsAdapterTvDate == null) {
        break missingId;
      }

      id = R.id.news_adapter_tv_title;
      TextView newsAdapterTvTitle = rootView.findViewById(id);
      if (newsAdapterTvTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a RelativeLayout fails here after all
      // three children were found.
      return new NewsAdapterBinding((RelativeLayout) rootView, newsAdapterImage, newsAdapterTvDate,
          newsAdapterTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
