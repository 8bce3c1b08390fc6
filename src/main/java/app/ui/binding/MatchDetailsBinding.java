/*
 * Collects the views of the fragment_match_details_contaner layout into one object of typed, final
 * references, so callers reach each view through a field instead of searching the tree themselves.
 * Both inflate overloads inflate that layout and hand the root to bind, which looks up 38 child
 * IDs in a fixed, nested order and also casts the root itself to CardView. The first ID that
 * cannot be found ends the search, and bind throws a NullPointerException carrying that view's
 * resource name. Only a root in which every lookup succeeds yields a binding, and the binding
 * keeps no state beyond these view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sportik_kora.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is public and final and is set once in the constructor, so a binding always points
 * at the single inflated tree it was built from. Showing the layout again from a fresh inflation
 * needs a new binding rather than reassigning this one.
 */
public final class MatchDetailsBinding {
    /**
     * Root of the bound tree, returned by getRoot. When built by bind, this is the very object
     * also stored in matchDetailsCardView, so changes made through either field act on the same
     * card.
     */
    public final CardView rootView;
    /**
     * Most statistic views come in triples that share a base ID: a plain one plus a teamA and a
     * teamB variant, for example match_details_attacks, match_details_attacks_teamA and
     * match_details_attacks_teamB. Attacks, corner kicks, dangerous attack, mistakes, offside,
     * possession, shots and the goals titles all follow this pattern.
     */
    public final TextView matchDetailsAttacks;
    public final TextView matchDetailsAttacksTeamA;
    public final TextView matchDetailsAttacksTeamB;
    /**
     * Typed TextView and looked up by match_details_btn_watch. This binding attaches no click
     * listener to it, so any response to taps has to be set up by the code holding the binding.
     */
    public final TextView matchDetailsBtnWatch;
    /**
     * Not found by ID: bind fills it by casting the root view itself, so it is the same object as
     * rootView rather than a nested card inside the layout.
     */
    public final CardView matchDetailsCardView;
    public final TextView matchDetailsContainerTvResult;
    /**
     * The field name mirrors the ID match_details_container_tv_statdium exactly. Renaming that ID
     * in the layout without also changing the lookup in bind makes this lookup return null, and
     * bind then throws.
     */
    public final TextView matchDetailsContainerTvStatdium;
    public final TextView matchDetailsCornerkicks;
    public final TextView matchDetailsCornerkicksTeamA;
    public final TextView matchDetailsCornerkicksTeamB;
    public final TextView matchDetailsDangerousAttack;
    public final TextView matchDetailsDangerousAttackTeamA;
    public final TextView matchDetailsDangerousAttackTeamB;
    /**
     * Each field's type is enforced when bind assigns the result of findViewById. If the layout
     * declares a different view class under this ID, that assignment fails with ClassCastException
     * instead of the missing-view error.
     */
    public final RelativeLayout matchDetailsGoalsContainer;
    /**
     * Holds the statistic rows and is looked up 14th, right after the goals container. Like the
     * goals container, it is a single view rather than part of a teamA/teamB triple.
     */
    public final LinearLayout matchDetailsLinearStatistics;
    public final TextView matchDetailsMistakes;
    public final TextView matchDetailsMistakesTeamA;
    public final TextView matchDetailsMistakesTeamB;
    public final TextView matchDetailsOffside;
    public final TextView matchDetailsOffsideTeamA;
    public final TextView matchDetailsOffsideTeamB;
    public final TextView matchDetailsPossession;
    public final TextView matchDetailsPossessionTeamA;
    public final TextView matchDetailsPossessionTeamB;
    /**
     * Typed ProgressBar. The binding never changes its visibility or progress, so showing or
     * hiding it while data loads is left to the code that owns this binding.
     */
    public final ProgressBar matchDetailsProgressBar;
    /**
     * The two team lists are separate RecyclerViews with distinct teamA and teamB IDs. The binding
     * sets no adapter or layout manager on either, and a RecyclerView shows no items until both
     * are supplied.
     */
    public final RecyclerView matchDetailsRecyclerTeamA;
    public final RecyclerView matchDetailsRecyclerTeamB;
    public final TextView matchDetailsShots;
    public final TextView matchDetailsShotsTeamA;
    public final TextView matchDetailsShotsTeamB;
    /**
     * A single status view that is not part of any team triple. bind looks it up 30th, after the
     * shots triple and before the goals titles.
     */
    public final TextView matchDetailsTvStatus;
    /**
     * The goals titles form the last triple. bind looks up the plain title 31st, then teamA 32nd
     * and teamB 33rd.
     */
    public final TextView matchDetailsTvTitleGoals;
    public final TextView matchDetailsTvTitleGoalsTeamA;
    public final TextView matchDetailsTvTitleGoalsTeamB;
    public final TextView matchDetailsTvTitleStatistics;
    /**
     * Fields starting with matche keep the spelling of their matche_details IDs. These four are
     * the last lookups in bind, so they are reported missing only after every match_details view
     * has been found.
     */
    public final AppBarLayout matcheDetailsAppbar;
    public final RelativeLayout matcheDetailsContainerRelative;
    /**
     * The two team images are the final lookups, teamA (37th) then teamB (38th). After a
     * successful bind both are non-null, but the binding loads no image into either.
     */
    public final ImageView matcheDetailsImageTeamA;
    public final ImageView matcheDetailsImageTeamB;

    /**
     * Stores each argument unchanged in the field of the same name. It checks nothing for null and
     * looks nothing up, so only bind guarantees that every field is non-null. Arguments are
     * positional and many share the type TextView, so swapping two of them in a call would still
     * compile but would point the fields at the wrong views.
     */
    public MatchDetailsBinding(CardView cardView, TextView matchDetailsAttacks, TextView matchDetailsAttacksTeamA, TextView matchDetailsAttacksTeamB, TextView matchDetailsBtnWatch, CardView matchDetailsCardView, TextView matchDetailsContainerTvResult, TextView matchDetailsContainerTvStatdium, TextView matchDetailsCornerkicks, TextView matchDetailsCornerkicksTeamA, TextView matchDetailsCornerkicksTeamB, TextView matchDetailsDangerousAttack, TextView matchDetailsDangerousAttackTeamA, TextView matchDetailsDangerousAttackTeamB, RelativeLayout matchDetailsGoalsContainer, LinearLayout matchDetailsLinearStatistics, TextView matchDetailsMistakes, TextView matchDetailsMistakesTeamA, TextView matchDetailsMistakesTeamB, TextView matchDetailsOffside, TextView matchDetailsOffsideTeamA, TextView matchDetailsOffsideTeamB, TextView matchDetailsPossession, TextView matchDetailsPossessionTeamA, TextView matchDetailsPossessionTeamB, ProgressBar matchDetailsProgressBar, RecyclerView matchDetailsRecyclerTeamA, RecyclerView matchDetailsRecyclerTeamB, TextView matchDetailsShots, TextView matchDetailsShotsTeamA, TextView matchDetailsShotsTeamB, TextView matchDetailsTvStatus, TextView matchDetailsTvTitleGoals, TextView matchDetailsTvTitleGoalsTeamA, TextView matchDetailsTvTitleGoalsTeamB, TextView matchDetailsTvTitleStatistics, AppBarLayout matcheDetailsAppbar, RelativeLayout matcheDetailsContainerRelative, ImageView matcheDetailsImageTeamA, ImageView matcheDetailsImageTeamB) {
        // The cardView parameter becomes rootView. bind passes the same root for this parameter
        // and for matchDetailsCardView, the sixth parameter.
        this.rootView = cardView;
        this.matchDetailsAttacks = matchDetailsAttacks;
        this.matchDetailsAttacksTeamA = matchDetailsAttacksTeamA;
        this.matchDetailsAttacksTeamB = matchDetailsAttacksTeamB;
        this.matchDetailsBtnWatch = matchDetailsBtnWatch;
        this.matchDetailsCardView = matchDetailsCardView;
        this.matchDetailsContainerTvResult = matchDetailsContainerTvResult;
        this.matchDetailsContainerTvStatdium = matchDetailsContainerTvStatdium;
        this.matchDetailsCornerkicks = matchDetailsCornerkicks;
        this.matchDetailsCornerkicksTeamA = matchDetailsCornerkicksTeamA;
        this.matchDetailsCornerkicksTeamB = matchDetailsCornerkicksTeamB;
        this.matchDetailsDangerousAttack = matchDetailsDangerousAttack;
        this.matchDetailsDangerousAttackTeamA = matchDetailsDangerousAttackTeamA;
        this.matchDetailsDangerousAttackTeamB = matchDetailsDangerousAttackTeamB;
        this.matchDetailsGoalsContainer = matchDetailsGoalsContainer;
        this.matchDetailsLinearStatistics = matchDetailsLinearStatistics;
        this.matchDetailsMistakes = matchDetailsMistakes;
        this.matchDetailsMistakesTeamA = matchDetailsMistakesTeamA;
        this.matchDetailsMistakesTeamB = matchDetailsMistakesTeamB;
        this.matchDetailsOffside = matchDetailsOffside;
        this.matchDetailsOffsideTeamA = matchDetailsOffsideTeamA;
        this.matchDetailsOffsideTeamB = matchDetailsOffsideTeamB;
        this.matchDetailsPossession = matchDetailsPossession;
        this.matchDetailsPossessionTeamA = matchDetailsPossessionTeamA;
        this.matchDetailsPossessionTeamB = matchDetailsPossessionTeamB;
        this.matchDetailsProgressBar = matchDetailsProgressBar;
        this.matchDetailsRecyclerTeamA = matchDetailsRecyclerTeamA;
        this.matchDetailsRecyclerTeamB = matchDetailsRecyclerTeamB;
        this.matchDetailsShots = matchDetailsShots;
        this.matchDetailsShotsTeamA = matchDetailsShotsTeamA;
        this.matchDetailsShotsTeamB = matchDetailsShotsTeamB;
        this.matchDetailsTvStatus = matchDetailsTvStatus;
        this.matchDetailsTvTitleGoals = matchDetailsTvTitleGoals;
        this.matchDetailsTvTitleGoalsTeamA = matchDetailsTvTitleGoalsTeamA;
        this.matchDetailsTvTitleGoalsTeamB = matchDetailsTvTitleGoalsTeamB;
        this.matchDetailsTvTitleStatistics = matchDetailsTvTitleStatistics;
        this.matcheDetailsAppbar = matcheDetailsAppbar;
        this.matcheDetailsContainerRelative = matcheDetailsContainerRelative;
        this.matcheDetailsImageTeamA = matcheDetailsImageTeamA;
        this.matcheDetailsImageTeamB = matcheDetailsImageTeamB;
    }

    /**
     * Returns the root as a CardView. bind has already cast it, so callers get the outer card
     * without another cast or lookup.
     */
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Overload for inflating without a parent: it passes null and false, so the root is never
     * attached. Layout attributes on the root that need a parent to resolve are not applied
     * either. The caller must add getRoot() to a hierarchy itself.
     */
    public static MatchDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
     * false; with true it must be non-null, because parent.addView is called on it. For example,
     * inflate(inflater, container, false) uses container only to resolve the root's layout
     * parameters and leaves attaching to the caller.
     */
    public static MatchDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot and attaches by hand below. With true,
        // LayoutInflater would return the parent rather than the inflated view, and bind could not
        // search from the right root or cast it to CardView.
        View root = inflater.inflate(R.layout.fragment_match_details_contaner, parent, false);
        // Attaching happens before bind runs. If a required view is missing, the root is already a
        // child of parent when the NullPointerException propagates.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups are left to bind, so this overload fails in the same way and with the same
        // message as bind when the layout lacks a required ID.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated root, which must be non-null and must be a
     * CardView. Each lookup is nested inside the success of the one before. The first null ends
     * the chain, and the matching else branch further down, read from the innermost outward,
     * records which ID failed. At most one missing ID is reported per call, even when several are
     * absent.
     */
    public static MatchDetailsBinding bind(View rootView) {
        // Holds the ID of the first required view that could not be found.
        int id;
        // Alias of rootView used for every lookup and for the cast. Both names refer to the same
        // object, so the error path at the end can read resources from rootView.
        View view = rootView;
        // Each ID is saved in a local before its lookup so that the paired else branch can hand it
        // to the error path. The lookup itself names the R constant again rather than reading the
        // local.
        int matchDetailsAttacksId = R.id.match_details_attacks;
        // findViewById searches rootView and all of its descendants, so a view need not be a
        // direct child of the card. If two views in the tree share an ID, only one of them ends up
        // bound.
        TextView matchDetailsAttacks = view.findViewById(R.id.match_details_attacks);
        // A null here means no view in the tree carries this ID. The code skips every later
        // lookup, so other missing IDs stay unreported until this one is present.
        if (matchDetailsAttacks != null) {
            int matchDetailsAttacksTeamAId = R.id.match_details_attacks_teamA;
            TextView matchDetailsAttacksTeamA = view.findViewById(R.id.match_details_attacks_teamA);
            if (matchDetailsAttacksTeamA != null) {
                int matchDetailsAttacksTeamBId = R.id.match_details_attacks_teamB;
                TextView matchDetailsAttacksTeamB = view.findViewById(R.id.match_details_attacks_teamB);
                if (matchDetailsAttacksTeamB != null) {
                    int matchDetailsBtnWatchId = R.id.match_details_btn_watch;
                    TextView matchDetailsBtnWatch = view.findViewById(R.id.match_details_btn_watch);
                    if (matchDetailsBtnWatch != null) {
                        // The root is cast only after the first four lookups succeed. A root that
                        // is not a CardView therefore throws ClassCastException here, but a
                        // missing attacks, attacks_teamA, attacks_teamB or btn_watch view is
                        // reported first as a NullPointerException.
                        CardView matchDetailsCardView = (CardView) view;
                        // From here the chain goes back to ID lookups. matchDetailsCardView is
                        // already set, and it is reused as the first constructor argument, which
                        // becomes rootView.
                        int matchDetailsContainerTvResultId = R.id.match_details_container_tv_result;
                        TextView matchDetailsContainerTvResult = view.findViewById(R.id.match_details_container_tv_result);
                        if (matchDetailsContainerTvResult != null) {
                            int matchDetailsContainerTvStatdiumId = R.id.match_details_container_tv_statdium;
                            TextView matchDetailsContainerTvStatdium = view.findViewById(R.id.match_details_container_tv_statdium);
                            if (matchDetailsContainerTvStatdium != null) {
                                int matchDetailsCornerkicksId = R.id.match_details_cornerkicks;
                                TextView matchDetailsCornerkicks = view.findViewById(R.id.match_details_cornerkicks);
                                if (matchDetailsCornerkicks != null) {
                                    int matchDetailsCornerkicksTeamAId = R.id.match_details_cornerkicks_teamA;
                                    TextView matchDetailsCornerkicksTeamA = view.findViewById(R.id.match_details_cornerkicks_teamA);
                                    if (matchDetailsCornerkicksTeamA != null) {
                                        int matchDetailsCornerkicksTeamBId = R.id.match_details_cornerkicks_teamB;
                                        TextView matchDetailsCornerkicksTeamB = view.findViewById(R.id.match_details_cornerkicks_teamB);
                                        if (matchDetailsCornerkicksTeamB != null) {
                                            int matchDetailsDangerousAttackId = R.id.match_details_dangerousAttack;
                                            TextView matchDetailsDangerousAttack = view.findViewById(R.id.match_details_dangerousAttack);
                                            if (matchDetailsDangerousAttack != null) {
                                                int matchDetailsDangerousAttackTeamAId = R.id.match_details_dangerousAttack_teamA;
                                                TextView matchDetailsDangerousAttackTeamA = view.findViewById(R.id.match_details_dangerousAttack_teamA);
                                                if (matchDetailsDangerousAttackTeamA != null) {
                                                    int matchDetailsDangerousAttackTeamBId = R.id.match_details_dangerousAttack_teamB;
                                                    TextView matchDetailsDangerousAttackTeamB = view.findViewById(R.id.match_details_dangerousAttack_teamB);
                                                    if (matchDetailsDangerousAttackTeamB != null) {
                                                        // The goals container (13th lookup) and the
                                                        // statistics container (14th) are single views,
                                                        // breaking the three-per-statistic pattern of the
                                                        // lookups around them.
                                                        int matchDetailsGoalsContainerId = R.id.match_details_goals_container;
                                                        RelativeLayout matchDetailsGoalsContainer = view.findViewById(R.id.match_details_goals_container);
                                                        if (matchDetailsGoalsContainer != null) {
                                                            int matchDetailsLinearStatisticsId = R.id.match_details_linear_statistics;
                                                            LinearLayout matchDetailsLinearStatistics = view.findViewById(R.id.match_details_linear_statistics);
                                                            if (matchDetailsLinearStatistics != null) {
                                                                int matchDetailsMistakesId = R.id.match_details_mistakes;
                                                                TextView matchDetailsMistakes = view.findViewById(R.id.match_details_mistakes);
                                                                if (matchDetailsMistakes != null) {
                                                                    int matchDetailsMistakesTeamAId = R.id.match_details_mistakes_teamA;
                                                                    TextView matchDetailsMistakesTeamA = view.findViewById(R.id.match_details_mistakes_teamA);
                                                                    if (matchDetailsMistakesTeamA != null) {
                                                                        int matchDetailsMistakesTeamBId = R.id.match_details_mistakes_teamB;
                                                                        TextView matchDetailsMistakesTeamB = view.findViewById(R.id.match_details_mistakes_teamB);
                                                                        if (matchDetailsMistakesTeamB != null) {
                                                                            int matchDetailsOffsideId = R.id.match_details_offside;
                                                                            TextView matchDetailsOffside = view.findViewById(R.id.match_details_offside);
                                                                            if (matchDetailsOffside != null) {
                                                                                int matchDetailsOffsideTeamAId = R.id.match_details_offside_teamA;
                                                                                TextView matchDetailsOffsideTeamA = view.findViewById(R.id.match_details_offside_teamA);
                                                                                if (matchDetailsOffsideTeamA != null) {
                                                                                    int matchDetailsOffsideTeamBId = R.id.match_details_offside_teamB;
                                                                                    TextView matchDetailsOffsideTeamB = view.findViewById(R.id.match_details_offside_teamB);
                                                                                    if (matchDetailsOffsideTeamB != null) {
                                                                                        // The possession triple is looked up 21st to 23rd,
                                                                                        // the last of the statistic triples before the
                                                                                        // progress bar and the team lists.
                                                                                        int matchDetailsPossessionId = R.id.match_details_possession;
                                                                                        TextView matchDetailsPossession = view.findViewById(R.id.match_details_possession);
                                                                                        if (matchDetailsPossession != null) {
                                                                                            int matchDetailsPossessionTeamAId = R.id.match_details_possession_teamA;
                                                                                            TextView matchDetailsPossessionTeamA = view.findViewById(R.id.match_details_possession_teamA);
                                                                                            if (matchDetailsPossessionTeamA != null) {
                                                                                                int matchDetailsPossessionTeamBId = R.id.match_details_possession_teamB;
                                                                                                TextView matchDetailsPossessionTeamB = view.findViewById(R.id.match_details_possession_teamB);
                                                                                                if (matchDetailsPossessionTeamB != null) {
                                                                                                    // The only ProgressBar in this binding. Its ID uses
                                                                                                    // mixed case (progressBar), and resource IDs are
                                                                                                    // case-sensitive, so a layout that spells it
                                                                                                    // differently makes this lookup return null.
                                                                                                    int matchDetailsProgressBarId = R.id.match_details_progressBar;
                                                                                                    ProgressBar matchDetailsProgressBar = view.findViewById(R.id.match_details_progressBar);
                                                                                                    if (matchDetailsProgressBar != null) {
                                                                                                        // Team A is looked up before team B. When both
                                                                                                        // recycler IDs are missing, the message names only
                                                                                                        // match_details_recycler_teamA.
                                                                                                        int matchDetailsRecyclerTeamAId = R.id.match_details_recycler_teamA;
                                                                                                        RecyclerView matchDetailsRecyclerTeamA = view.findViewById(R.id.match_details_recycler_teamA);
                                                                                                        if (matchDetailsRecyclerTeamA != null) {
                                                                                                            int matchDetailsRecyclerTeamBId = R.id.match_details_recycler_teamB;
                                                                                                            RecyclerView matchDetailsRecyclerTeamB = view.findViewById(R.id.match_details_recycler_teamB);
                                                                                                            if (matchDetailsRecyclerTeamB != null) {
                                                                                                                // The shots IDs begin with a capital S
                                                                                                                // (match_details_Shots and its team variants),
                                                                                                                // unlike the other statistic IDs. A layout that uses
                                                                                                                // lowercase shots would make this lookup fail and
                                                                                                                // bind throw.
                                                                                                                int matchDetailsShotsId = R.id.match_details_Shots;
                                                                                                                TextView matchDetailsShots = view.findViewById(R.id.match_details_Shots);
                                                                                                                if (matchDetailsShots != null) {
                                                                                                                    int matchDetailsShotsTeamAId = R.id.match_details_Shots_teamA;
                                                                                                                    TextView matchDetailsShotsTeamA = view.findViewById(R.id.match_details_Shots_teamA);
                                                                                                                    if (matchDetailsShotsTeamA != null) {
                                                                                                                        int matchDetailsShotsTeamBId = R.id.match_details_Shots_teamB;
                                                                                                                        TextView matchDetailsShotsTeamB = view.findViewById(R.id.match_details_Shots_teamB);
                                                                                                                        if (matchDetailsShotsTeamB != null) {
                                                                                                                            int matchDetailsTvStatusId = R.id.match_details_tv_status;
                                                                                                                            TextView matchDetailsTvStatus = view.findViewById(R.id.match_details_tv_status);
                                                                                                                            if (matchDetailsTvStatus != null) {
                                                                                                                                int matchDetailsTvTitleGoalsId = R.id.match_details_tv_title_goals;
                                                                                                                                TextView matchDetailsTvTitleGoals = view.findViewById(R.id.match_details_tv_title_goals);
                                                                                                                                if (matchDetailsTvTitleGoals != null) {
                                                                                                                                    int matchDetailsTvTitleGoalsTeamAId = R.id.match_details_tv_title_goals_teamA;
                                                                                                                                    TextView matchDetailsTvTitleGoalsTeamA = view.findViewById(R.id.match_details_tv_title_goals_teamA);
                                                                                                                                    if (matchDetailsTvTitleGoalsTeamA != null) {
                                                                                                                                        int matchDetailsTvTitleGoalsTeamBId = R.id.match_details_tv_title_goals_teamB;
                                                                                                                                        TextView matchDetailsTvTitleGoalsTeamB = view.findViewById(R.id.match_details_tv_title_goals_teamB);
                                                                                                                                        if (matchDetailsTvTitleGoalsTeamB != null) {
                                                                                                                                            int matchDetailsTvTitleStatisticsId = R.id.match_details_tv_title_statistics;
                                                                                                                                            TextView matchDetailsTvTitleStatistics = view.findViewById(R.id.match_details_tv_title_statistics);
                                                                                                                                            if (matchDetailsTvTitleStatistics != null) {
                                                                                                                                                // The chain switches from match_details_ to
                                                                                                                                                // matche_details_ IDs here. The remaining four
                                                                                                                                                // lookups are the app bar, the inner relative
                                                                                                                                                // container and the two team images.
                                                                                                                                                int matcheDetailsAppbarId = R.id.matche_details_appbar;
                                                                                                                                                AppBarLayout matcheDetailsAppbar = view.findViewById(R.id.matche_details_appbar);
                                                                                                                                                if (matcheDetailsAppbar != null) {
                                                                                                                                                    int matcheDetailsContainerRelativeId = R.id.matche_details_container_relative;
                                                                                                                                                    RelativeLayout matcheDetailsContainerRelative = view.findViewById(R.id.matche_details_container_relative);
                                                                                                                                                    if (matcheDetailsContainerRelative != null) {
                                                                                                                                                        int matcheDetailsImageTeamAId = R.id.matche_details_image_teamA;
                                                                                                                                                        ImageView matcheDetailsImageTeamA = view.findViewById(R.id.matche_details_image_teamA);
                                                                                                                                                        if (matcheDetailsImageTeamA != null) {
                                                                                                                                                            int matcheDetailsImageTeamBId = R.id.matche_details_image_teamB;
                                                                                                                                                            ImageView matcheDetailsImageTeamB = view.findViewById(R.id.matche_details_image_teamB);
                                                                                                                                                            // The last check in the chain. Reaching the
                                                                                                                                                            // constructor call below means all 38 lookups
                                                                                                                                                            // returned non-null and the root passed the CardView
                                                                                                                                                            // cast.
                                                                                                                                                            if (matcheDetailsImageTeamB != null) {
                                                                                                                                                                // matchDetailsCardView is passed twice, as the first
                                                                                                                                                                // argument (the root) and as the sixth (the card
                                                                                                                                                                // field). That is why rootView and
                                                                                                                                                                // matchDetailsCardView refer to one object.
                                                                                                                                                                return new MatchDetailsBinding(matchDetailsCardView, matchDetailsAttacks, matchDetailsAttacksTeamA, matchDetailsAttacksTeamB, matchDetailsBtnWatch, matchDetailsCardView, matchDetailsContainerTvResult, matchDetailsContainerTvStatdium, matchDetailsCornerkicks, matchDetailsCornerkicksTeamA, matchDetailsCornerkicksTeamB, matchDetailsDangerousAttack, matchDetailsDangerousAttackTeamA, matchDetailsDangerousAttackTeamB, matchDetailsGoalsContainer, matchDetailsLinearStatistics, matchDetailsMistakes, matchDetailsMistakesTeamA, matchDetailsMistakesTeamB, matchDetailsOffside, matchDetailsOffsideTeamA, matchDetailsOffsideTeamB, matchDetailsPossession, matchDetailsPossessionTeamA, matchDetailsPossessionTeamB, matchDetailsProgressBar, matchDetailsRecyclerTeamA, matchDetailsRecyclerTeamB, matchDetailsShots, matchDetailsShotsTeamA, matchDetailsShotsTeamB, matchDetailsTvStatus, matchDetailsTvTitleGoals, matchDetailsTvTitleGoalsTeamA, matchDetailsTvTitleGoalsTeamB, matchDetailsTvTitleStatistics, matcheDetailsAppbar, matcheDetailsContainerRelative, matcheDetailsImageTeamA, matcheDetailsImageTeamB);
                                                                                                                                                            }
                                                                                                                                                            // Falling out of the innermost if means image_teamB
                                                                                                                                                            // was null. The return above is the only normal
                                                                                                                                                            // exit, so every path that reaches the end of the
                                                                                                                                                            // method has assigned exactly one ID to id.
                                                                                                                                                            id = matcheDetailsImageTeamBId;
                                                                                                                                                        } else {
                                                                                                                                                            // Each else assigns the ID whose null check it pairs
                                                                                                                                                            // with. This branch runs when
                                                                                                                                                            // matche_details_image_teamA is missing; image_teamB
                                                                                                                                                            // is then never searched, so its state does not
                                                                                                                                                            // affect the message.
                                                                                                                                                            id = matcheDetailsImageTeamAId;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        // The relative container (36th lookup) was missing;
                                                                                                                                                        // the 35 lookups before it, including the app bar,
                                                                                                                                                        // all succeeded.
                                                                                                                                                        id = matcheDetailsContainerRelativeId;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    // The app bar (35th lookup) was missing. None of the
                                                                                                                                                    // matche_details views after it were searched.
                                                                                                                                                    id = matcheDetailsAppbarId;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = matchDetailsTvTitleStatisticsId;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = matchDetailsTvTitleGoalsTeamBId;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = matchDetailsTvTitleGoalsTeamAId;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // The plain goals title (31st lookup) was missing.
                                                                                                                                    // Its teamA and teamB variants were not checked, so
                                                                                                                                    // they may be missing too.
                                                                                                                                    id = matchDetailsTvTitleGoalsId;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // The status view (30th lookup) was missing, after
                                                                                                                                // the whole shots triple had been found.
                                                                                                                                id = matchDetailsTvStatusId;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = matchDetailsShotsTeamBId;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = matchDetailsShotsTeamAId;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = matchDetailsShotsId;
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Recycler teamB (26th lookup) was missing while
                                                                                                                // teamA had been found, so only teamB is named.
                                                                                                                id = matchDetailsRecyclerTeamBId;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = matchDetailsRecyclerTeamAId;
                                                                                                        }
                                                                                                    } else {
                                                                                                        // The progress bar (24th lookup) was missing; the 23
                                                                                                        // lookups before it succeeded.
                                                                                                        id = matchDetailsProgressBarId;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = matchDetailsPossessionTeamBId;
                                                                                                }
                                                                                            } else {
                                                                                                id = matchDetailsPossessionTeamAId;
                                                                                            }
                                                                                        } else {
                                                                                            // The plain possession view (21st lookup) was
                                                                                            // missing, which stops the search before either
                                                                                            // possession team view is checked.
                                                                                            id = matchDetailsPossessionId;
                                                                                        }
                                                                                    } else {
                                                                                        id = matchDetailsOffsideTeamBId;
                                                                                    }
                                                                                } else {
                                                                                    id = matchDetailsOffsideTeamAId;
                                                                                }
                                                                            } else {
                                                                                id = matchDetailsOffsideId;
                                                                            }
                                                                        } else {
                                                                            id = matchDetailsMistakesTeamBId;
                                                                        }
                                                                    } else {
                                                                        id = matchDetailsMistakesTeamAId;
                                                                    }
                                                                } else {
                                                                    id = matchDetailsMistakesId;
                                                                }
                                                            } else {
                                                                // The statistics LinearLayout was missing. By this
                                                                // point all 13 lookups before it, from the attacks
                                                                // triple to the goals container, had succeeded, and
                                                                // the root had already been cast.
                                                                id = matchDetailsLinearStatisticsId;
                                                            }
                                                        } else {
                                                            id = matchDetailsGoalsContainerId;
                                                        }
                                                    } else {
                                                        id = matchDetailsDangerousAttackTeamBId;
                                                    }
                                                } else {
                                                    id = matchDetailsDangerousAttackTeamAId;
                                                }
                                            } else {
                                                id = matchDetailsDangerousAttackId;
                                            }
                                        } else {
                                            id = matchDetailsCornerkicksTeamBId;
                                        }
                                    } else {
                                        // Worked example: with match_details_cornerkicks present
                                        // but match_details_cornerkicks_teamA absent, the teamA
                                        // check fails and control lands here. id becomes that ID,
                                        // and the message ends with its full resource name. The
                                        // teamB view and every later ID are never searched.
                                        id = matchDetailsCornerkicksTeamAId;
                                    }
                                } else {
                                    id = matchDetailsCornerkicksId;
                                }
                            } else {
                                id = matchDetailsContainerTvStatdiumId;
                            }
                        } else {
                            // Reached when the result view is missing. The root has already been
                            // cast to CardView at this point, so a non-CardView root would have
                            // thrown ClassCastException before getting here.
                            id = matchDetailsContainerTvResultId;
                        }
                    } else {
                        id = matchDetailsBtnWatchId;
                    }
                } else {
                    id = matchDetailsAttacksTeamBId;
                }
            } else {
                id = matchDetailsAttacksTeamAId;
            }
        } else {
            // Outermost else: the very first lookup failed. Nothing else was searched, and the
            // root had not yet been cast.
            id = matchDetailsAttacksId;
        }
        // Turns the integer ID into its full resource name, in package:type/entry form, so the
        // message names the view the way the layout does rather than as a raw number. One of the
        // else branches above always assigns id before control reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        // Both inflate overloads let this exception propagate unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
