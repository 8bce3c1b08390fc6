/*
 * Injection entry point that HiltSettingsActivity.inject casts its component to.
 */
package app.injection;

import com.example.sportik_kora.view.activitys.settings;

public interface SettingsComponent {
    void injectsettings(settings activity);
}
