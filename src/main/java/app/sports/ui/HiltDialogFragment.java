/*
 * Provides Hilt dependency injection for its subclass. A component manager is created lazily and
 * shared across threads. The fragment's context and layout inflater are wrapped so views and
 * lookups reach the Hilt component, and ViewModels come from Hilt's fragment factory. Both
 * onAttach overloads call inject, which runs once per instance and casts the fragment to
 * SearchDialogFragment, so that must be the concrete subclass.
 */
package app.sports.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the search dialog: creates its component manager lazily and injects the
 * dialog once it is attached.
 */
public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

  public HiltDialogFragment() {
    super();
  }

  public HiltDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public ContextWrapper componentContext;
  /**
   * Volatile is required by the double-checked locking in componentManager(), so another thread
   * never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second check stops two racing
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails here, because the existing wrapper stays tied
    // to the first activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach there is no base context to wrap, so null is returned instead of building a
    // wrapper around null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this dialog resolve through the Hilt
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // The flag is set before injecting, so a repeated onAttach call does not inject a second time.
    if (!injected) {
      injected = true;
      ((SearchDialogComponent) generatedComponent()).injectsearch_dialog((SearchDialogFragment) this);
    }
  }
}
