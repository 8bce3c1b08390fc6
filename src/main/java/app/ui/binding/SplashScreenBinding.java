/*
 * Gives typed access to the two views of the activity_splash_screen layout: its RelativeLayout
 * root and one ImageView. inflate inflates the tree, optionally adds it to a parent, and passes it
 * to bind. bind finds the logo by id and then casts the root, throwing with the id's name if the
 * logo is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.sportik_kora.R;

public final class SplashScreenBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView splashScreenLogo;

  @NonNull
  public final RelativeLayout splashScreenRelative;

  public SplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView splashScreenLogo, @NonNull RelativeLayout splashScreenRelative) {
    this.rootView = rootView;
    this.splashScreenLogo = splashScreenLogo;
    this.splashScreenRelative = splashScreenRelative;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, so the inflated root is
    // what bind receives.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the code after the block can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.splash_screen_logo;
      ImageView splashScreenLogo = rootView.findViewById(id);
      if (splashScreenLogo == null) {
        break missingId;
      }

      // The cast follows the logo check, so a tree missing splash_screen_logo reports that id even
      // if the root is not a RelativeLayout; splashScreenRelative and rootView end up as the same
      // object.
      RelativeLayout splashScreenRelative = (RelativeLayout) rootView;

      return new SplashScreenBinding((RelativeLayout) rootView, splashScreenLogo,
          splashScreenRelative);
    }
    // Only reachable through the break above, so id is always R.id.splash_screen_logo here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
