package app.di.component;

/**
 * Empty body; exists only to combine the two interfaces it implements.
 */
public abstract class ViewWithFragmentBase implements e.b.a.b.g_2, e.b.b.a {
}
