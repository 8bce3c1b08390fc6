package app.sports.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.sportik_kora.R;

import app.sports.model2.LinkItem;
import app.adapter.ChannelAdapter;
import app.sports.ChannelDatabase;

import app.channel.presenter.ChannelPresenter;
import app.channel.presenter.ChannelContract;
import app.ui.binding.SearchDialogBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Dialog that filters the loaded channel list as the user types.
 */
public class SearchDialogFragment extends HiltDialogFragment {

    public SearchDialogBinding binding;
    public Activity activity;
    public List<LinkItem> itemsList;
    public List<LinkItem> list_from_dir;
    public ChannelAdapter adapter;
    // The query whose result is drawn, and the search chain, ended when the dialog goes.
    public volatile String last_query;
    public Disposable disposable;

    public ChannelContract mController;
    public ChannelDatabase sqlite_database;
    public Configuration configuration;
    public SharedPreferences sharedPreferences;


    /**
     * Chain order: typed text, then a 1500 ms pause filter, then dropping repeats, then filtering
     * in onNext.
     */
    private void use_text_watcher_with_rxjava() {
        //...create the source of the typed text...//
        ObservableOnSubscribe<String> onSubscribe = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> observableEmitter)
                    throws Exception {
                //...when type....//
                binding.searchDialogEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // Lower-cased here, and the names are lower-cased in onNext too, so
                        // matching ignores case.
                        final String text = charSequence.toString().toLowerCase();

                        // ..check it's not null..//
                        if ((list_from_dir != null) && !text.equals("") && !text.equals(" ")) {
                            // The spinner shows on every keystroke that passes the check, unless
                            // the text is back on the query already drawn, which no new search
                            // follows. Otherwise it is hidden when a result is drawn.
                            binding.searchDialogProgress.setVisibility(text.equals(last_query) ? View.GONE : View.VISIBLE);

                            //..emit only while the emitter is not disposed..//
                            // No text is pushed once the emitter is disposed.
                            if (!observableEmitter.isDisposed()) {
                                observableEmitter.onNext(text);
                            }
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });


            }
        };

        //...create observer object..//
        Observer<String> observer;
        observer = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                SearchDialogFragment.this.disposable = disposable;
            }

            @Override
            public void onNext(String query) {
                // Each query fills a list of its own, so the adapter on screen keeps the list it
                // was given.
                final List<LinkItem> itemsList = new ArrayList<>();
                last_query = query;

                for (LinkItem model : list_from_dir) {
                    // Every name is expected to have at least 11 characters. The first 11 are left
                    // out of the match, so query text that only appears there never matches.
                    String lowerCase = model.getName().substring(11).toLowerCase();
                    if (lowerCase.contains(query)) {
                        itemsList.add(model);
                    }
                }

                //..process the filtered channels..//
                final List proccess_channel_list = mController.proccess_channel_list(itemsList);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        //..then set Adapter..//
                        adapter = new ChannelAdapter(itemsList, proccess_channel_list, activity,
                                "unfovarate", "home", sharedPreferences, sqlite_database);
                        binding.searchDialogRecycler.setHasFixedSize(true);
                        binding.searchDialogRecycler.setLayoutManager(new LinearLayoutManager(activity));
                        binding.searchDialogRecycler.setAdapter(adapter);

                        binding.searchDialogProgress.setVisibility(View.GONE);

                    }
                });


            }

            @Override
            public void onError(Throwable throwable) {
                // The chain has ended, so no more searches run: the error text says so.
                activity.runOnUiThread(() -> {
                    binding.searchDialogProgress.setVisibility(View.GONE);
                    binding.searchDialogTvError.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void onComplete() {
            }
        };

        //..wrap the source in an observable; the observer object subscribes to it..//
        Observable.create(onSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                // 1500 ms: a query goes through only after 1.5 s with no newer text. For
                // example, typing "abc" quickly gives one search, for "abc".
                .debounce(1500, TimeUnit.MILLISECONDS)
                // Repeats are judged on the settled text. Typing "ab", waiting, then adding and
                // deleting "c" within 1.5 s settles on "ab" again, so no new search runs.
                .distinctUntilChanged()
                .observeOn(Schedulers.computation())
                .subscribe(observer);


    }


    private void set_theme() {
        // Only the value "black" changes the card colour. Any other value, including the "blue"
        // default, keeps the layout's colour.
        if ((sharedPreferences.getString("theme", "blue")).equals("black"))
            binding.searchDialogCard
                    .setCardBackgroundColor(getResources().getColor(R.color.black_dark));

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();

        //..for set language..//
        mController = new ChannelPresenter(null);
        // The language is set before the binding is inflated.
        mController.set_language(activity, sharedPreferences, configuration);

        //..used binding..//
        binding = SearchDialogBinding.inflate(LayoutInflater.from(activity), null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.design_alert_dialog);
        builder.setView(binding.getRoot());

        set_theme();

        //..created objects..//
        itemsList = new ArrayList<>();

        // The first non-null source wins: SportChannelFragment, then AllChannelsFragment, then
        // FavoriteChannelsFragment.
        if (SportChannelFragment.channels_list != null)
            list_from_dir = SportChannelFragment.channels_list;
        else if (AllChannelsFragment.channels_list != null)
            list_from_dir = AllChannelsFragment.channels_list;
        else if (FavoriteChannelsFragment.channels_list != null)
            list_from_dir = FavoriteChannelsFragment.channels_list;


        //...show an error when no channels were loaded..//
        if (list_from_dir == null) {
            // With no source, the error text is shown. The watcher is still attached, but it never
            // emits, because list_from_dir is only assigned above.
            binding.searchDialogProgress.setVisibility(View.GONE);
            binding.searchDialogTvError.setVisibility(View.VISIBLE);
        } else {
            binding.searchDialogProgress.setVisibility(View.GONE);
        }

        //...call this method..//
        use_text_watcher_with_rxjava();

        //...for close dialog....//
        binding.searchDialogImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchDialogFragment.this.dismiss();

            }
        });

        //..for set listener in editText...//
        binding.searchDialogEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {

            boolean result = false;
            // Only the search action is consumed, and it just hides the keyboard, because
            // filtering already follows the typed text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager manager = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(binding.getRoot().getApplicationWindowToken(),
                        0);
                result = true;
            }
            return result;
        });


        return builder.create();
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
