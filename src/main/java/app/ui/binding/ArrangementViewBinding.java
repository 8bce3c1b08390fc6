/*
 * Gives typed, direct access to the views of the arrangement_view_adapter layout, so callers can
 * reach them without repeated id lookups. inflate builds the view tree from the layout, adds it to
 * a parent if asked, and passes the tree to bind. bind looks up twenty required children by id in
 * a fixed order. It then either builds the object with all twenty references plus the root, or
 * throws naming the first id it could not find. Every field is final and set once, so an instance
 * always points into the single tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.sportik_kora.R;

/**
 * The public constructor only stores what it is given and does no lookup of its own, so code that
 * calls it directly must supply views from the same tree.
 */
public final class ArrangementViewBinding {
  /**
   * The exact view passed to bind, cast to RelativeLayout; getRoot hands back this same reference,
   * not a copy or a parent.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Fourteen TextView fields follow, half of them ending in Title; bind fills each from the
   * arrangement_legue_tv_ id with the matching suffix.
   */
  @NonNull
  public final TextView arrangementLegueTvDraw;

  @NonNull
  public final TextView arrangementLegueTvDrawTitle;

  @NonNull
  public final TextView arrangementLegueTvLoss;

  @NonNull
  public final TextView arrangementLegueTvLossTitle;

  @NonNull
  public final TextView arrangementLegueTvNo;

  @NonNull
  public final TextView arrangementLegueTvNoTitle;

  @NonNull
  public final TextView arrangementLegueTvPlayed;

  @NonNull
  public final TextView arrangementLegueTvPlayedTitle;

  @NonNull
  public final TextView arrangementLegueTvPoints;

  @NonNull
  public final TextView arrangementLegueTvPointsTitle;

  @NonNull
  public final TextView arrangementLegueTvTeam;

  @NonNull
  public final TextView arrangementLegueTvTeamTitle;

  @NonNull
  public final TextView arrangementLegueTvWin;

  @NonNull
  public final TextView arrangementLegueTvWinTitle;

  /**
   * Six LinearLayout fields follow; bind looks them up only after all fourteen TextViews have been
   * found.
   */
  @NonNull
  public final LinearLayout firstLinear;

  @NonNull
  public final LinearLayout linearDraw;

  @NonNull
  public final LinearLayout linearLoss;

  @NonNull
  public final LinearLayout linearPlayed;

  @NonNull
  public final LinearLayout linearWin;

  @NonNull
  public final LinearLayout secondLinear;

  /**
   * Arguments are assigned in the same order as the fields; since most share the type TextView,
   * two swapped arguments would still compile and leave fields pointing at the wrong views.
   */
  public ArrangementViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrangementLegueTvDraw, @NonNull TextView arrangementLegueTvDrawTitle,
      @NonNull TextView arrangementLegueTvLoss, @NonNull TextView arrangementLegueTvLossTitle,
      @NonNull TextView arrangementLegueTvNo, @NonNull TextView arrangementLegueTvNoTitle,
      @NonNull TextView arrangementLegueTvPlayed,
      @NonNull TextView arrangementLegueTvPlayedTitle, @NonNull TextView arrangementLegueTvPoints,
      @NonNull TextView arrangementLegueTvPointsTitle, @NonNull TextView arrangementLegueTvTeam,
      @NonNull TextView arrangementLegueTvTeamTitle, @NonNull TextView arrangementLegueTvWin,
      @NonNull TextView arrangementLegueTvWinTitle, @NonNull LinearLayout firstLinear,
      @NonNull LinearLayout linearDraw, @NonNull LinearLayout linearLoss,
      @NonNull LinearLayout linearPlayed, @NonNull LinearLayout linearWin,
      @NonNull LinearLayout secondLinear) {
    this.rootView = rootView;
    this.arrangementLegueTvDraw = arrangementLegueTvDraw;
    this.arrangementLegueTvDrawTitle = arrangementLegueTvDrawTitle;
    this.arrangementLegueTvLoss = arrangementLegueTvLoss;
    this.arrangementLegueTvLossTitle = arrangementLegueTvLossTitle;
    this.arrangementLegueTvNo = arrangementLegueTvNo;
    this.arrangementLegueTvNoTitle = arrangementLegueTvNoTitle;
    this.arrangementLegueTvPlayed = arrangementLegueTvPlayed;
    this.arrangementLegueTvPlayedTitle = arrangementLegueTvPlayedTitle;
    this.arrangementLegueTvPoints = arrangementLegueTvPoints;
    this.arrangementLegueTvPointsTitle = arrangementLegueTvPointsTitle;
    this.arrangementLegueTvTeam = arrangementLegueTvTeam;
    this.arrangementLegueTvTeamTitle = arrangementLegueTvTeamTitle;
    this.arrangementLegueTvWin = arrangementLegueTvWin;
    this.arrangementLegueTvWinTitle = arrangementLegueTvWinTitle;
    this.firstLinear = firstLinear;
    this.linearDraw = linearDraw;
    this.linearLoss = linearLoss;
    this.linearPlayed = linearPlayed;
    this.linearWin = linearWin;
    this.secondLinear = secondLinear;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build fitting layout params while still
    // returning the inflated view itself; with true it would return the parent, and bind needs the
    // inflated root.
    View root = inflater.inflate(R.layout.arrangement_view_adapter, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, or this call throws
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id gets reported: if both arrangement_legue_tv_draw and
      // arrangement_legue_tv_loss are absent, the block exits here with id holding the draw id,
      // and loss is never checked.
      id = R.id.arrangement_legue_tv_draw;
      // findViewById searches rootView and its descendants and infers its return type from this
      // local, so a view with this id but another class fails with ClassCastException at the
      // assignment, not with the missing-view error.
      TextView arrangementLegueTvDraw = rootView.findViewById(id);
      if (arrangementLegueTvDraw == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_draw_title;
      TextView arrangementLegueTvDrawTitle = rootView.findViewById(id);
      if (arrangementLegueTvDrawTitle == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_loss;
      TextView arrangementLegueTvLoss = rootView.findViewById(id);
      if (arrangementLegueTvLoss == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_loss_title;
      TextView arrangementLegueTvLossTitle = rootView.findViewById(id);
      if (arrangementLegueTvLossTitle == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_no;
      TextView arrangementLegueTvNo = rootView.findViewById(id);
      if (arrangementLegueTvNo == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_no_title;
      TextView arrangementLegueTvNoTitle = rootView.findViewById(id);
      if (arrangementLegueTvNoTitle == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_played;
      TextView arrangementLegueTvPlayed = rootView.findViewById(id);
      if (arrangementLegueTvPlayed == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_played_title;
      TextView arrangementLegueTvPlayedTitle = rootView.findViewById(id);
      if (arrangementLegueTvPlayedTitle == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_points;
      TextView arrangementLegueTvPoints = rootView.findViewById(id);
      if (arrangementLegueTvPoints == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_points_title;
      TextView arrangementLegueTvPointsTitle = rootView.findViewById(id);
      if (arrangementLegueTvPointsTitle == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_team;
      TextView arrangementLegueTvTeam = rootView.findViewById(id);
      if (arrangementLegueTvTeam == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_team_title;
      TextView arrangementLegueTvTeamTitle = rootView.findViewById(id);
      if (arrangementLegueTvTeamTitle == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_win;
      TextView arrangementLegueTvWin = rootView.findViewById(id);
      if (arrangementLegueTvWin == null) {
        break missingId;
      }

      id = R.id.arrangement_legue_tv_win_title;
      TextView arrangementLegueTvWinTitle = rootView.findViewById(id);
      if (arrangementLegueTvWinTitle == null) {
        break missingId;
      }

      // From here the lookups switch to LinearLayout containers; the same typed-assignment rule
      // applies to each.
      id = R.id.first_linear;
      LinearLayout firstLinear = rootView.findViewById(id);
      if (firstLinear == null) {
        break missingId;
      }

      id = R.id.linear_draw;
      LinearLayout linearDraw = rootView.findViewById(id);
      if (linearDraw == null) {
        break missingId;
      }

      id = R.id.linear_loss;
      LinearLayout linearLoss = rootView.findViewById(id);
      if (linearLoss == null) {
        break missingId;
      }

      id = R.id.linear_played;
      LinearLayout linearPlayed = rootView.findViewById(id);
      if (linearPlayed == null) {
        break missingId;
      }

      id = R.id.linear_win;
      LinearLayout linearWin = rootView.findViewById(id);
      if (linearWin == null) {
        break missingId;
      }

      id = R.id.second_linear;
      LinearLayout secondLinear = rootView.findViewById(id);
      if (secondLinear == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all twenty lookups succeed, so a root
      // of another type throws ClassCastException rather than the missing-view exception.
      return new ArrangementViewBinding((RelativeLayout) rootView, arrangementLegueTvDraw,
          arrangementLegueTvDrawTitle, arrangementLegueTvLoss, arrangementLegueTvLossTitle,
          arrangementLegueTvNo, arrangementLegueTvNoTitle, arrangementLegueTvPlayed,
          arrangementLegueTvPlayedTitle, arrangementLegueTvPoints, arrangementLegueTvPointsTitle,
          arrangementLegueTvTeam, arrangementLegueTvTeamTitle, arrangementLegueTvWin,
          arrangementLegueTvWinTitle, firstLinear, linearDraw, linearLoss, linearPlayed, linearWin,
          secondLinear);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels in their own namespace; getResourceName turns the int id into a readable
    // package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: it either returns with every field non-null or
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
