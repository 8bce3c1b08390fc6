/*
 * Gives MatchDetailsDialog its Hilt injection. When the dialog is attached, its context is wrapped
 * by FragmentComponentManager and the dialog is injected once through MatchDetailsInjector. The
 * component manager is created lazily behind a lock. getContext and the layout inflater both hand
 * out the wrapped context, and ViewModels come from Hilt's fragment factory.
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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MatchDetailsDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single run.
   */
  public boolean injected = false;
  public ContextWrapper componentContext;
  /**
   * Volatile so the double-checked creation in lazyComponentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public Hilt_MatchDetailsDialog() {}

  public Hilt_MatchDetailsDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Returns null only when the dialog is unattached and no wrapper exists yet; otherwise it
    // makes sure the wrapper is built.
    if (super.getContext() == null && this.componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  
  @Override
  public void onAttach (Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, or when findActivity(componentContext) is this
    // same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is created before inject, which resolves the component.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Re-wrapping the inflater means views inflated by the dialog see the Hilt-wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MatchDetailsInjector) generatedComponent()).injectmatch_details_contaner(((MatchDetailsDialog) this));
    }
  }
  
  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Called only by lazyComponentManager, at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // created once, on first use
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-aware ViewModels are created through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager<Object> componentManager() {
    return lazyComponentManager();
  }

}
