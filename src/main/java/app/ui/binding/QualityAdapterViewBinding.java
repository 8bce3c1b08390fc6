/*
 * Inflates or wraps the quality_adapter_view layout, holding its root and its single text view,
 * and bind fails with the missing ID's name if that text view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.sportik_kora.R;

public final class QualityAdapterViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView qualityDialogTv;

  public QualityAdapterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView qualityDialogTv) {
    this.rootView = rootView;
    this.qualityDialogTv = qualityDialogTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's root comes back; a given parent still supplies
    // layout params, and attaching is done by hand.
    View root = inflater.inflate(R.layout.quality_adapter_view, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityAdapterViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.quality_dialog_tv;
      TextView qualityDialogTv = rootView.findViewById(id);
      if (qualityDialogTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here instead
      // of the missing-view error.
      return new QualityAdapterViewBinding((RelativeLayout) rootView, qualityDialogTv);
    }
    // Reached only by the break above, so id always holds R.id.quality_dialog_tv and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
