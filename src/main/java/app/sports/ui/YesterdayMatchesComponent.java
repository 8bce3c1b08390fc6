/*
 * An interface with one method that takes a YesterdayMatchesFragment.
 */
package app.sports.ui;

public interface YesterdayMatchesComponent {
    void injectyesterday_matches(YesterdayMatchesFragment yesterdayMatchesFragment);
}
