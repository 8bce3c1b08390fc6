package app.di.component;

/**
 * Declares nothing itself; its interfaces alone define what it exposes.
 */
public abstract class ServiceComponentBase implements e.b.a.b.e_2, e.b.b.a {
}
