/*
 * Declares one method that injects into a NewsDetailsDialog instance.
 */
package app.sports.ui;

public interface NewsDetailsInjector {

    void injectnews_details_dialog(NewsDetailsDialog dialog);
}
