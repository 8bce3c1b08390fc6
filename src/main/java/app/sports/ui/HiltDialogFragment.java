package app.sports.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e.b.a.c.c.f_2;
import e.b.b.b_2;

/**
 * Hilt base for the search dialog: creates its component manager lazily and injects the
 * dialog once it is attached.
 */
public abstract class HiltDialogFragment extends c.n.d.l implements b_2 {

  public HiltDialogFragment() {
    super();
  }

  public HiltDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public ContextWrapper componentContext;
  public volatile f_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on a volatile field, so the manager is created only once even across
   * threads.
   */
  public final f_2 componentManager() {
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
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity as the first one.
    ContextWrapper wrappedContext = componentContext;
    d.e.a.b.c.q.f_2.p(
        wrappedContext == null || f_2.b(wrappedContext) == activity,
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
    // Returns null before the fragment is attached, so callers can tell it is not attached yet.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public c.q.x.b_2 getDefaultViewModelProviderFactory() {
    return d.e.a.b.c.q.f_2.U(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the fragment's component context.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  /**
   * Both onAttach overloads call this method. The flag makes injection run only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SearchDialogComponent) generatedComponent()).injectsearch_dialog((SearchDialogFragment) this);
    }
  }
}
