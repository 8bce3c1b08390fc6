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

import androidx.recyclerview.widget.LinearLayoutManager;

import c.b.k.h_2;

import com.example.sportik_kora.R;

import app.sports.model2.LinkItem;
import app.adapter.ChannelAdapter;
import app.sports.ChannelDatabase;

import app.channel.presenter.ChannelPresenter;
import app.channel.presenter.ChannelContract;
import app.ui.binding.SearchDialogBinding;

import f.a.d_2;
import f.a.e_2;
import f.a.f_2;
import f.a.g.a.a;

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
        d_2<String> onSubscribe = new d_2<String>() {
            @Override
            public void subscribe(final f.a.c_2<String> observableEmitter)
                    throws Exception {
                //...when type....//
                binding.searchDialogEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Lower-cased here, and the names are lower-cased in onNext too, so
                        // matching ignores case.
                        final String text = charSequence.toString().toLowerCase();

                        // ..check it's not null..//
                        if ((list_from_dir != null) && !text.equals("") && !text.equals(" ")) {
                            // The spinner shows on every keystroke that passes the check. It is
                            // hidden only when a result is drawn.
                            binding.searchDialogProgress.setVisibility(View.VISIBLE);

                            //..emit only while the emitter is not disposed..//
                            f.a.k.e.a.b_2.a emitter = (f.a.k.e.a.b_2.a) observableEmitter;
                            // No text is pushed once the emitter is disposed.
                            if (emitter.get() != f.a.k.a.b_2.DISPOSED) {
                                emitter.o.onNext(text);
                            }
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });


            }
        };

        //..wrap the source in an observable..//
        f.a.k.b.b_2.a(onSubscribe, "source is null");
        f.a.k.e.a.b_2 observable = new f.a.k.e.a.b_2<>(onSubscribe);

        //..subscribeOn..//
        f_2 subscribeScheduler = a.a_4;
        if (subscribeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        f.a.k.b.b_2.a(subscribeScheduler, "scheduler is null");
        f.a.k.e.a.f_2 subscribedOn = new f.a.k.e.a.f_2<>(observable, subscribeScheduler);

        //..debounce for 1500 ms..//
        TimeUnit unit = TimeUnit.MILLISECONDS;
        f_2 debounceScheduler = f.a.m.a.a_4;
        f.a.k.b.b_2.a(unit, "unit is null");
        f.a.k.b.b_2.a(debounceScheduler, "scheduler is null");
        // 1500L in milliseconds: a query goes through only after 1.5 s with no newer text. For
        // example, typing "abc" quickly gives one search, for "abc".
        f.a.k.e.a.c_2 debounce = new f.a.k.e.a.c_2<>(subscribedOn, 1500L, unit, debounceScheduler);

        //..skip a text equal to the previous one..//
        f.a.j.b_2 keySelector = f.a.k.b.a.a;
        f.a.k.b.b_2.a(keySelector, "keySelector is null");
        // Repeats are judged on the settled text. Typing "ab", waiting, then adding and deleting
        // "c" within 1.5 s settles on "ab" again, so no new search runs.
        f.a.k.e.a.d_2 distinct = new f.a.k.e.a.d_2<>(debounce, keySelector, f.a.k.b.b_2.a);

        //..observeOn..//
        f_2 observeScheduler = f.a.m.a.a_4;
        int bufferSize = f.a.a.a;
        f.a.k.b.b_2.a(observeScheduler, "scheduler is null");
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }

        //...create observer object..//
        e_2<String> observer;
        observer = new e_2<String>() {
            @Override
            public void onSubscribe(f.a.h.b_2 disposable) {

            }

            @Override
            public void onNext(String s) {
                // The same itemsList object is cleared and refilled for every query, and each new
                // adapter receives that same object.
                itemsList.clear();

                for (LinkItem model : list_from_dir) {
                    // Every name is expected to have at least 11 characters. The first 11 are left
                    // out of the match, so query text that only appears there never matches.
                    String lowerCase = model.getName().substring(11).toLowerCase();
                    if (lowerCase.contains(s)) {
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
                        binding.searchDialogRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                        binding.searchDialogRecycler.setAdapter(adapter);

                        binding.searchDialogProgress.setVisibility(View.GONE);

                    }
                });


            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        };

        //..observer object subscribes to the observable..//
        new f.a.k.e.a.e_2<>(distinct, observeScheduler, false, bufferSize).a(observer);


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

        h_2.a builder = new h_2.a(activity, R.style.design_alert_dialog);
        builder.setView(binding.getRoot());

        set_theme();

        //..created objects..//
        itemsList = new ArrayList<>();

        // The first non-null source wins: ChannelCache, then AllChannelsFragment, then
        // FavoriteChannelsFragment.
        if (ChannelCache.channels_list != null)
            list_from_dir = ChannelCache.channels_list;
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
        binding.searchDialogEditText.setOnEditorActionListener((textView, i, keyEvent) -> {

            boolean result = false;
            // Only the search action is consumed, and it just hides the keyboard, because
            // filtering already follows the typed text.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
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

}
