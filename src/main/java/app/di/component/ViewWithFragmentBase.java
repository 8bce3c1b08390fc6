/*
 * Empty base for the component of views hosted in fragments; it adds nothing.
 */
package app.di.component;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentBase implements ViewWithFragmentComponent, GeneratedComponent {
}
