/*
 * Declares the view-model component. Its one abstract method exposes the key-to-provider map that
 * Hilt's view-model factory looks in when it has to create a view model.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

public abstract class HiltViewModelMapBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * Keys are strings; each value is a Provider yielding a ViewModel.
     */
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();
}
