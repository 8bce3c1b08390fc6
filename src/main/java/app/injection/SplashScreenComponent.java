/*
 * Injection entry point that HiltSplashScreenActivity.inject casts its component to.
 */
package app.injection;

import com.example.sportik_kora.view.activitys.splash_screen;

public interface SplashScreenComponent {
    void injectsplash_screen(splash_screen activity);
}
