/*
 * Ties the download-update layout to typed fields. bind finds a back image, a progress bar, two
 * relative layouts and a web view by id, and takes the root FrameLayout itself as the field for
 * the download-update root view. The first missing view aborts with an exception that names it.
 * Both the rootView field and downloadUpdateRootView end up holding the same FrameLayout object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;

public final class ActivityDownloadUpdateBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView downloadUpdateImageBack;

  public final ProgressBar downloadUpdateProgressBar;

  public final RelativeLayout downloadUpdateRelative;

  public final RelativeLayout downloadUpdateRelativeHead;

  /**
   * Same object as rootView: bind fills it from the root, not through a lookup.
   */
  public final FrameLayout downloadUpdateRootView;

  /**
   * The web view found inside the layout.
   */
  public final WebView downloadUpdateWebView;

  public ActivityDownloadUpdateBinding(FrameLayout rootView,
      ImageView downloadUpdateImageBack,
      ProgressBar downloadUpdateProgressBar,
      RelativeLayout downloadUpdateRelative,
      RelativeLayout downloadUpdateRelativeHead,
      FrameLayout downloadUpdateRootView,
      WebView downloadUpdateWebView) {
    this.rootView = rootView;
    this.downloadUpdateImageBack = downloadUpdateImageBack;
    this.downloadUpdateProgressBar = downloadUpdateProgressBar;
    this.downloadUpdateRelative = downloadUpdateRelative;
    this.downloadUpdateRelativeHead = downloadUpdateRelativeHead;
    this.downloadUpdateRootView = downloadUpdateRootView;
    this.downloadUpdateWebView = downloadUpdateWebView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityDownloadUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDownloadUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachment is asked for, then adds the root to parent by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download__update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDownloadUpdateBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id set to the missing view's id. Success
    // returns inside the block.
    missingId: {
      id = R.id.download_update_image_back;
      ImageView downloadUpdateImageBack = rootView.findViewById(id);
      if (downloadUpdateImageBack == null) {
        break missingId;
      }

      id = R.id.download_update_progressBar;
      ProgressBar downloadUpdateProgressBar = rootView.findViewById(id);
      if (downloadUpdateProgressBar == null) {
        break missingId;
      }

      id = R.id.download_update_relative;
      RelativeLayout downloadUpdateRelative = rootView.findViewById(id);
      if (downloadUpdateRelative == null) {
        break missingId;
      }

      id = R.id.download_update_relative_head;
      RelativeLayout downloadUpdateRelativeHead = rootView.findViewById(id);
      if (downloadUpdateRelativeHead == null) {
        break missingId;
      }

      // The root stands in for this field without any lookup, so it can never be the reported
      // missing id. The cast fails if the root is not a FrameLayout.
      FrameLayout downloadUpdateRootView = (FrameLayout) rootView;

      id = R.id.download_update_webView;
      WebView downloadUpdateWebView = rootView.findViewById(id);
      if (downloadUpdateWebView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as downloadUpdateRootView.
      return new ActivityDownloadUpdateBinding((FrameLayout) rootView, downloadUpdateImageBack,
          downloadUpdateProgressBar, downloadUpdateRelative, downloadUpdateRelativeHead,
          downloadUpdateRootView, downloadUpdateWebView);
    }
    // Example: if download_update_webView is missing, the four earlier lookups pass, id holds that
    // id, and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
