package app.sports.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e.b.a.c.c.f_2;
import e.b.b.b_2;

/**
 * Base of MatchDetailsDialog. It gives the dialog a wrapped component context and injects its
 * dependencies once, on attach.
 */
public abstract class Hilt_MatchDetailsDialog extends DialogFragment implements b_2 {
  public boolean injected = false;
  public ContextWrapper componentContext;
  public volatile f_2 componentManager;
  public final Object componentManagerLock = new Object();

  public Hilt_MatchDetailsDialog() {}

  public Hilt_MatchDetailsDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Returns null only before any attach. Once set, componentContext is returned even if
    // super.getContext() is null.
    if (super.getContext() == null && this.componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  
  @Override
  public void onAttach (Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The condition holds on the first attach, or when f_2.b(wrapper) is this same activity.
    d.e.a.b.c.q.f_2.p(wrapper == null || f_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Views inflated through this inflater get a context wrapped with this fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
  
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    // Both onAttach overloads can run for a single attach, so this flag keeps injection to one
    // call.
    if (!injected) {
      injected = true;
      ((MatchDetailsInjector) generatedComponent()).injectmatch_details_contaner(((MatchDetailsDialog) this));
    }
  }
  
  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  // created once, on first use
  public final f_2 lazyComponentManager() {
    // Together, the volatile field and the lock make createComponentManager run at most once, even
    // across threads.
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
    return d.e.a.b.c.q.f_2.U(this, super.getDefaultViewModelProviderFactory());
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

}
