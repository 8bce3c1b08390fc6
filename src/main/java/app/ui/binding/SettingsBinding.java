/*
 * Binds the settings screen layout: a FrameLayout root holding a back image, a title, four color
 * rows each paired with a check ImageView, an inner LinearLayout, and rows for language,
 * notification and time zone. inflate inflates the layout and delegates to bind, which resolves
 * every child by id in a fixed order and passes them, with the root cast to FrameLayout, to the
 * constructor. The root is stored twice, as rootView and settingsFrameLayout, so both fields
 * reference the same object. A missing child stops the lookups at once and leads to one shared
 * NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.sportik_kora.R;

/**
 * View binding for the {@code activity_settings.xml} layout.
 */
public final class SettingsBinding {

    /**
     * Root of the inflated layout; bind stores this same FrameLayout in settingsFrameLayout as
     * well.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Each of the four color rows has a matching check ImageView, and bind needs both views of
     * every pair to be present.
     */
    @NonNull
    public final LinearLayout settingsColorBlack;

    @NonNull
    public final ImageView settingsColorBlackCheck;

    @NonNull
    public final LinearLayout settingsColorBlue;

    @NonNull
    public final ImageView settingsColorBlueCheck;

    @NonNull
    public final LinearLayout settingsColorWhite;

    @NonNull
    public final ImageView settingsColorWhiteCheck;

    @NonNull
    public final LinearLayout settingsColorYallow;

    @NonNull
    public final ImageView settingsColorYallowCheck;

    /**
     * Not found by id: bind casts the root to this type, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final FrameLayout settingsFrameLayout;

    @NonNull
    public final ImageView settingsImageBack;

    @NonNull
    public final LinearLayout settingsLangauge;

    @NonNull
    public final LinearLayout settingsLinear;

    @NonNull
    public final LinearLayout settingsNotification;

    @NonNull
    public final LinearLayout settingsTimeZone;

    @NonNull
    public final TextView settingsTvTitle;

    /**
     * Stores the views without checking them; only bind guarantees they were found in the layout.
     */
    public SettingsBinding(@NonNull FrameLayout rootView,
                           @NonNull LinearLayout settingsColorBlack,
                           @NonNull ImageView settingsColorBlackCheck,
                           @NonNull LinearLayout settingsColorBlue,
                           @NonNull ImageView settingsColorBlueCheck,
                           @NonNull LinearLayout settingsColorWhite,
                           @NonNull ImageView settingsColorWhiteCheck,
                           @NonNull LinearLayout settingsColorYallow,
                           @NonNull ImageView settingsColorYallowCheck,
                           @NonNull FrameLayout settingsFrameLayout,
                           @NonNull ImageView settingsImageBack,
                           @NonNull LinearLayout settingsLangauge,
                           @NonNull LinearLayout settingsLinear,
                           @NonNull LinearLayout settingsNotification,
                           @NonNull LinearLayout settingsTimeZone,
                           @NonNull TextView settingsTvTitle) {
        this.rootView = rootView;
        this.settingsColorBlack = settingsColorBlack;
        this.settingsColorBlackCheck = settingsColorBlackCheck;
        this.settingsColorBlue = settingsColorBlue;
        this.settingsColorBlueCheck = settingsColorBlueCheck;
        this.settingsColorWhite = settingsColorWhite;
        this.settingsColorWhiteCheck = settingsColorWhiteCheck;
        this.settingsColorYallow = settingsColorYallow;
        this.settingsColorYallowCheck = settingsColorYallowCheck;
        this.settingsFrameLayout = settingsFrameLayout;
        this.settingsImageBack = settingsImageBack;
        this.settingsLangauge = settingsLangauge;
        this.settingsLinear = settingsLinear;
        this.settingsNotification = settingsNotification;
        this.settingsTimeZone = settingsTimeZone;
        this.settingsTvTitle = settingsTvTitle;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root itself; a given parent
        // only supplies layout params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Delegates to getRootLayout, so both getters return the same FrameLayout.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, reported if it is missing.
        int viewId;
        // The labeled block lets every failed lookup jump to the single throw after it, and the
        // return inside is reached only when all lookups succeed. Because viewId is reassigned
        // before each lookup, it holds the id of the view that was not found when a break happens.
        missingView:
        {
            // Lookups run in this fixed order, and only the first missing id is reported. For
            // example, if the black row exists but settings_color_black_check does not, viewId
            // holds that check id when the break fires, and the views after it are never searched.
            viewId = R.id.settings_color_black;
            LinearLayout settingsColorBlack = rootView.findViewById(viewId);
            if (settingsColorBlack == null) {
                break missingView;
            }
            viewId = R.id.settings_color_black_check;
            ImageView settingsColorBlackCheck = rootView.findViewById(viewId);
            if (settingsColorBlackCheck == null) {
                break missingView;
            }
            viewId = R.id.settings_color_blue;
            LinearLayout settingsColorBlue = rootView.findViewById(viewId);
            if (settingsColorBlue == null) {
                break missingView;
            }
            viewId = R.id.settings_color_blue_check;
            ImageView settingsColorBlueCheck = rootView.findViewById(viewId);
            if (settingsColorBlueCheck == null) {
                break missingView;
            }
            viewId = R.id.settings_color_white;
            LinearLayout settingsColorWhite = rootView.findViewById(viewId);
            if (settingsColorWhite == null) {
                break missingView;
            }
            viewId = R.id.settings_color_white_check;
            ImageView settingsColorWhiteCheck = rootView.findViewById(viewId);
            if (settingsColorWhiteCheck == null) {
                break missingView;
            }
            viewId = R.id.settings_color_yallow;
            LinearLayout settingsColorYallow = rootView.findViewById(viewId);
            if (settingsColorYallow == null) {
                break missingView;
            }
            viewId = R.id.settings_color_yallow_check;
            ImageView settingsColorYallowCheck = rootView.findViewById(viewId);
            if (settingsColorYallowCheck == null) {
                break missingView;
            }
            // The root is cast rather than looked up; a root that is not a FrameLayout throws
            // ClassCastException here instead of the missing-view error.
            FrameLayout settingsFrameLayout = (FrameLayout) rootView;
            viewId = R.id.settings_image_back;
            ImageView settingsImageBack = rootView.findViewById(viewId);
            if (settingsImageBack == null) {
                break missingView;
            }
            viewId = R.id.settings_langauge;
            LinearLayout settingsLangauge = rootView.findViewById(viewId);
            if (settingsLangauge == null) {
                break missingView;
            }
            viewId = R.id.settings_linear;
            LinearLayout settingsLinear = rootView.findViewById(viewId);
            if (settingsLinear == null) {
                break missingView;
            }
            viewId = R.id.settings_notification;
            LinearLayout settingsNotification = rootView.findViewById(viewId);
            if (settingsNotification == null) {
                break missingView;
            }
            viewId = R.id.settings_time_zone;
            LinearLayout settingsTimeZone = rootView.findViewById(viewId);
            if (settingsTimeZone == null) {
                break missingView;
            }
            viewId = R.id.settings_tv_title;
            TextView settingsTvTitle = rootView.findViewById(viewId);
            if (settingsTvTitle == null) {
                break missingView;
            }

            return new SettingsBinding(settingsFrameLayout,
                    settingsColorBlack,
                    settingsColorBlackCheck,
                    settingsColorBlue,
                    settingsColorBlueCheck,
                    settingsColorWhite,
                    settingsColorWhiteCheck,
                    settingsColorYallow,
                    settingsColorYallowCheck,
                    settingsFrameLayout,
                    settingsImageBack,
                    settingsLangauge,
                    settingsLinear,
                    settingsNotification,
                    settingsTimeZone,
                    settingsTvTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // "package:id/entry" name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
