/*
 * One-method listener for being told that some data has changed.
 */
package app.sports;

public interface DataListener {

    void onDataChange();
}
