/*
 * Empty base for the service-scoped component; it adds no methods of its own.
 */
package app.di.component;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements ServiceComponent, GeneratedComponent {
}
