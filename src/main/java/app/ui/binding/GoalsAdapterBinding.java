/*
 * Wraps the goals_adapter_view layout, whose root is a RelativeLayout holding an ImageView and two
 * TextViews, in an object with typed fields for each. bind checks the three children in
 * declaration order and stops at the first absent one, throwing a NullPointerException that names
 * it. Otherwise it casts the root and returns a binding whose fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;

/**
 * @noinspection ALL
 */
public final class GoalsAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView goalsAdapterTvBall;

  @NonNull
  public final TextView goalsAdapterTvPlayerName;

  @NonNull
  public final TextView goalsAdapterTvTime;

  public GoalsAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView goalsAdapterTvBall, @NonNull TextView goalsAdapterTvPlayerName,
      @NonNull TextView goalsAdapterTvTime) {
    this.rootView = rootView;
    this.goalsAdapterTvBall = goalsAdapterTvBall;
    this.goalsAdapterTvPlayerName = goalsAdapterTvPlayerName;
    this.goalsAdapterTvTime = goalsAdapterTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point; whether the view is
    // attached is decided by attachToParent below.
    View root = inflater.inflate(R.layout.goals_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalsAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if goals_adapter_tv_player_name were absent, the ball image would be found, the
      // second check would break with id still holding that id, and the error would report its
      // resource name.
      id = R.id.goals_adapter_tv_ball;
      ImageView goalsAdapterTvBall = rootView.findViewById(id);
      if (goalsAdapterTvBall == null) {
        break missingId;
      }

      id = R.id.goals_adapter_tv_player_name;
      TextView goalsAdapterTvPlayerName = rootView.findViewById(id);
      if (goalsAdapterTvPlayerName == null) {
        break missingId;
      }

      id = R.id.goals_adapter_tv_time;
      TextView goalsAdapterTvTime = rootView.findViewById(id);
      if (goalsAdapterTvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so binding a view of any other root
      // type fails here with a ClassCastException.
      return new GoalsAdapterBinding((RelativeLayout) rootView, goalsAdapterTvBall,
          goalsAdapterTvPlayerName, goalsAdapterTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
