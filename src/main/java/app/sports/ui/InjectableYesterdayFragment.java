/*
 * Base class that gives a fragment Hilt-style injection backed by a FragmentComponentManager built
 * on first use. Either onAttach overload creates the wrapped context once and then calls inject(),
 * which uses a flag so the YesterdayMatchesFragment subclass is injected only once. getContext and
 * onGetLayoutInflater return component-aware wrappers, so views inflated by this fragment resolve
 * against its component. The manager is created under double-checked locking on a volatile field.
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

public abstract class InjectableYesterdayFragment extends Fragment
		implements GeneratedComponentManagerHolder {
	/**
	 * Built lazily from the host context and kept after that; null means the fragment has not been
	 * attached yet.
	 */
	public ContextWrapper componentContext;
	/**
	 * volatile so threads reading it without the lock see a complete object.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	/**
	 * Turns true on the first inject call and never resets, even across reattachment.
	 */
	public boolean injected = false;

	public InjectableYesterdayFragment() {
		super();
	}

	public InjectableYesterdayFragment(@LayoutRes int contentLayoutId) {
		super(contentLayoutId);
	}

	private void initializeComponentContext() {
		if (componentContext == null) {
			// This should only be null before this Fragment is attached.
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
		initializeComponentContext();
		return componentContext;
	}

	// Use LayoutInflater.from(ContextWrapper) so that the inflater has a ContextWrapper.
	@Override
	@NonNull
	public LayoutInflater onGetLayoutInflater(
			@Nullable Bundle savedInstanceState) {
		LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
		// Every call wraps the base inflater afresh; only componentContext is cached.
		return LayoutInflater.from(
				FragmentComponentManager.createContextWrapper(baseInflater, /*fragment=*/ this));
	}

	@Override
	@NonNull
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so view models can be built by Hilt's fragment factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@CallSuper
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Wrapping comes before inject so the component is built against the wrapped context.
		initializeComponentContext();
		inject();
	}

	@CallSuper
	@Override
	public void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);

		// Lets the first attach through (no wrapper yet) and any repeat with the same activity;
		// another activity throws.
		Preconditions.checkState(
				componentContext == null
						|| FragmentComponentManager.findActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}

	public void inject() {
		// Guards against injecting twice when both onAttach overloads run. The cast requires the
		// subclass to be a YesterdayMatchesFragment.
		if (!injected) {
			// Flag set first, so even if injection throws, a later attach does not retry it.
			injected = true;
			((YesterdayMatchesComponent) generatedComponent()).injectyesterday_matches((YesterdayMatchesFragment) this);
		}
	}

	@Override
	@NonNull
	public final Object generatedComponent() {
		return fragmentComponentManager().generatedComponent();
	}

	public final FragmentComponentManager fragmentComponentManager() {
		// First check runs without the lock; the second, inside it, decides creation, so only one
		// manager is ever stored.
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
		return fragmentComponentManager();
	}

	/**
	 * Creates a new component manager.
	 *
	 * Subclasses can override this method to provide their own component manager implementation.
	 */
	@NonNull
	public FragmentComponentManager createComponentManager() {
		// Called at most once per fragment, from inside the lock in fragmentComponentManager.
		return new FragmentComponentManager(this);
	}
}
