package app.sports.ui;

/**
 * Fills the injected fields of an existing SearchDialog instance.
 */
public interface SearchDialogComponent {
    void injectsearch_dialog(SearchDialog searchDialog);
}
