/*
 * Base class that gives a fragment Hilt-style injection through a lazily built
 * FragmentComponentManager. On either onAttach overload it wraps the host context once, then
 * inject() fetches the generated component and injects the concrete TomorrowMatchesFragment a
 * single time, guarded by a flag. getContext and onGetLayoutInflater hand out component-aware
 * wrappers, so lookups and inflated views see this fragment's component. The component manager is
 * created on first use with double-checked locking.
 */
package app.sports.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableTomorrowFragment extends Fragment
		implements GeneratedComponentManagerHolder {
	/**
	 * Created on the first attach or getContext call, then reused for the fragment's lifetime.
	 */
	public ContextWrapper componentContext;
	/**
	 * volatile so the unlocked read in fragmentComponentManager sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	/**
	 * Set true before injecting, so a second onAttach callback leaves the fields alone.
	 */
	public boolean injected = false;

	public InjectableTomorrowFragment() {
		super();
	}

	public InjectableTomorrowFragment(@LayoutRes int contentLayoutId) {
		super(contentLayoutId);
	}

	/**
	 * Does nothing once the wrapper exists, so both onAttach overloads and getContext can call it
	 * freely.
	 */
	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}

	@Override
	@Nullable
	public Context getContext() {
		// If Fragment#getContext is null, it means the ContextWrapper was not created.
		if (super.getContext() == null && componentContext == null) {
			return null;
		}
		// Reached only after attach, so super.getContext() is non-null when the wrapper is first
		// built.
		initializeComponentContext();
		return componentContext;
	}

	// Use LayoutInflater.from(ContextWrapper) so that the inflater has a ContextWrapper.
	@Override
	@NonNull
	public LayoutInflater onGetLayoutInflater(
			@Nullable Bundle savedInstanceState) {
		LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(
				FragmentComponentManager.createContextWrapper(baseInflater, /*fragment=*/ this));
	}

	@Override
	@NonNull
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory, given the default factory as its base.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@CallSuper
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The context is wrapped before injection so the component sees the wrapped context.
		initializeComponentContext();
		inject();
	}

	@CallSuper
	@Override
	public void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);

		// If a wrapper already exists it must belong to this same activity; a fragment reattached
		// to a different activity fails here.
		Preconditions.checkState(
				componentContext == null
						|| FragmentComponentManager.findActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}

	public void inject() {
		// The flag stops repeated attach callbacks from injecting twice. The cast only works if
		// the concrete subclass is a TomorrowMatchesFragment.
		if (!injected) {
			injected = true;
			((TomorrowMatchesComponent) generatedComponent()).injecttomorow_matches((TomorrowMatchesFragment) this);
		}
	}

	@Override
	@NonNull
	public final Object generatedComponent() {
		return fragmentComponentManager().generatedComponent();
	}

	public final FragmentComponentManager fragmentComponentManager() {
		// The outer check avoids locking once the manager exists; the inner one keeps two racing
		// threads from making two managers.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@NonNull
	public GeneratedComponentManager<Object> componentManager() {
		// Same instance as fragmentComponentManager, typed for the GeneratedComponentManagerHolder
		// contract.
		return fragmentComponentManager();
	}

	/**
	 * Creates a new component manager.
	 *
	 * Subclasses can override this method to provide their own component manager implementation.
	 */
	@NonNull
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}
}
