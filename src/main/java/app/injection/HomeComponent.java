/*
 * Injection entry point that HiltHomeActivity.inject casts its component to.
 */
package app.injection;

import com.example.sportik_kora.view.activitys.home;

public interface HomeComponent {
    void injecthome(home activity);
}
