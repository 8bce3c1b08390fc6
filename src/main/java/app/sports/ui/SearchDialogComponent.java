package app.sports.ui;

/**
 * Fills the injected fields of an existing SearchDialogFragment instance.
 */
public interface SearchDialogComponent {
    void injectsearch_dialog(SearchDialogFragment searchDialog);
}
