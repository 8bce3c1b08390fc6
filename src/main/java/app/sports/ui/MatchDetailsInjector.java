/*
 * Declares the injection entry point for MatchDetailsDialog.
 */
package app.sports.ui;

public interface MatchDetailsInjector {
    void injectmatch_details_contaner(MatchDetailsDialog dialog);
}
