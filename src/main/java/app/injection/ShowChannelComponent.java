/*
 * Injection entry point that HiltShowChannelActivity.inject casts its component to.
 */
package app.injection;

import com.example.sportik_kora.view.activitys.show_channel;

public interface ShowChannelComponent {
    void injectshow_channel(show_channel activity);
}
