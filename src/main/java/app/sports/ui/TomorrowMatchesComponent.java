/*
 * An interface with one method that takes a TomorrowMatchesFragment.
 */
package app.sports.ui;

public interface TomorrowMatchesComponent {

    void injecttomorow_matches(TomorrowMatchesFragment tomorowMatchesFragment);

}
