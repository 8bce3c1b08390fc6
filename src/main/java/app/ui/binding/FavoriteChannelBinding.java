/*
 * Wraps the inflated favorite-channel layout, whose root is a SwipeRefreshLayout holding an
 * empty-list TextView and a RecyclerView. Callers either pass an already inflated view to bind, or
 * call inflate, which inflates the layout and hands the result to bind. bind finds the two
 * children by id and fails at once on a missing one, while the root is cast and stored twice, as
 * rootView and as swipeFovarateChannel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.sportik_kora.R;

/**
 * View binding for the {@code R.layout.fragment_fovarate_channel} layout.
 */
public final class FavoriteChannelBinding {

    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final TextView favoriteChannelTvEmptyChannels;

    @NonNull
    public final RecyclerView recyclerFovarateChannel;

    @NonNull
    public final SwipeRefreshLayout swipeFovarateChannel;

    public FavoriteChannelBinding(@NonNull SwipeRefreshLayout rootView,
                                  @NonNull TextView favoriteChannelTvEmptyChannels,
                                  @NonNull RecyclerView recyclerFovarateChannel,
                                  @NonNull SwipeRefreshLayout swipeFovarateChannel) {
        this.rootView = rootView;
        this.favoriteChannelTvEmptyChannels = favoriteChannelTvEmptyChannels;
        this.recyclerFovarateChannel = recyclerFovarateChannel;
        this.swipeFovarateChannel = swipeFovarateChannel;
    }

    /**
     * Delegates to getRootLayout, so both getters return the same object.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public SwipeRefreshLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FavoriteChannelBinding bind(@NonNull View rootView) {
        // If the view is absent, getResourceName turns the numeric id into its "package:id/name"
        // form, so the exception names the missing view rather than printing an integer.
        int emptyViewId = R.id.favorite_channel_tv_empty_channels;
        TextView favoriteChannelTvEmptyChannels = rootView.findViewById(emptyViewId);
        if (favoriteChannelTvEmptyChannels == null) {
            String missingId = rootView.getResources().getResourceName(emptyViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int recyclerId = R.id.recycler_fovarateChannel;
        RecyclerView recyclerFovarateChannel = rootView.findViewById(recyclerId);
        if (recyclerFovarateChannel == null) {
            String missingId = rootView.getResources().getResourceName(recyclerId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root is the swipe layout itself, so it is cast instead of looked up; a root of
        // another type throws ClassCastException here.
        SwipeRefreshLayout swipeFovarateChannel = (SwipeRefreshLayout) rootView;
        return new FavoriteChannelBinding(swipeFovarateChannel, favoriteChannelTvEmptyChannels,
                recyclerFovarateChannel, swipeFovarateChannel);
    }

    @NonNull
    public static FavoriteChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root instead of the parent;
        // the parent is still used to build layout params.
        View root = inflater.inflate(R.layout.fragment_fovarate_channel, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
