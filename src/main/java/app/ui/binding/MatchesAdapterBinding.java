/*
 * Binds the matches_adapter_view layout to an object with a typed field for each of its 21
 * identified child views plus the LinearLayout root. The children fall into two named groups. One
 * group is views named after teams, result, status, channel and time zone. The other is views
 * whose ids contain nativeAd, including a button, a card, a layout, three text views and two
 * images. bind resolves all 21 by id in a fixed order and builds the object only when every one is
 * present, so a layout lacking any of them cannot produce a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.sportik_kora.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * @noinspection ALL
 */
public final class MatchesAdapterBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view passed to bind; the other 21 fields are found by id
   * under it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView adapterMatchesBody;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgPlay;

  /**
   * bind requires the nativeAd views as strictly as the team and match views, so removing any of
   * them from the layout makes every bind of it throw.
   */
  @NonNull
  public final Button nativeAdBtnMore;

  @NonNull
  public final CardView nativeAdCadView;

  @NonNull
  public final LinearLayout nativeAdLayout;

  @NonNull
  public final TextView nativeAdTvDesc;

  @NonNull
  public final TextView nativeAdTvInstalls;

  @NonNull
  public final TextView nativeAdTvTitle;

  @NonNull
  public final ImageView primaryNativeAdImage;

  @NonNull
  public final ShapeableImageView seconderyNativeAdImage;

  @NonNull
  public final ImageView teamA;

  @NonNull
  public final ImageView teamB;

  @NonNull
  public final TextView tvCarrierChannel;

  @NonNull
  public final TextView tvNameLogo;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeamA;

  @NonNull
  public final TextView tvTeamB;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Stores the given views as they are; it performs no lookups or checks, so nothing here enforces
   * that the views belong to one layout.
   */
  public MatchesAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView adapterMatchesBody, @NonNull ImageView imgDetails,
      @NonNull ImageView imgLive, @NonNull ImageView imgPlay, @NonNull Button nativeAdBtnMore,
      @NonNull CardView nativeAdCadView, @NonNull LinearLayout nativeAdLayout,
      @NonNull TextView nativeAdTvDesc, @NonNull TextView nativeAdTvInstalls,
      @NonNull TextView nativeAdTvTitle, @NonNull ImageView primaryNativeAdImage,
      @NonNull ShapeableImageView seconderyNativeAdImage, @NonNull ImageView teamA,
      @NonNull ImageView teamB, @NonNull TextView tvCarrierChannel, @NonNull TextView tvNameLogo,
      @NonNull TextView tvResult, @NonNull TextView tvStatus, @NonNull TextView tvTeamA,
      @NonNull TextView tvTeamB, @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.adapterMatchesBody = adapterMatchesBody;
    this.imgDetails = imgDetails;
    this.imgLive = imgLive;
    this.imgPlay = imgPlay;
    this.nativeAdBtnMore = nativeAdBtnMore;
    this.nativeAdCadView = nativeAdCadView;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdTvDesc = nativeAdTvDesc;
    this.nativeAdTvInstalls = nativeAdTvInstalls;
    this.nativeAdTvTitle = nativeAdTvTitle;
    this.primaryNativeAdImage = primaryNativeAdImage;
    this.seconderyNativeAdImage = seconderyNativeAdImage;
    this.teamA = teamA;
    this.teamB = teamB;
    this.tvCarrierChannel = tvCarrierChannel;
    this.tvNameLogo = tvNameLogo;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvTeamA = tvTeamA;
    this.tvTeamB = tvTeamB;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it only to build layout params for the root; the
    // addView call below performs any attach, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.matches_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchesAdapterBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup; each failed check breaks out of the labelled
    // block with that value in place for the error message.
    int id;
    missingId: {
      // Lookups follow the field order, so when several ids are missing the message names the
      // first in this sequence; for example, if img_live and tv_result were both absent, the error
      // reports img_live and tv_result is never searched for.
      id = R.id.adapter_matches_body;
      CardView adapterMatchesBody = rootView.findViewById(id);
      if (adapterMatchesBody == null) {
        break missingId;
      }

      id = R.id.img_details;
      ImageView imgDetails = rootView.findViewById(id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = rootView.findViewById(id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.nativeAd_btn_more;
      Button nativeAdBtnMore = rootView.findViewById(id);
      if (nativeAdBtnMore == null) {
        break missingId;
      }

      id = R.id.nativeAd_cadView;
      CardView nativeAdCadView = rootView.findViewById(id);
      if (nativeAdCadView == null) {
        break missingId;
      }

      id = R.id.nativeAd_layout;
      LinearLayout nativeAdLayout = rootView.findViewById(id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.nativeAd_tv_desc;
      TextView nativeAdTvDesc = rootView.findViewById(id);
      if (nativeAdTvDesc == null) {
        break missingId;
      }

      id = R.id.nativeAd_tv_installs;
      TextView nativeAdTvInstalls = rootView.findViewById(id);
      if (nativeAdTvInstalls == null) {
        break missingId;
      }

      id = R.id.nativeAd_tv_title;
      TextView nativeAdTvTitle = rootView.findViewById(id);
      if (nativeAdTvTitle == null) {
        break missingId;
      }

      id = R.id.primary_nativeAd_image;
      ImageView primaryNativeAdImage = rootView.findViewById(id);
      if (primaryNativeAdImage == null) {
        break missingId;
      }

      id = R.id.secondery_nativeAd_image;
      // Assigning to ShapeableImageView makes the generic findViewById cast its result, so a view
      // of another type under this id throws ClassCastException instead of breaking to the
      // missing-view error.
      ShapeableImageView seconderyNativeAdImage = rootView.findViewById(id);
      if (seconderyNativeAdImage == null) {
        break missingId;
      }

      id = R.id.teamA;
      ImageView teamA = rootView.findViewById(id);
      if (teamA == null) {
        break missingId;
      }

      id = R.id.teamB;
      ImageView teamB = rootView.findViewById(id);
      if (teamB == null) {
        break missingId;
      }

      id = R.id.tv_carrier_channel;
      TextView tvCarrierChannel = rootView.findViewById(id);
      if (tvCarrierChannel == null) {
        break missingId;
      }

      id = R.id.tv_name_logo;
      TextView tvNameLogo = rootView.findViewById(id);
      if (tvNameLogo == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_teamA;
      TextView tvTeamA = rootView.findViewById(id);
      if (tvTeamA == null) {
        break missingId;
      }

      id = R.id.tv_teamB;
      TextView tvTeamB = rootView.findViewById(id);
      if (tvTeamB == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = rootView.findViewById(id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root is cast to LinearLayout unchecked, so
      // a different root type throws ClassCastException here.
      return new MatchesAdapterBinding((LinearLayout) rootView, adapterMatchesBody, imgDetails,
          imgLive, imgPlay, nativeAdBtnMore, nativeAdCadView, nativeAdLayout, nativeAdTvDesc,
          nativeAdTvInstalls, nativeAdTvTitle, primaryNativeAdImage, seconderyNativeAdImage, teamA,
          teamB, tvCarrierChannel, tvNameLogo, tvResult, tvStatus, tvTeamA, tvTeamB, tvTimeZone);
    }
    // Only a break gets here; getResourceName turns the numeric id into its package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
